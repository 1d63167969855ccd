// Stand-in for com.github.florent37:viewanimator (ViewAnimator), which no registry reached here
// serves: the chain builds and runs a real Android ObjectAnimator on the view.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The chained property holders are put into one ObjectAnimator on the single view when start runs,
 * with a 3000 ms default duration and restart mode; cancel before start does nothing.
 */
public class ViewAnimator {
    private final View view;
    private final List<PropertyValuesHolder> values = new ArrayList<>();
    private long duration = 3000;
    private TimeInterpolator interpolator;
    private int repeatCount;
    private int repeatMode = ObjectAnimator.RESTART;
    private ObjectAnimator animator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Rotates through the given values; a single value starts from the view's current angle. */
    public ViewAnimator rotation(float... rotation) {
        values.add(PropertyValuesHolder.ofFloat(View.ROTATION, rotation));
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ViewAnimator start() {
        animator = ObjectAnimator.ofPropertyValuesHolder(view, values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        animator.start();
        return this;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
