package com.syvifen.rating.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.syvifen.rating.R;

/**
 * Styleable lookups by name, for views that read their attributes without naming the R fields.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The attributes of the named styleable (e.g. "RatingBarLayout") obtained from attrs; null when
     * no such styleable exists.
     */
    public static TypedArray getTypeArray(Context context, String styleableName, AttributeSet attrs) {
        try {
            int[] styleable = (int[]) R.styleable.class.getField(styleableName).get(null);
            return context.obtainStyledAttributes(attrs, styleable);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
