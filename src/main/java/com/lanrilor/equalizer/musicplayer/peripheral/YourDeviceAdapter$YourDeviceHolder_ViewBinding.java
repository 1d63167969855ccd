/*
 * Connects a YourDeviceAdapter.YourDeviceHolder to the views of its row. The constructor looks up
 * the two text views and the root view in the inflated row, and sends root clicks to the holder's
 * clickRoot. unbind releases those references and the listener, and it may run only once after
 * construction.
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

public class YourDeviceAdapter$YourDeviceHolder_ViewBinding implements Unbinder {
  public YourDeviceAdapter.YourDeviceHolder target;

  public View rootView;

  @UiThread
  public YourDeviceAdapter$YourDeviceHolder_ViewBinding(final YourDeviceAdapter.YourDeviceHolder target,
      View source) {
    // target stays set until unbind runs, and whether it is null is the only record of whether the
    // bindings are still live.
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_name_device, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_device, "field 'tvDeviceDetail'", TextView.class);
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.view_item_bluetooth_root, "method 'clickRoot'");
    rootView = view;
    // The debouncing listener drops a second click that arrives before the main thread runs again,
    // so a quick double tap calls clickRoot once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRoot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YourDeviceAdapter.YourDeviceHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceDetail = null;

    // Removing the listener stops the row view from keeping a reference to the holder through the
    // anonymous class.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
