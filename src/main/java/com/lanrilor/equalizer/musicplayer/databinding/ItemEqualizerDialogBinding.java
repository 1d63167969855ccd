/*
 * Wraps an equalizer dialog row whose root is a ConstraintLayout, holding its icon and label
 * views. inflate creates the row view and passes it to bind. bind finds both children by ID and
 * either returns the binding or throws with the name of the missing ID.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class ItemEqualizerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEqualizerItem;

  @NonNull
  public final TextView tvEqualizerItem;

  public ItemEqualizerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEqualizerItem, @NonNull TextView tvEqualizerItem) {
    this.rootView = rootView;
    this.ivEqualizerItem = ivEqualizerItem;
    this.tvEqualizerItem = tvEqualizerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqualizerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqualizerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the row itself while still taking
    // layout params from parent. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_equalizer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqualizerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If tv_equalizer_item is absent, id still holds
    // R.id.tv_equalizer_item at the break, and the exception message ends with that resource's
    // full name.
    missingId: {
      id = R.id.iv_equalizer_item;
      ImageView ivEqualizerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizerItem == null) {
        break missingId;
      }

      id = R.id.tv_equalizer_item;
      TextView tvEqualizerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualizerItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEqualizerDialogBinding((ConstraintLayout) rootView, ivEqualizerItem,
          tvEqualizerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
