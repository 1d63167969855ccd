/*
 * Holds typed references to the views of the item_your_device layout, whose root is a
 * ConstraintLayout. inflate creates the view and hands it to bind. bind looks up ivRemove,
 * tvItemDeviceDetail and tvItemDeviceName in that order and throws, naming the first missing id.
 * layoutRoot is the root itself, not a separate child.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ItemYourDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CustomTextView tvItemDeviceDetail;

  @NonNull
  public final CustomTextView tvItemDeviceName;

  public ItemYourDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRemove, @NonNull ConstraintLayout layoutRoot,
      @NonNull CustomTextView tvItemDeviceDetail, @NonNull CustomTextView tvItemDeviceName) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.layoutRoot = layoutRoot;
    this.tvItemDeviceDetail = tvItemDeviceDetail;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout parameters,
    // but a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_your_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root doubles as layoutRoot, so it must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_item_device_detail;
      CustomTextView tvItemDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      CustomTextView tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      return new ItemYourDeviceBinding((ConstraintLayout) rootView, ivRemove, layoutRoot,
          tvItemDeviceDetail, tvItemDeviceName);
    }
    // The resource name has the package:id/entry form, for example "<package>:id/iv_remove" when
    // ivRemove is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
