/*
 * Inflates or wraps the floating_sound_assistant layout and holds its four image views, three
 * inner constraint containers, two seek bars and five CustomTextView labels as final fields, with
 * a ConstraintLayout root. Control runs from either inflate overload into bind, which checks the
 * fourteen child ids one after another in declaration order. bind builds the binding only when
 * every lookup succeeds. The first absent id ends the search and becomes a NullPointerException
 * carrying its full resource name. The root must be a ConstraintLayout for the final cast in bind.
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

public final class FloatingSoundAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view passed in rather than with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssistantEqualizer;

  @NonNull
  public final ImageView ivAssistantMode;

  @NonNull
  public final ImageView ivAssistantSetting;

  @NonNull
  public final ImageView ivAssistantVol;

  @NonNull
  public final ConstraintLayout layoutPhoneVol;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final ConstraintLayout layoutVolBooster;

  @NonNull
  public final SeekBar sbBoost;

  @NonNull
  public final SeekBar sbSound;

  @NonNull
  public final CustomTextView tvBoost;

  @NonNull
  public final CustomTextView tvPhoneVolume;

  @NonNull
  public final CustomTextView tvProgressSound;

  @NonNull
  public final CustomTextView tvTitleAssistant;

  @NonNull
  public final CustomTextView tvValueBoost;

  /**
   * Stores each argument unchanged with no checks; a binding made through bind never receives a
   * null here.
   */
  public FloatingSoundAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssistantEqualizer, @NonNull ImageView ivAssistantMode,
      @NonNull ImageView ivAssistantSetting, @NonNull ImageView ivAssistantVol,
      @NonNull ConstraintLayout layoutPhoneVol, @NonNull ConstraintLayout layoutSound,
      @NonNull ConstraintLayout layoutVolBooster, @NonNull SeekBar sbBoost,
      @NonNull SeekBar sbSound, @NonNull CustomTextView tvBoost,
      @NonNull CustomTextView tvPhoneVolume, @NonNull CustomTextView tvProgressSound,
      @NonNull CustomTextView tvTitleAssistant, @NonNull CustomTextView tvValueBoost) {
    this.rootView = rootView;
    this.ivAssistantEqualizer = ivAssistantEqualizer;
    this.ivAssistantMode = ivAssistantMode;
    this.ivAssistantSetting = ivAssistantSetting;
    this.ivAssistantVol = ivAssistantVol;
    this.layoutPhoneVol = layoutPhoneVol;
    this.layoutSound = layoutSound;
    this.layoutVolBooster = layoutVolBooster;
    this.sbBoost = sbBoost;
    this.sbSound = sbSound;
    this.tvBoost = tvBoost;
    this.tvPhoneVolume = tvPhoneVolume;
    this.tvProgressSound = tvProgressSound;
    this.tvTitleAssistant = tvTitleAssistant;
    this.tvValueBoost = tvValueBoost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingSoundAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingSoundAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be derived from it; attaching is deferred to the
    // explicit addView below, keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.floating_sound_assistant, parent, false);
    // A true flag needs a non-null parent, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingSoundAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_assistant_equalizer;
      ImageView ivAssistantEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantEqualizer == null) {
        break missingId;
      }

      id = R.id.iv_assistant_mode;
      ImageView ivAssistantMode = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantMode == null) {
        break missingId;
      }

      id = R.id.iv_assistant_setting;
      ImageView ivAssistantSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantSetting == null) {
        break missingId;
      }

      id = R.id.iv_assistant_vol;
      ImageView ivAssistantVol = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantVol == null) {
        break missingId;
      }

      id = R.id.layout_phone_vol;
      ConstraintLayout layoutPhoneVol = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneVol == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      ConstraintLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.layout_vol_booster;
      ConstraintLayout layoutVolBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolBooster == null) {
        break missingId;
      }

      id = R.id.sb_boost;
      SeekBar sbBoost = ViewBindings.findChildViewById(rootView, id);
      if (sbBoost == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SeekBar sbSound = ViewBindings.findChildViewById(rootView, id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      CustomTextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_phone_volume;
      CustomTextView tvPhoneVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVolume == null) {
        break missingId;
      }

      id = R.id.tv_progress_sound;
      CustomTextView tvProgressSound = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSound == null) {
        break missingId;
      }

      id = R.id.tv_title_assistant;
      CustomTextView tvTitleAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssistant == null) {
        break missingId;
      }

      id = R.id.tv_value_boost;
      CustomTextView tvValueBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBoost == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a root of the wrong type passes all
      // fourteen checks and then fails here with ClassCastException.
      return new FloatingSoundAssistantBinding((ConstraintLayout) rootView, ivAssistantEqualizer,
          ivAssistantMode, ivAssistantSetting, ivAssistantVol, layoutPhoneVol, layoutSound,
          layoutVolBooster, sbBoost, sbSound, tvBoost, tvPhoneVolume, tvProgressSound,
          tvTitleAssistant, tvValueBoost);
    }
    // The message carries the full resource name. For example, a missing boost seekbar gives
    // "com.lanrilor.equalizer.musicplayer:id/sb_boost".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a resource or inflation exception, so a handler
    // for a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
