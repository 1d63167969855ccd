/*
 * Page transformer that keeps the outgoing page in place while it fades and shrinks, and brings
 * the incoming page in at reduced scale. It hides the incoming page for most of its slide and
 * hides every page more than one width away.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DrawFromBackTransformer implements ViewPager.PageTransformer {

    /**
     * Alpha values kept as ints; 0 hides a page, and 1 plus a negative position fades it.
     */
    private static final int old_alpha = 0;
    private static final int current_alpha = 1;
    private static final float normal_scaleX_scaleY01 = 0.75f;
    private static final float  min_scaleX_scaleY = 0.25f;


    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1 || position > 1) {
            page.setAlpha(old_alpha);
        } else if (position <= 0) {
            page.setAlpha(current_alpha + position);
            page.setTranslationX(-position * pageWidth);
            // The page being left stays put, because the translation cancels the slide, and
            // shrinks with distance: position 0 gives scale 1.0, -0.5 gives 0.875, -1 gives 0.75.
            float scaleFactor = normal_scaleX_scaleY01 + (min_scaleX_scaleY) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position > 0.5 && position <= 1) {
            page.setAlpha(old_alpha);
            page.setTranslationX(-position * pageWidth);
        } else if (position > 0.3 && position <= 0.5) {
            page.setAlpha(current_alpha);
            page.setTranslationX(position * pageWidth);
            page.setScaleX(normal_scaleX_scaleY01);
            page.setScaleY(normal_scaleX_scaleY01);
        } else if (position <= 0.3) {
            page.setAlpha(current_alpha);
            page.setTranslationX(position * pageWidth);
            // Scale grows as the page nears the centre, capped at 1.0: position 0.3 gives 0.75,
            // 0.1 gives 0.95, and anything at 0.05 or below gives 1.0.
            float scaleFactor = (float) (0.3 - position);
            if (scaleFactor >= 0.25f) {
                scaleFactor = 0.25f;
            }
            scaleFactor += normal_scaleX_scaleY01;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }


}
