/*
 * Gives typed access to the views of the view_home_preset layout: a title, eight preset containers
 * and eight views named after them. The inflate overloads build the layout and pass its root to
 * bind. bind casts the root, then looks up every child by id in a fixed order and throws on the
 * first one absent, naming it. Only when all are found is the constructor called, and the
 * resulting object just holds these final references.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Every field is final and annotated non-null, and bind constructs an instance only after every
 * lookup has succeeded, so holders of a binding need no null checks on its fields.
 */
public final class ViewHomePresetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvPresetTitle;

  @NonNull
  public final LinearLayout viewHomePreset;

  @NonNull
  public final ConstraintLayout viewPreset100;

  @NonNull
  public final ConstraintLayout viewPreset120;

  @NonNull
  public final ConstraintLayout viewPreset150;

  @NonNull
  public final ConstraintLayout viewPreset170;

  @NonNull
  public final ConstraintLayout viewPreset200;

  @NonNull
  public final ConstraintLayout viewPreset60;

  @NonNull
  public final ConstraintLayout viewPreset80;

  @NonNull
  public final ConstraintLayout viewPresetSilent;

  @NonNull
  public final CustomTextView viewPresetTvPreset100;

  @NonNull
  public final CustomTextView viewPresetTvPreset120;

  @NonNull
  public final CustomTextView viewPresetTvPreset150;

  @NonNull
  public final CustomTextView viewPresetTvPreset170;

  @NonNull
  public final CustomTextView viewPresetTvPreset200;

  @NonNull
  public final CustomTextView viewPresetTvPreset60;

  @NonNull
  public final CustomTextView viewPresetTvPreset80;

  /**
   * Unlike the other seven views named after presets, this one is an AppCompatImageView rather
   * than a CustomTextView, so text methods of CustomTextView are not available on it.
   */
  @NonNull
  public final AppCompatImageView viewPresetTvPresetSilent;

  public ViewHomePresetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvPresetTitle, @NonNull LinearLayout viewHomePreset,
      @NonNull ConstraintLayout viewPreset100, @NonNull ConstraintLayout viewPreset120,
      @NonNull ConstraintLayout viewPreset150, @NonNull ConstraintLayout viewPreset170,
      @NonNull ConstraintLayout viewPreset200, @NonNull ConstraintLayout viewPreset60,
      @NonNull ConstraintLayout viewPreset80, @NonNull ConstraintLayout viewPresetSilent,
      @NonNull CustomTextView viewPresetTvPreset100, @NonNull CustomTextView viewPresetTvPreset120,
      @NonNull CustomTextView viewPresetTvPreset150, @NonNull CustomTextView viewPresetTvPreset170,
      @NonNull CustomTextView viewPresetTvPreset200, @NonNull CustomTextView viewPresetTvPreset60,
      @NonNull CustomTextView viewPresetTvPreset80,
      @NonNull AppCompatImageView viewPresetTvPresetSilent) {
    this.rootView = rootView;
    this.tvPresetTitle = tvPresetTitle;
    this.viewHomePreset = viewHomePreset;
    this.viewPreset100 = viewPreset100;
    this.viewPreset120 = viewPreset120;
    this.viewPreset150 = viewPreset150;
    this.viewPreset170 = viewPreset170;
    this.viewPreset200 = viewPreset200;
    this.viewPreset60 = viewPreset60;
    this.viewPreset80 = viewPreset80;
    this.viewPresetSilent = viewPresetSilent;
    this.viewPresetTvPreset100 = viewPresetTvPreset100;
    this.viewPresetTvPreset120 = viewPresetTvPreset120;
    this.viewPresetTvPreset150 = viewPresetTvPreset150;
    this.viewPresetTvPreset170 = viewPresetTvPreset170;
    this.viewPresetTvPreset200 = viewPresetTvPreset200;
    this.viewPresetTvPreset60 = viewPresetTvPreset60;
    this.viewPresetTvPreset80 = viewPresetTvPreset80;
    this.viewPresetTvPresetSilent = viewPresetTvPresetSilent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePresetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match that parent type. attachToRoot is
    // always false, so the layout root itself comes back instead of parent.
    View root = inflater.inflate(R.layout.view_home_preset, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePresetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup breaks out, id still names the view that was
    // not found.
    int id;
    // The lookup order does not follow the numbers in the ids. For example, view_preset_200 is
    // checked before view_preset_60, so if both are missing the exception names view_preset_200.
    missingId: {
      id = R.id.tv_preset_title;
      CustomTextView tvPresetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetTitle == null) {
        break missingId;
      }

      // This cast runs after the title lookup and before the preset lookups. A root that is not a
      // LinearLayout throws ClassCastException here, but only when the title was found, because a
      // missing title exits first.
      LinearLayout viewHomePreset = (LinearLayout) rootView;

      id = R.id.view_preset_100;
      ConstraintLayout viewPreset100 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset100 == null) {
        break missingId;
      }

      id = R.id.view_preset_120;
      ConstraintLayout viewPreset120 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset120 == null) {
        break missingId;
      }

      id = R.id.view_preset_150;
      ConstraintLayout viewPreset150 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset150 == null) {
        break missingId;
      }

      id = R.id.view_preset_170;
      ConstraintLayout viewPreset170 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset170 == null) {
        break missingId;
      }

      id = R.id.view_preset_200;
      ConstraintLayout viewPreset200 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset200 == null) {
        break missingId;
      }

      id = R.id.view_preset_60;
      ConstraintLayout viewPreset60 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset60 == null) {
        break missingId;
      }

      id = R.id.view_preset_80;
      ConstraintLayout viewPreset80 = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset80 == null) {
        break missingId;
      }

      id = R.id.view_preset_silent;
      ConstraintLayout viewPresetSilent = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetSilent == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_100;
      CustomTextView viewPresetTvPreset100 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset100 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_120;
      CustomTextView viewPresetTvPreset120 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset120 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_150;
      CustomTextView viewPresetTvPreset150 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset150 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_170;
      CustomTextView viewPresetTvPreset170 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset170 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_200;
      CustomTextView viewPresetTvPreset200 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset200 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_60;
      CustomTextView viewPresetTvPreset60 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset60 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_80;
      CustomTextView viewPresetTvPreset80 = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPreset80 == null) {
        break missingId;
      }

      id = R.id.view_preset_tv_preset_silent;
      AppCompatImageView viewPresetTvPresetSilent = ViewBindings.findChildViewById(rootView, id);
      if (viewPresetTvPresetSilent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewHomePreset, so both fields refer to the
      // same LinearLayout.
      return new ViewHomePresetBinding((LinearLayout) rootView, tvPresetTitle, viewHomePreset,
          viewPreset100, viewPreset120, viewPreset150, viewPreset170, viewPreset200, viewPreset60,
          viewPreset80, viewPresetSilent, viewPresetTvPreset100, viewPresetTvPreset120,
          viewPresetTvPreset150, viewPresetTvPreset170, viewPresetTvPreset200, viewPresetTvPreset60,
          viewPresetTvPreset80, viewPresetTvPresetSilent);
    }
    // The numeric id is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
