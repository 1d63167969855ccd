/*
 * Connects ConfirmDialog's description field and its two click handlers to views found in the
 * source. It keeps the clicked views so unbind can remove their listeners. The constructor must
 * run before clicks can reach the dialog. unbind reverses every assignment and may be called only
 * once.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    @UiThread
    public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
        this.target = target;
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        View view;
        // findRequiredView throws if tv_cancel is absent; the text names the handler in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
        this.cancelView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
        // clickCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOK'");
        this.okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOK();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialog target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDes = null;

        // Removing the listeners drops the views' references to the dialog, so the dialog can be
        // collected after unbinding.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }

    public View cancelView;
    public View okView;
    public ConfirmDialog target;
}
