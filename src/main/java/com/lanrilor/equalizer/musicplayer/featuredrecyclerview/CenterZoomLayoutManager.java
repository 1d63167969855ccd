/*
 * Linear layout manager that shrinks children as they move away from the center of the list while
 * scrolling. After the base class scrolls, each attached child's scale is set by its distance from
 * the midpoint along the scroll axis. The scale falls linearly from 1 at the center to 1 -
 * shrinkFactor at 90% of the half-size and stays there beyond it. Scales are recomputed only
 * inside these scroll calls.
 */
package com.lanrilor.equalizer.musicplayer.featuredrecyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    public final float shrinkFactor = 0.15f;
    public final float centerRangeRatio = 0.90f;

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int orientation = getOrientation();

        if (orientation == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2.f;
            // For a width of 1000, the midpoint is 500 and the range is 450. A child centered at
            // 275 is 225 away and gets scale 1 - 0.15 * 225 / 450 = 0.925. Any child 450 or more
            // away gets 0.85.
            float centerRange = midpoint * 0.9f;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                // scale goes from 1 at the center down to (1 - shrinkFactor) at the edge of the range
                float scale = 1.f + ((1.f - shrinkFactor) - 1.f)
                        * (Math.min(centerRange, Math.abs(midpoint - childMidpoint)) - 0)
                        / (centerRange - 0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            // A scroll on the other axis moves nothing and reports zero pixels consumed.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int orientation = getOrientation();

        if (orientation == VERTICAL) {
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2.f;
            // Mirrors the horizontal case, measuring along the height instead of the width.
            float centerRange = midpoint * centerRangeRatio;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                // scale goes from 1 at the center down to (1 - shrinkFactor) at the edge of the range
                float scale = 1.f + ((1.f - shrinkFactor) - 1.f)
                        * (Math.min(centerRange, Math.abs(midpoint - childMidpoint)) - 0)
                        / (centerRange - 0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
}
