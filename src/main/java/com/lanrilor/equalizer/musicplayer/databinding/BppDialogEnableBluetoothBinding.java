/*
 * Binds the bpp_dialog_enable_bluetooth layout and exposes its RelativeLayout root and four
 * CommonTextView children as final fields. inflate creates the tree and passes its root to bind,
 * which looks the children up by ID in declaration order. The first missing child ends the lookups
 * with a NullPointerException naming its resource, and the object is built only when all four are
 * found.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.volume.boostcommon.views.CommonTextView;
import com.lanrilor.equalizer.musicplayer.R;

public final class BppDialogEnableBluetoothBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTextView tvCancel;

  @NonNull
  public final CommonTextView tvDes;

  @NonNull
  public final CommonTextView tvOk;

  @NonNull
  public final CommonTextView tvTitle;

  public BppDialogEnableBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTextView tvCancel, @NonNull CommonTextView tvDes, @NonNull CommonTextView tvOk,
      @NonNull CommonTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BppDialogEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BppDialogEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent. A
    // true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bpp_dialog_enable_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BppDialogEnableBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the child that failed. For example, a missing tv_ok stops the
    // lookups with id set to R.id.tv_ok, before tv_title is checked.
    missingId: {
      id = R.id.tv_cancel;
      CommonTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CommonTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      CommonTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CommonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new BppDialogEnableBluetoothBinding((RelativeLayout) rootView, tvCancel, tvDes, tvOk,
          tvTitle);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
