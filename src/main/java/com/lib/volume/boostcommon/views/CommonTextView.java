/*
 * TextView that reads a font index and a selected flag from XML attributes, then applies the
 * matching typeface from the shared CommonManagerFont instance. The attribute constructors run
 * applyCustomFont after super; the code-only constructor skips it and keeps the default typeface.
 */
package com.lib.volume.boostcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lib.volume.boostcommon.R;

import java.util.Arrays;

public class CommonTextView extends AppCompatTextView {

    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CommonTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    /**
     * Final, so subclasses cannot override it while it runs from the constructors. Any exception,
     * such as an out-of-range index, is printed and the current typeface is kept.
     */
    public final void applyCustomFont(Context context, AttributeSet attrs) {
        try {

            TypedArray attributeArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CommonCustomFont);

            int fontName = attributeArray.getInt(R.styleable.CommonCustomFont_textStyle, 0);
            boolean selected = attributeArray.getBoolean(R.styleable.CommonCustomFont_selected, false);
            setSelected(selected);

            // Recycled right after reading, before the early returns below.
            attributeArray.recycle();

            CommonManagerFont instance = CommonManagerFont.getInstance();
            if (instance == null) return;

            // textStyle is a position in the typeface array: 2 selects the third entry, unset
            // means 0, and a null entry keeps the default font.
            Typeface customFont = (Typeface) Arrays.asList(instance.getTypefaceTextView()).get(fontName);

            if (customFont == null) return;
            super.setTypeface(customFont);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
