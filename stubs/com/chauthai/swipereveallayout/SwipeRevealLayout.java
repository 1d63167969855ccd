// Stand-in for com.chauthai.swipereveallayout:swipe-reveal-layout (SwipeRevealLayout), which no
// registry reached here serves. The first child is the secondary view (e.g. a delete button), the
// second the main view; dragging the main view sideways reveals the secondary one under it. The
// secondary view stays hidden while the row is closed and shows once the main view moves off it.
// app:dragEdge="left|right" says on which side the secondary view sits (left by default).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    /**
     * The library also has top and bottom edges; this stub handles only these two.
     */
    public static final int DRAG_EDGE_RIGHT = 2;

    /**
     * Fires on every open() call, even when already open; the library instead offers a public
     * swipe listener with opened, closed and slide callbacks.
     */
    interface OpenListener {
        void onOpened(SwipeRevealLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened;
    private OpenListener openListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only dragEdge is read, and only if the app declares an attr of that name; otherwise the
        // edge stays left. The library defines its own attributes and also reads mode and
        // flingVelocity, which this stub ignores.
        int attr = context.getResources().getIdentifier("dragEdge", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            dragEdge = a.getInt(0, DRAG_EDGE_LEFT);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return secondaryView().getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int range = secondaryView().getWidth();
                int min = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : getPaddingLeft() - range;
                return Math.max(min, Math.min(left, min + range));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                showSecondaryIfMoved();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int shown = Math.abs(child.getLeft() - getPaddingLeft());
                boolean towardsOpen = dragEdge == DRAG_EDGE_LEFT ? xvel > 0 : xvel < 0;
                // Any nonzero release velocity decides the direction here, while the library first
                // requires a minimum fling velocity and otherwise falls back to the half-width
                // rule.
                if (xvel != 0 ? towardsOpen : shown > secondaryView().getWidth() / 2) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    private View secondaryView() {
        return getChildAt(0);
    }

    private View mainView() {
        return getChildAt(1);
    }

    private int openLeft() {
        int range = secondaryView().getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() + range : getPaddingLeft() - range;
    }

    void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void open(boolean animation) {
        opened = true;
        moveMainTo(openLeft(), animation);
        if (openListener != null) {
            openListener.onOpened(this);
        }
    }

    public void close(boolean animation) {
        opened = false;
        moveMainTo(getPaddingLeft(), animation);
    }

    private void moveMainTo(int left, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(left - main.getLeft());
        }
        showSecondaryIfMoved();
    }

    /** The secondary view lies under the main one and shows only while the main view is off its closed place. */
    private void showSecondaryIfMoved() {
        View secondary = secondaryView();
        View main = mainView();
        if (secondary == null || main == null) {
            return;
        }
        int visibility = main.getLeft() != getPaddingLeft() ? VISIBLE : INVISIBLE;
        if (secondary.getVisibility() != visibility) {
            secondary.setVisibility(visibility);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        showSecondaryIfMoved();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getChildCount() >= 2 && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // A child as high as its parent takes the row's height (the main view's, in a wrap_content row).
        int inner = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT && child.getMeasuredHeight() != inner) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        View secondary = secondaryView();
        if (secondary != null) {
            int left = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft()
                    : r - l - getPaddingRight() - secondary.getMeasuredWidth();
            secondary.layout(left, top, left + secondary.getMeasuredWidth(), top + secondary.getMeasuredHeight());
        }
        View main = mainView();
        if (main != null) {
            int left = opened ? openLeft() : getPaddingLeft();
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
        showSecondaryIfMoved();
    }
}
