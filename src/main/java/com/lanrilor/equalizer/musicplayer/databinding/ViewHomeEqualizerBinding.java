/*
 * Binds the view_home_equalizer layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which casts the root, looks up five child views by id and then builds
 * the binding through the constructor. The root is held twice, as rootView and as
 * activityEqualizerViewEqualizer, and every field is final, so one instance describes one view
 * tree.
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

public final class ViewHomeEqualizerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityEqualizerViewEqualizer;

  @NonNull
  public final CustomTextView viewHomeEqualizerBtCustom;

  @NonNull
  public final ImageView viewHomeEqualizerIvEqualizer;

  @NonNull
  public final CustomTextView viewHomeEqualizerTvDes;

  @NonNull
  public final CustomTextView viewHomeEqualizerTvTitle;

  @NonNull
  public final View viewHomeEqualizerViewBackgroundEqualizer;

  public ViewHomeEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityEqualizerViewEqualizer,
      @NonNull CustomTextView viewHomeEqualizerBtCustom,
      @NonNull ImageView viewHomeEqualizerIvEqualizer,
      @NonNull CustomTextView viewHomeEqualizerTvDes,
      @NonNull CustomTextView viewHomeEqualizerTvTitle,
      @NonNull View viewHomeEqualizerViewBackgroundEqualizer) {
    this.rootView = rootView;
    this.activityEqualizerViewEqualizer = activityEqualizerViewEqualizer;
    this.viewHomeEqualizerBtCustom = viewHomeEqualizerBtCustom;
    this.viewHomeEqualizerIvEqualizer = viewHomeEqualizerIvEqualizer;
    this.viewHomeEqualizerTvDes = viewHomeEqualizerTvDes;
    this.viewHomeEqualizerTvTitle = viewHomeEqualizerTvTitle;
    this.viewHomeEqualizerViewBackgroundEqualizer = viewHomeEqualizerViewBackgroundEqualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root, not the parent; passing
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_home_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if ids are also missing.
      ConstraintLayout activityEqualizerViewEqualizer = (ConstraintLayout) rootView;

      id = R.id.view_home_equalizer_bt_custom;
      CustomTextView viewHomeEqualizerBtCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeEqualizerBtCustom == null) {
        break missingId;
      }

      id = R.id.view_home_equalizer_iv_equalizer;
      ImageView viewHomeEqualizerIvEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeEqualizerIvEqualizer == null) {
        break missingId;
      }

      id = R.id.view_home_equalizer_tv_des;
      CustomTextView viewHomeEqualizerTvDes = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeEqualizerTvDes == null) {
        break missingId;
      }

      id = R.id.view_home_equalizer_tv_title;
      CustomTextView viewHomeEqualizerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeEqualizerTvTitle == null) {
        break missingId;
      }

      id = R.id.view_home_equalizer_view_background_equalizer;
      // Declared as plain View, so any View subclass with this id passes; the typed lookups above
      // throw ClassCastException if the found view has another class.
      View viewHomeEqualizerViewBackgroundEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeEqualizerViewBackgroundEqualizer == null) {
        break missingId;
      }

      return new ViewHomeEqualizerBinding((ConstraintLayout) rootView, activityEqualizerViewEqualizer,
          viewHomeEqualizerBtCustom, viewHomeEqualizerIvEqualizer, viewHomeEqualizerTvDes,
          viewHomeEqualizerTvTitle, viewHomeEqualizerViewBackgroundEqualizer);
    }
    // Example: with only view_home_equalizer_tv_des absent, the two earlier lookups pass, id stays
    // at R.id.view_home_equalizer_tv_des, and its qualified resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
