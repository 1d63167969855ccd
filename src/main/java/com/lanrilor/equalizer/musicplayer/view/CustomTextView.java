/*
 * A text view that, when built from XML, reads its styled attributes to set relative compound
 * drawables, the selected state, locale text direction and one of four asset typefaces. Only the
 * constructors that receive an AttributeSet run applyAttributes, so the one-argument constructor
 * keeps the default typeface. Any exception while reading attributes or loading a font is printed
 * and swallowed, and the TypedArray is recycled in finally. setFont later swaps in a typeface from
 * a separate list of three paths.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanrilor.equalizer.musicplayer.R;

import java.util.Arrays;
import java.util.List;

public class CustomTextView extends AppCompatTextView {

    /**
     * Used as indexes into fontPaths by setFont; SEMIBOLD (3) is past the three entries, so it
     * falls back to medium.
     */
    public static int REGULAR = 0,
            MEDIUM = 1,
            BOLD = 2,
            SEMIBOLD = 3;

    public List<String> fontPaths = Arrays.asList("fonts/Roboto-Regular.ttf",
            "fonts/Roboto-Medium.ttf", "fonts/Roboto-Bold.ttf");

    public boolean autoDirection = true;

    public CustomTextView(@NonNull Context context) {
        super(context);
    }

    public CustomTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(@NonNull final Context context, final AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // Reads the styleable array by raw position, so reordering the declared attributes
            // changes which value lands where; font defaults to index 0.
            int font = a.getInt(6, 0);

            boolean selected = a.getBoolean(4, false);

            Drawable leftResource = a.getDrawable(2);
            Drawable rightResource = a.getDrawable(1);
            Drawable bottomResource = a.getDrawable(0);
            Drawable topResource = a.getDrawable(3);

            // The relative variant treats left and right as start and end, so they swap in
            // right-to-left layouts; the argument order is start, top, end, bottom.
            setCompoundDrawablesRelativeWithIntrinsicBounds(leftResource, topResource, rightResource, bottomResource);

            // Defaults to the field's value of true, so locale direction applies unless the
            // attribute turns it off.
            autoDirection = a.getBoolean(5, autoDirection);

            if (autoDirection) {
                setTextDirection(TEXT_DIRECTION_LOCALE);
                setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            }

            setSelected(selected);

            super.setTypeface(Typeface.createFromAsset(context.getAssets(), googleSansFontPaths.get(font)));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this list is ready when
     * applyAttributes reads it. An out-of-range font value throws, the catch swallows it, and the
     * default typeface stays.
     */
    public final List<String> googleSansFontPaths = Arrays.asList("fonts/GoogleSans-Regular.ttf",
            "fonts/GoogleSans-Bold.ttf",
            "fonts/GoogleSans-Medium.ttf", "fonts/GoogleSans-SemiBold.ttf");

    public void setFont(int index) {
        Typeface typeface;
        // Any index of 3 or more falls back to the medium font rather than throwing; a negative
        // index still throws.
        if (index >= fontPaths.size())
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontPaths.get(MEDIUM));
        else
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontPaths.get(index));

        super.setTypeface(typeface);
    }
}
