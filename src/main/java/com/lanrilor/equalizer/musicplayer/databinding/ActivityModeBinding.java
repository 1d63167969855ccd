/*
 * Gives typed access to the views of the mode selection screen, whose layout has six mode rows,
 * each a LinearLayout holding an ImageView and a CommonTextView, plus one extra ImageView and an
 * included toolbar. inflate builds the tree from the activity_mode layout and passes its root to
 * bind. bind looks up twenty ids in field order and stops at the first one that is absent,
 * throwing with that id's resource name. The toolbar is found as a plain View and then handed to
 * AllToolbarBinding.bind, so the toolbar's own views are checked by that class before this holder
 * is built. A successful bind guarantees every field is non-null.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.volume.boostcommon.views.CommonTextView;
import com.lanrilor.equalizer.musicplayer.R;

public final class ActivityModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModeDefault;

  @NonNull
  public final ImageView ivModeMeeting;

  @NonNull
  public final ImageView ivModeMusic;

  @NonNull
  public final ImageView ivModeOutdoor;

  /**
   * Unlike the six mode icons, this one has no matching row or label among the fields.
   */
  @NonNull
  public final ImageView ivModeSetting;

  @NonNull
  public final ImageView ivModeSilent;

  @NonNull
  public final ImageView ivModeSleep;

  @NonNull
  public final LinearLayout layoutModeDefault;

  @NonNull
  public final LinearLayout layoutModeMeeting;

  @NonNull
  public final LinearLayout layoutModeMusic;

  @NonNull
  public final LinearLayout layoutModeOutdoor;

  @NonNull
  public final LinearLayout layoutModeSilent;

  @NonNull
  public final LinearLayout layoutModeSleep;

  /**
   * A nested holder for the included toolbar rather than a view, so callers reach the toolbar's
   * views through it.
   */
  @NonNull
  public final AllToolbarBinding layoutToolbarRoot;

  @NonNull
  public final CommonTextView tvModeDefault;

  @NonNull
  public final CommonTextView tvModeMeeting;

  @NonNull
  public final CommonTextView tvModeMusic;

  @NonNull
  public final CommonTextView tvModeOutdoor;

  @NonNull
  public final CommonTextView tvModeSilent;

  @NonNull
  public final CommonTextView tvModeSleep;

  public ActivityModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModeDefault,
      @NonNull ImageView ivModeMeeting, @NonNull ImageView ivModeMusic,
      @NonNull ImageView ivModeOutdoor, @NonNull ImageView ivModeSetting,
      @NonNull ImageView ivModeSilent, @NonNull ImageView ivModeSleep,
      @NonNull LinearLayout layoutModeDefault, @NonNull LinearLayout layoutModeMeeting,
      @NonNull LinearLayout layoutModeMusic, @NonNull LinearLayout layoutModeOutdoor,
      @NonNull LinearLayout layoutModeSilent, @NonNull LinearLayout layoutModeSleep,
      @NonNull AllToolbarBinding layoutToolbarRoot, @NonNull CommonTextView tvModeDefault,
      @NonNull CommonTextView tvModeMeeting, @NonNull CommonTextView tvModeMusic,
      @NonNull CommonTextView tvModeOutdoor, @NonNull CommonTextView tvModeSilent,
      @NonNull CommonTextView tvModeSleep) {
    this.rootView = rootView;
    this.ivModeDefault = ivModeDefault;
    this.ivModeMeeting = ivModeMeeting;
    this.ivModeMusic = ivModeMusic;
    this.ivModeOutdoor = ivModeOutdoor;
    this.ivModeSetting = ivModeSetting;
    this.ivModeSilent = ivModeSilent;
    this.ivModeSleep = ivModeSleep;
    this.layoutModeDefault = layoutModeDefault;
    this.layoutModeMeeting = layoutModeMeeting;
    this.layoutModeMusic = layoutModeMusic;
    this.layoutModeOutdoor = layoutModeOutdoor;
    this.layoutModeSilent = layoutModeSilent;
    this.layoutModeSleep = layoutModeSleep;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.tvModeDefault = tvModeDefault;
    this.tvModeMeeting = tvModeMeeting;
    this.tvModeMusic = tvModeMusic;
    this.tvModeOutdoor = tvModeOutdoor;
    this.tvModeSilent = tvModeSilent;
    this.tvModeSleep = tvModeSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the returned root has no layout params from any container until
    // a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind; attaching, if asked
    // for, happens on the next step.
    View root = inflater.inflate(R.layout.activity_mode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the last id tried, which is the
    // missing one.
    missingId: {
      // Lookups run in field order; if iv_mode_default is found but iv_mode_meeting is not, the
      // block exits at the second lookup and the message names iv_mode_meeting.
      id = R.id.iv_mode_default;
      ImageView ivModeDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivModeDefault == null) {
        break missingId;
      }

      id = R.id.iv_mode_meeting;
      ImageView ivModeMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivModeMeeting == null) {
        break missingId;
      }

      id = R.id.iv_mode_music;
      ImageView ivModeMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivModeMusic == null) {
        break missingId;
      }

      id = R.id.iv_mode_outdoor;
      ImageView ivModeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (ivModeOutdoor == null) {
        break missingId;
      }

      id = R.id.iv_mode_setting;
      ImageView ivModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSetting == null) {
        break missingId;
      }

      id = R.id.iv_mode_silent;
      ImageView ivModeSilent = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSilent == null) {
        break missingId;
      }

      id = R.id.iv_mode_sleep;
      ImageView ivModeSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSleep == null) {
        break missingId;
      }

      id = R.id.layout_mode_default;
      LinearLayout layoutModeDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeDefault == null) {
        break missingId;
      }

      id = R.id.layout_mode_meeting;
      LinearLayout layoutModeMeeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeMeeting == null) {
        break missingId;
      }

      id = R.id.layout_mode_music;
      LinearLayout layoutModeMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeMusic == null) {
        break missingId;
      }

      id = R.id.layout_mode_outdoor;
      LinearLayout layoutModeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeOutdoor == null) {
        break missingId;
      }

      id = R.id.layout_mode_silent;
      LinearLayout layoutModeSilent = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeSilent == null) {
        break missingId;
      }

      id = R.id.layout_mode_sleep;
      LinearLayout layoutModeSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeSleep == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_root;
      // The include's root is fetched as a plain View; its type is checked only inside
      // AllToolbarBinding.bind.
      View layoutToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRoot == null) {
        break missingId;
      }
      // This nested bind can throw on its own if a view inside the toolbar is missing, before any
      // later id here is tried.
      AllToolbarBinding binding_layoutToolbarRoot = AllToolbarBinding.bind(layoutToolbarRoot);

      id = R.id.tv_mode_default;
      CommonTextView tvModeDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDefault == null) {
        break missingId;
      }

      id = R.id.tv_mode_meeting;
      CommonTextView tvModeMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvModeMeeting == null) {
        break missingId;
      }

      id = R.id.tv_mode_music;
      CommonTextView tvModeMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvModeMusic == null) {
        break missingId;
      }

      id = R.id.tv_mode_outdoor;
      CommonTextView tvModeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOutdoor == null) {
        break missingId;
      }

      id = R.id.tv_mode_silent;
      CommonTextView tvModeSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSilent == null) {
        break missingId;
      }

      id = R.id.tv_mode_sleep;
      CommonTextView tvModeSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSleep == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityModeBinding((ConstraintLayout) rootView, ivModeDefault, ivModeMeeting,
          ivModeMusic, ivModeOutdoor, ivModeSetting, ivModeSilent, ivModeSleep, layoutModeDefault,
          layoutModeMeeting, layoutModeMusic, layoutModeOutdoor, layoutModeSilent, layoutModeSleep,
          binding_layoutToolbarRoot, tvModeDefault, tvModeMeeting, tvModeMusic, tvModeOutdoor,
          tvModeSilent, tvModeSleep);
    }
    // Turns the failing numeric id into a readable resource name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
