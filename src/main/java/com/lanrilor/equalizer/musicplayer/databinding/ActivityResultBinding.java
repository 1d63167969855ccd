/*
 * Binds the views of the activity_result layout to typed, final fields. inflate builds the tree
 * from that layout and hands it to bind, which can also be called on a tree inflated elsewhere.
 * bind checks nine required ids in a fixed order and calls the constructor only once all of them
 * are found. A missing id ends the lookup and is raised as a NullPointerException naming that
 * resource, so no binding is returned with a view absent.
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

public final class ActivityResultBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the view it receives; a root of
   * another type throws ClassCastException after all the lookups have passed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView activityResultIvBack;

  @NonNull
  public final ImageView activityResultIvHome;

  @NonNull
  public final ImageView activityResultIvWarning;

  @NonNull
  public final ConstraintLayout activityResultToolbar;

  @NonNull
  public final CustomTextView activityResultTvDes;

  @NonNull
  public final CustomTextView activityResultTvNote;

  @NonNull
  public final CustomTextView activityResultTvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View activityResultViewBg2;

  @NonNull
  public final ConstraintLayout activityResultViewWarning;

  /**
   * Copies each argument into its field without checks; bind calls it only after all nine lookups
   * succeed.
   */
  public ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityResultIvBack, @NonNull ImageView activityResultIvHome,
      @NonNull ImageView activityResultIvWarning,
      @NonNull ConstraintLayout activityResultToolbar,
      @NonNull CustomTextView activityResultTvDes, @NonNull CustomTextView activityResultTvNote,
      @NonNull CustomTextView activityResultTvTitle, @NonNull View activityResultViewBg2,
      @NonNull ConstraintLayout activityResultViewWarning) {
    this.root = rootView;
    this.activityResultIvBack = activityResultIvBack;
    this.activityResultIvHome = activityResultIvHome;
    this.activityResultIvWarning = activityResultIvWarning;
    this.activityResultToolbar = activityResultToolbar;
    this.activityResultTvDes = activityResultTvDes;
    this.activityResultTvNote = activityResultTvNote;
    this.activityResultTvTitle = activityResultTvTitle;
    this.activityResultViewBg2 = activityResultViewBg2;
    this.activityResultViewWarning = activityResultViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the caller to decide
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout's own root, which bind needs;
    // the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView before anything is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With more than one view missing, only the first in this order is reported; for example, if
    // both the back and home icons are gone, the message names activity_result_iv_back.
    missingId: {
      id = R.id.activity_result_iv_back;
      ImageView activityResultIvBack = ViewBindings.findChildViewById(rootView, id);
      if (activityResultIvBack == null) {
        break missingId;
      }

      id = R.id.activity_result_iv_home;
      ImageView activityResultIvHome = ViewBindings.findChildViewById(rootView, id);
      if (activityResultIvHome == null) {
        break missingId;
      }

      id = R.id.activity_result_iv_warning;
      ImageView activityResultIvWarning = ViewBindings.findChildViewById(rootView, id);
      if (activityResultIvWarning == null) {
        break missingId;
      }

      id = R.id.activity_result_toolbar;
      ConstraintLayout activityResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityResultToolbar == null) {
        break missingId;
      }

      id = R.id.activity_result_tv_des;
      CustomTextView activityResultTvDes = ViewBindings.findChildViewById(rootView, id);
      if (activityResultTvDes == null) {
        break missingId;
      }

      id = R.id.activity_result_tv_note;
      CustomTextView activityResultTvNote = ViewBindings.findChildViewById(rootView, id);
      if (activityResultTvNote == null) {
        break missingId;
      }

      id = R.id.activity_result_tv_title;
      CustomTextView activityResultTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityResultTvTitle == null) {
        break missingId;
      }

      id = R.id.activity_result_view_bg_2;
      View activityResultViewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (activityResultViewBg2 == null) {
        break missingId;
      }

      id = R.id.activity_result_view_warning;
      ConstraintLayout activityResultViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (activityResultViewWarning == null) {
        break missingId;
      }

      // The cast applies to the root only, and the arguments must follow the constructor's order,
      // since three ImageViews and three CustomTextViews would still compile if swapped.
      return new ActivityResultBinding((ConstraintLayout) rootView, activityResultIvBack,
          activityResultIvHome, activityResultIvWarning, activityResultToolbar,
          activityResultTvDes, activityResultTvNote, activityResultTvTitle, activityResultViewBg2,
          activityResultViewWarning);
    }
    // For example, a missing home icon yields "Missing required view with ID:
    // com.lanrilor.equalizer.musicplayer:id/activity_result_iv_home".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods share this failure, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
