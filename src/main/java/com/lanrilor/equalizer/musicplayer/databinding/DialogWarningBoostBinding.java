/*
 * Holds typed references to four children of the R.layout.dialog_warning_boost layout, plus its
 * ConstraintLayout root. inflate creates the layout, optionally attaches it to a parent by hand,
 * and passes the root to bind. bind looks up iv_speaker, tv_cancel, tv_des and tv_ok in that order
 * and constructs the instance only if all are found. Otherwise it throws, naming the first id that
 * failed.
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

public final class DialogWarningBoostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeaker;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvOk;

  public DialogWarningBoostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpeaker, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvDes, @NonNull CustomTextView tvOk) {
    this.rootView = rootView;
    this.ivSpeaker = ivSpeaker;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // when attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBoostBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to the view being searched.
    // For example, if only tv_des is absent, the message names R.id.tv_des and tv_ok is never
    // searched.
    missingId: {
      id = R.id.iv_speaker;
      AppCompatImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      CustomTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogWarningBoostBinding((ConstraintLayout) rootView, ivSpeaker, tvCancel, tvDes,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
