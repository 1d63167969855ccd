/*
 * Connects NoHeadphoneActivity to its layout. It stores the toolbar title in the activity's field
 * and gives the back view a debounced listener that calls onClickToolbar. unbind clears both and
 * throws if called a second time.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class NoHeadphoneActivity_ViewBinding implements Unbinder {
    public NoHeadphoneActivity target;

    public View viewToolbarBack;

    @UiThread
    public NoHeadphoneActivity_ViewBinding(NoHeadphoneActivity target) {
        // Looks views up under the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoHeadphoneActivity_ViewBinding(final NoHeadphoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The back view has no activity field and is held here only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.view_toolbar_back, "method 'onClickToolbar'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToolbar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoHeadphoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind hits the exception above instead of touching released
        // views.
        this.target = null;

        target.tvToolbarTitle = null;

        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
