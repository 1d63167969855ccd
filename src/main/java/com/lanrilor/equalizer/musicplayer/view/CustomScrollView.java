/*
 * A ScrollView whose touch handling can be switched off. When enableScroll is false, onTouchEvent
 * and onInterceptTouchEvent both return false, so it neither scrolls nor takes gestures from its
 * children. The vertical scroll bar is always reported as disabled.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Defaults to true, so the view acts as a normal ScrollView until setEnableScroll(false) is
     * called.
     */
    public boolean enableScroll = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isVerticalScrollBarEnabled() {
        return false;
    }

    public boolean isEnableScroll() {
        return enableScroll;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false declines the gesture, so the view does not scroll while it is disabled.
        if (isEnableScroll())
            return super.onTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture with the child views while scrolling is off.
        if (isEnableScroll())
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }
}
