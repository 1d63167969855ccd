/*
 * A RelativeLayout that reveals an ad container by fading it in while sliding it down into place.
 * All three constructors lead to the three-argument one. runAnimation makes the view visible and
 * animates the container.
 */
package com.lanrilor.equalizer.musicplayer.shortcut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

public class ShortcutAdView extends RelativeLayout {
    /**
     * Must be set before runAnimation is called, since the animation starts on this view.
     */
    public View adContainer;

    public ShortcutAdView(Context context) {
        this(context, null);
    }

    public ShortcutAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

    }

    public void runAnimation() {
        // The fade lasts 100 ms, and fillAfter keeps the container fully opaque after it ends.
        AlphaAnimation alphaResult = new AlphaAnimation(0.0f, 1.0f);
        alphaResult.setInterpolator(new DecelerateInterpolator(1.0f));
        alphaResult.setDuration(100);
        alphaResult.setFillAfter(true);

        final AnimationSet animationSet = new AnimationSet(true);
        // The container starts 60% of its own height above its final place and eases down over
        // 1000 ms; because the set is built with true, both parts share the set's interpolator.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.6f, Animation.RELATIVE_TO_SELF, 0.0f);
        ta.setInterpolator(new DecelerateInterpolator(1.0f));
        ta.setDuration(1000);
        ta.setFillAfter(true);
        animationSet.addAnimation(alphaResult);
        animationSet.addAnimation(ta);
        // This view is made visible before the container animates, so the container is not hidden
        // by its parent.
        setVisibility(VISIBLE);
        adContainer.startAnimation(animationSet);
    }

    public interface OnAdClick {
        void onAdClick();
    }
}
