/*
 * Starts a prepared star entrance animator once its delay has run. When the animation starts, the
 * listener makes the star visible. If the star is the layout's first normal star, the listener
 * also begins the layout's ring pulse loop.
 */
package com.syvifen.rating.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

public class StarEntranceRunnable implements Runnable {

    public final RatingBarLayout layout;
    public final ObjectAnimator animator;
    public final ImageView view;

    @Override
    public final void run() {
        // Each run adds one more listener to the same animator.
        animator.addListener(new StarStartListener());
        animator.start();
    }


    public StarEntranceRunnable(RatingBarLayout layout, ObjectAnimator animator, ImageView view) {
        this.layout = layout;
        this.animator = animator;
        this.view = view;

    }

    public class StarStartListener extends AnimatorListenerAdapter {

        @Override
        public final void onAnimationStart(Animator animation) {

            if (view == layout.firstNormalStar) {
                layout.playStarAnimation();
            }
            view.setVisibility(View.VISIBLE);
        }

    }
}
