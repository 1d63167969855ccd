/*
 * Binds R.layout.activity_bluetooth_device_unconnect, whose root must be a ConstraintLayout, to
 * typed final fields. These are an ImageView, a plain View, an included toolbar held as an
 * AllToolbarBinding, and two CustomTextViews. Both inflate paths end in bind, which checks five
 * children by id in order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivityBluetoothDeviceUnconnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityBluetoothUnconnectIvBluetoothDevice;

  /**
   * Typed only as View, so any view class may sit at this id in the layout without changing this
   * binding.
   */
  @NonNull
  public final View activityBluetoothUnconnectViewBluetoothDevice;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final AllToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvActivityBluetoothDeviceMess;

  @NonNull
  public final CustomTextView tvScanDeviceBluetooth;

  public ActivityBluetoothDeviceUnconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityBluetoothUnconnectIvBluetoothDevice,
      @NonNull View activityBluetoothUnconnectViewBluetoothDevice,
      @NonNull AllToolbarBinding toolbar, @NonNull CustomTextView tvActivityBluetoothDeviceMess,
      @NonNull CustomTextView tvScanDeviceBluetooth) {
    this.rootView = rootView;
    this.activityBluetoothUnconnectIvBluetoothDevice = activityBluetoothUnconnectIvBluetoothDevice;
    this.activityBluetoothUnconnectViewBluetoothDevice = activityBluetoothUnconnectViewBluetoothDevice;
    this.toolbar = toolbar;
    this.tvActivityBluetoothDeviceMess = tvActivityBluetoothDeviceMess;
    this.tvScanDeviceBluetooth = tvScanDeviceBluetooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothDeviceUnconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied, because no container
    // builds layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothDeviceUnconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent only supplies layout params, and the root is attached
    // below. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bluetooth_device_unconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothDeviceUnconnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_bluetooth_unconnect_iv_bluetooth_device;
      // id is set before each lookup, so the first null leaves it naming that view. For example,
      // if the image view is present but the plain view is missing, the message carries
      // R.id.activity_bluetooth_unconnect_view_bluetooth_device.
      ImageView activityBluetoothUnconnectIvBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (activityBluetoothUnconnectIvBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.activity_bluetooth_unconnect_view_bluetooth_device;
      View activityBluetoothUnconnectViewBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (activityBluetoothUnconnectViewBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the two text views are checked, so it does its own lookups even if one of
      // them is later found missing.
      AllToolbarBinding binding_toolbar = AllToolbarBinding.bind(toolbar);

      id = R.id.tv_activity_bluetooth_device_mess;
      CustomTextView tvActivityBluetoothDeviceMess = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityBluetoothDeviceMess == null) {
        break missingId;
      }

      id = R.id.tvScanDeviceBluetooth;
      CustomTextView tvScanDeviceBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceBluetooth == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityBluetoothDeviceUnconnectBinding((ConstraintLayout) rootView,
          activityBluetoothUnconnectIvBluetoothDevice, activityBluetoothUnconnectViewBluetoothDevice,
          binding_toolbar, tvActivityBluetoothDeviceMess, tvScanDeviceBluetooth);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
