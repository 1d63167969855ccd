/*
 * Gives typed access to the two text views and the ConstraintLayout root of the
 * item_bluetooth_device layout. inflate builds the layout and passes it to bind, which finds
 * tv_address_device and then tv_name_device, throws naming the first one missing, and otherwise
 * builds the object with the root in two fields.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvAddressDevice;

  @NonNull
  public final CustomTextView tvNameDevice;

  /**
   * Holds the same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout viewItemBluetoothRoot;

  public ItemBluetoothDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvAddressDevice, @NonNull CustomTextView tvNameDevice,
      @NonNull ConstraintLayout viewItemBluetoothRoot) {
    this.rootView = rootView;
    this.tvAddressDevice = tvAddressDevice;
    this.tvNameDevice = tvNameDevice;
    this.viewItemBluetoothRoot = viewItemBluetoothRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_address_device;
      CustomTextView tvAddressDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDevice == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      CustomTextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      // Taken from the root itself with no id lookup, so it can never be reported missing; the
      // helper searches only below the root, so a lookup would not reach the root anyway.
      ConstraintLayout viewItemBluetoothRoot = (ConstraintLayout) rootView;

      return new ItemBluetoothDeviceBinding((ConstraintLayout) rootView, tvAddressDevice,
          tvNameDevice, viewItemBluetoothRoot);
    }
    // id is R.id.tv_address_device or R.id.tv_name_device here, as those are the only lookups that
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
