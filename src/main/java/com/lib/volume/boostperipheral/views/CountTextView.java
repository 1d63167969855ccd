/*
 * Shows an integer that counts from one value to another with a ValueAnimator, redrawing the text
 * on every animation frame. Each frame's value is passed through the optional DecimalFormat and
 * then, when a template is set, through String.format before reaching the superclass setText. The
 * running flag, set on start and cleared on end, makes countAnimation ignore new requests until
 * the current count ends. A CountAnimationListener, if set, receives the animated value at start
 * and at end.
 */
package com.lib.volume.boostperipheral.views;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.lib.volume.boostcommon.views.CommonTextView;

import java.text.DecimalFormat;

public class CountTextView extends CommonTextView {

    /**
     * Replaced by a new instance in resetAnimation, which drops any interpolator or duration set
     * earlier and goes back to the 1000 ms default.
     */
    public ValueAnimator animator;
    public DecimalFormat decimalFormat;
    public boolean running = false;
    /**
     * Receives the already formatted number as its only argument, so its placeholder must accept a
     * String, such as %s; for example "%s dB" with 1500 and a "#,###" DecimalFormat shows "1,500
     * dB".
     */
    public String stringFormat;
    public CountAnimationListener animationListener;

    public CountTextView(Context context) {
        this(context, null, 0);
    }

    public CountTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void initAnimator() {
        animator = new ValueAnimator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                String text;
                if (decimalFormat == null) {
                    text = String.valueOf(valueAnimator.getAnimatedValue());
                } else {
                    text = decimalFormat.format(valueAnimator.getAnimatedValue());
                }

                if (TextUtils.isEmpty(stringFormat)) {
                    CountTextView.super.setText(text);
                } else {
                    text = String.format(stringFormat, text);
                    CountTextView.super.setText(text);
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                running = true;
                if (animationListener != null) {
                    animationListener.onAnimationStart(CountTextView.this.animator.getAnimatedValue());
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Also reached after cancel, since ValueAnimator notifies end listeners when a
                // started animation is cancelled, so running is cleared either way.
                running = false;
                if (animationListener != null) {
                    animationListener.onAnimationEnd(CountTextView.this.animator.getAnimatedValue());
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animator.setDuration(1000);
    }

    public void cancelAnimation() {
        if (animator != null) {
            System.out.println("========== cancel anim");
            animator.cancel();
        }
    }


    public void countAnimation(int startNumber, int newNumberToAnimateTo) {
        if (!running) {
            // Integer values make getAnimatedValue return Integer objects, and these are what the
            // listeners receive.
            animator.setIntValues(startNumber, newNumberToAnimateTo);
            animator.start();
        }
    }

    public void resetAnimation() {
        // running is cleared here as well so a count can start on the fresh animator even if no
        // end callback arrived.
        animator.cancel();
        running = false;
        this.clearAnimation();
        initAnimator();
    }

    /**
     * Setters return this for chaining; settings on the animator must be applied again after
     * resetAnimation.
     */
    public CountTextView setInterpolator(@NonNull TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public CountTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    public CountTextView setStringFormat(String stringFormat) {
        this.stringFormat = stringFormat;
        return this;
    }

    public void clearDecimalFormat() {
        this.decimalFormat = null;
    }

    public CountTextView setAnimationDuration(long durationInMs) {
        animator.setDuration(durationInMs);
        return this;
    }

    public CountTextView setCountAnimationListener(CountAnimationListener animationListener) {
        this.animationListener = animationListener;
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further frame updates once the view has left the window; cancel still triggers
        // onAnimationEnd, which clears running.
        if (animator != null) {
            animator.cancel();
        }
    }

    public interface CountAnimationListener {
        void onAnimationStart(Object value);

        void onAnimationEnd(Object value);
    }
}
