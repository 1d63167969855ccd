/*
 * Binds the view_volume layout to typed fields. inflate builds the view tree with a LayoutInflater
 * and hands it to bind, which looks up each required child by ID and stores them all in final
 * fields. The layout's root must be a ConstraintLayout, because bind casts it and stores it both
 * as the binding root and as viewVolumeRoot. If any child is absent, bind throws an exception
 * naming the missing ID, so callers never receive a partly filled binding.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ViewVolumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewVolumeIvVolume;

  /**
   * Refers to the same object as rootView, since bind casts the root view itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewVolumeRoot;

  @NonNull
  public final SeekBar viewVolumeSbVolume;

  @NonNull
  public final CustomTextView viewVolumeTvDeviceName;

  @NonNull
  public final CustomTextView viewVolumeTvPercent;

  @NonNull
  public final CustomTextView viewVolumeTvTitle;

  @NonNull
  public final CustomTextView viewVolumeTvValue;

  public ViewVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewVolumeIvVolume, @NonNull ConstraintLayout viewVolumeRoot,
      @NonNull SeekBar viewVolumeSbVolume, @NonNull CustomTextView viewVolumeTvDeviceName,
      @NonNull CustomTextView viewVolumeTvPercent, @NonNull CustomTextView viewVolumeTvTitle,
      @NonNull CustomTextView viewVolumeTvValue) {
    this.rootView = rootView;
    this.viewVolumeIvVolume = viewVolumeIvVolume;
    this.viewVolumeRoot = viewVolumeRoot;
    this.viewVolumeSbVolume = viewVolumeSbVolume;
    this.viewVolumeTvDeviceName = viewVolumeTvDeviceName;
    this.viewVolumeTvPercent = viewVolumeTvPercent;
    this.viewVolumeTvTitle = viewVolumeTvTitle;
    this.viewVolumeTvValue = viewVolumeTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree is left unattached and its root's layout params
    // are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so that the tree can be added separately below.
    // Passing parent still lets it build layout params for the root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for, and the code after the block reports that ID.
    missingId: {
      id = R.id.view_volume_iv_volume;
      ImageView viewVolumeIvVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeIvVolume == null) {
        break missingId;
      }

      // The root gets no lookup. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout viewVolumeRoot = (ConstraintLayout) rootView;

      id = R.id.view_volume_sb_volume;
      SeekBar viewVolumeSbVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeSbVolume == null) {
        break missingId;
      }

      id = R.id.view_volume_tv_device_name;
      CustomTextView viewVolumeTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeTvDeviceName == null) {
        break missingId;
      }

      id = R.id.view_volume_tv_percent;
      CustomTextView viewVolumeTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeTvPercent == null) {
        break missingId;
      }

      id = R.id.view_volume_tv_title;
      CustomTextView viewVolumeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeTvTitle == null) {
        break missingId;
      }

      id = R.id.view_volume_tv_value;
      CustomTextView viewVolumeTvValue = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeTvValue == null) {
        break missingId;
      }

      return new ViewVolumeBinding((ConstraintLayout) rootView, viewVolumeIvVolume, viewVolumeRoot,
          viewVolumeSbVolume, viewVolumeTvDeviceName, viewVolumeTvPercent, viewVolumeTvTitle,
          viewVolumeTvValue);
    }
    // getResourceName turns the integer ID into its resource name. For example, if the title view
    // is missing, id still holds R.id.view_volume_tv_title from its lookup, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
