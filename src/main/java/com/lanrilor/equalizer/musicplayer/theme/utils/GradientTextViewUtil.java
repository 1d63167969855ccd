/*
 * Paints a TextView's text with a diagonal linear gradient, or with one flat color when only one
 * color is given, by setting a shader on the view's text paint.
 */
package com.lanrilor.equalizer.musicplayer.theme.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class GradientTextViewUtil {
    public static void applyGradientShader(TextView tv, int[] colors) {
        applyGradientShader(tv, colors, null);
    }

    private static void applyGradientShader(TextView tv, int[] colors, float[] positions) {
        try {
            // The old shader is cleared and the first color set first, so the text keeps a plain
            // color if the gradient step fails; an empty array throws here and is caught below.
            tv.getPaint().setShader(null);
            tv.setTextColor(colors[0]);

            // The gradient runs from the origin to (text width, text size), so it spans the
            // measured string; null positions space the colors evenly.
            float width = tv.getPaint().measureText(tv.getText().toString());
            float height = tv.getTextSize();
            Shader textShader = new LinearGradient(0f, 0f, width, height, colors, positions, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(textShader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGradientTextColor(TextView textView, float textSize, int[] colors) {
        setGradientTextColor(textView, textSize, colors, null);
    }

    /**
     * Render TextView multi colors gradient.
     */
    public static void setGradientTextColor(TextView textView, float textSize, int[] colors, float[] ratios) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (colors.length == 1) {
            textView.getPaint().setShader(null);
            textView.setTextColor(colors[0]);
            return;
        }

        applyGradientShader(textView, colors, ratios);
    }
}
