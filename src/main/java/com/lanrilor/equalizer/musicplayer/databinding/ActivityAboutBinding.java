/*
 * Gives typed, final access to the views of R.layout.activity_about so callers never look them up
 * by hand. Both inflate methods build the layout and pass its root to bind, which finds seven
 * required children by id and either returns a filled binding or throws. The binding keeps no
 * state beyond its final fields, each set once in the constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextView activityAboutTvCheckUpdate;

  @NonNull
  public final CustomTextView activityAboutTvFeedback;

  @NonNull
  public final CustomTextView activityAboutTvPolicy;

  @NonNull
  public final CustomTextView activityAboutTvRate;

  @NonNull
  public final CustomTextView activityAboutTvTermService;

  @NonNull
  public final CustomTextView activityAboutTvVersionCode;

  /**
   * ivLogo is the last argument although its field is declared second, so code calling this
   * constructor directly must keep that order.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView activityAboutTvCheckUpdate,
      @NonNull CustomTextView activityAboutTvFeedback, @NonNull CustomTextView activityAboutTvPolicy,
      @NonNull CustomTextView activityAboutTvRate,
      @NonNull CustomTextView activityAboutTvTermService,
      @NonNull CustomTextView activityAboutTvVersionCode, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.activityAboutTvCheckUpdate = activityAboutTvCheckUpdate;
    this.activityAboutTvFeedback = activityAboutTvFeedback;
    this.activityAboutTvPolicy = activityAboutTvPolicy;
    this.activityAboutTvRate = activityAboutTvRate;
    this.activityAboutTvTermService = activityAboutTvTermService;
    this.activityAboutTvVersionCode = activityAboutTvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the root is
    // added by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_about_tv_check_update;
      // Each check sets id before its lookup, so the reported id is the earliest missing view in
      // this order. For example, if both the feedback and rate views are absent, the block exits
      // with R.id.activity_about_tv_feedback.
      CustomTextView activityAboutTvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.activity_about_tv_feedback;
      CustomTextView activityAboutTvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvFeedback == null) {
        break missingId;
      }

      id = R.id.activity_about_tv_policy;
      CustomTextView activityAboutTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_about_tv_rate;
      CustomTextView activityAboutTvRate = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvRate == null) {
        break missingId;
      }

      id = R.id.activity_about_tv_term_service;
      CustomTextView activityAboutTvTermService = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvTermService == null) {
        break missingId;
      }

      id = R.id.activity_about_tv_version_code;
      CustomTextView activityAboutTvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTvVersionCode == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, activityAboutTvCheckUpdate,
          activityAboutTvFeedback, activityAboutTvPolicy, activityAboutTvRate,
          activityAboutTvTermService, activityAboutTvVersionCode, ivLogo);
    }
    // Turns the numeric id into its resource name so the message names the view, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
