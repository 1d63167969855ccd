package com.lib.volume.boostcommon.views;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the typefaces that CommonTextView picks from by its textStyle attribute (0 medium,
 * 1 regular). init must run first; before that getInstance returns null and the views keep their
 * default font.
 */
public class CommonManagerFont {

    private static CommonManagerFont instance;

    private Typeface[] typefaceTextView = new Typeface[0];

    public static void init(Context context) {
        if (instance == null) {
            instance = new CommonManagerFont();
        }
    }

    public static CommonManagerFont getInstance() {
        return instance;
    }

    public void setTypeFaceTextView(Typeface... typefaces) {
        typefaceTextView = typefaces;
    }

    public Typeface[] getTypefaceTextView() {
        return typefaceTextView;
    }
}
