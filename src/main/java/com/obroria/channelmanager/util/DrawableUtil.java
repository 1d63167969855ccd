/*
 * Builds rounded GradientDrawable shapes and wraps them in StateListDrawable selectors for button
 * backgrounds. A solid shape is filled with the colour; an outlined shape has a transparent fill
 * and a stroke in that colour, and it gains a filled variant shown while pressed.
 */
package com.obroria.channelmanager.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {
    public static StateListDrawable makeSelector(int colorFill, float corners, boolean isSolid, int strokeWidth) {
        Drawable defaultShape = makeShape(colorFill, corners, isSolid, strokeWidth);
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (!isSolid) {
            Drawable pressedShape = makeShape(colorFill, corners, true, strokeWidth);
            // The pressed state is added before the catch-all default because a StateListDrawable
            // uses the first entry that matches, and the empty state set matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        }
        stateListDrawable.addState(new int[]{}, defaultShape);
        return stateListDrawable;
    }

    public static Drawable makeShape(int colorFill, float corners, boolean isSolid, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        if (isSolid) {
            shape.setColor(colorFill);
        } else {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(strokeWidth, colorFill);
        }
        shape.setCornerRadius(corners);
        return shape;
    }

    /**
     * Shortcut for a filled selector with no stroke and no pressed variant.
     */
    public static StateListDrawable makeSelector(int colorFill, float corners) {
        return makeSelector(colorFill, corners, true, 0);
    }

    /**
     * Square corners: a corner radius of 0f.
     */
    public static StateListDrawable makeSelector(int colorFill) {
        return makeSelector(colorFill, 0f);
    }
}
