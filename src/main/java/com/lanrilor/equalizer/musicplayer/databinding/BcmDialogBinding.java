/*
 * Binds a dialog layout with a RelativeLayout root to its four CommonTextView children. inflate
 * creates the layout detached, adds it to a parent only on request, and passes the new root to
 * bind. bind looks up the four IDs in a fixed order and throws an exception naming the first one
 * absent. Only then is the constructor called, which stores the references unchanged.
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

public final class BcmDialogBinding implements ViewBinding {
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

  /**
   * Keeps the references exactly as given. Only bind checks that each one exists.
   */
  public BcmDialogBinding(@NonNull RelativeLayout rootView, @NonNull CommonTextView tvCancel,
      @NonNull CommonTextView tvDes, @NonNull CommonTextView tvOk, @NonNull CommonTextView tvTitle) {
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
  public static BcmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The binding wraps the inflated root either
   * way.
   */
  @NonNull
  public static BcmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bcm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The root is not cast until the constructor call. A root of the wrong type is therefore
    // detected only after all four lookups succeed.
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

      // This cast throws a ClassCastException if the root is not a RelativeLayout.
      return new BcmDialogBinding((RelativeLayout) rootView, tvCancel, tvDes, tvOk, tvTitle);
    }
    // For example, if only tv_ok is absent, the first two lookups pass, id holds R.id.tv_ok, and
    // the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
