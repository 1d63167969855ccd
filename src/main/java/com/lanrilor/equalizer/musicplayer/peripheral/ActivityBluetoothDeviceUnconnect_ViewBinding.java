/*
 * Wires ActivityBluetoothDeviceUnconnect to its layout. The constructor looks up the back view,
 * toolbar title and message view under the given root, stores them in the activity's fields, and
 * attaches debounced click listeners that call onClickToolbar and clickScanBluetooth. unbind
 * undoes this and can be called only once.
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
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public class ActivityBluetoothDeviceUnconnect_ViewBinding implements Unbinder {
    public ActivityBluetoothDeviceUnconnect target;

    public View viewScanBluetooth;

    public View viewToolbarBack;

    @UiThread
    public ActivityBluetoothDeviceUnconnect_ViewBinding(ActivityBluetoothDeviceUnconnect target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityBluetoothDeviceUnconnect_ViewBinding(final ActivityBluetoothDeviceUnconnect target,
            View source) {
        this.target = target;

        View view;
        // The quoted description is only used in the exception message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.view_toolbar_back, "field 'ivToolbar' and method 'onClickToolbar'");
        target.ivToolbar = view;
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToolbar();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_activity_bluetooth_device_mess, "field 'tvMessage'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tvScanDeviceBluetooth, "method 'clickScanBluetooth'");
        // The scan button has no field on the activity, so it is held only here, which lets unbind
        // detach its listener later.
        viewScanBluetooth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickScanBluetooth();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityBluetoothDeviceUnconnect target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of
        // dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToolbar = null;
        target.tvToolbarTitle = null;
        target.tvMessage = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewScanBluetooth.setOnClickListener(null);
        viewScanBluetooth = null;
    }
}
