/*
 * ViewPager that ignores swipes unless paging is enabled, which it is not by default. Both touch
 * hooks short-circuit when the flag is false, so the super handlers never see the event and pages
 * change only through code.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * set cờ set sử dụng vuốt viewpage's
     */
    private boolean pagingEnabled;

    public CustomViewPager(Context context) {
        super(context);
        pagingEnabled = false;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging off this returns false without calling super, so touches go to the child
        // pages instead.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * set cờ set sử dụng vuốt viewpage's
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
