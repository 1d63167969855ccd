/*
 * Holds typed references to the views of the R.layout.dialog_theme_point layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind, and bind can also be called on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and wraps the viewOutOfPoint child in its
 * own ViewOutOfPointBinding. It builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Every field is final and marked non-null, so a constructed instance always carries all its
 * views, and the root passed in must be a ConstraintLayout.
 */
public final class DialogThemePointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout fragmentSettingViewVip;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancelGetTheme;

  @NonNull
  public final AppCompatImageView ivCancelPreview;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomTextView tvGet3Days;

  @NonNull
  public final CustomTextView tvGet5Days;

  @NonNull
  public final CustomTextView tvGet7Days;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPremium;

  @NonNull
  public final CustomTextView tvTimeBonus;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewGet3Days;

  @NonNull
  public final LinearLayout viewGet5Days;

  @NonNull
  public final LinearLayout viewGet7Days;

  @NonNull
  public final ConstraintLayout viewGetTheme;

  /**
   * This is not a raw view: bind wraps the child found under R.id.viewOutOfPoint in
   * ViewOutOfPointBinding, so its children are reached through this nested binding.
   */
  @NonNull
  public final ViewOutOfPointBinding viewOutOfPoint;

  @NonNull
  public final ConstraintLayout viewPreview;

  @NonNull
  public final LinearLayout viewUnlockCoin;

  /**
   * The constructor only stores references and does no lookups or checks, so anyone calling it
   * other than bind must supply views from the same layout.
   */
  public DialogThemePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout fragmentSettingViewVip, @NonNull ShapeableImageView ivBanner,
      @NonNull AppCompatImageView ivCancelGetTheme, @NonNull AppCompatImageView ivCancelPreview,
      @NonNull AppCompatImageView ivPreview, @NonNull LinearLayout linearLayout2,
      @NonNull CustomTextView tvGet3Days, @NonNull CustomTextView tvGet5Days,
      @NonNull CustomTextView tvGet7Days, @NonNull CustomTextView tvGotIt,
      @NonNull CustomTextView tvPremium, @NonNull CustomTextView tvTimeBonus,
      @NonNull LinearLayout viewCongratulations, @NonNull LinearLayout viewGet3Days,
      @NonNull LinearLayout viewGet5Days, @NonNull LinearLayout viewGet7Days,
      @NonNull ConstraintLayout viewGetTheme, @NonNull ViewOutOfPointBinding viewOutOfPoint,
      @NonNull ConstraintLayout viewPreview, @NonNull LinearLayout viewUnlockCoin) {
    this.rootView = rootView;
    this.fragmentSettingViewVip = fragmentSettingViewVip;
    this.ivBanner = ivBanner;
    this.ivCancelGetTheme = ivCancelGetTheme;
    this.ivCancelPreview = ivCancelPreview;
    this.ivPreview = ivPreview;
    this.linearLayout2 = linearLayout2;
    this.tvGet3Days = tvGet3Days;
    this.tvGet5Days = tvGet5Days;
    this.tvGet7Days = tvGet7Days;
    this.tvGotIt = tvGotIt;
    this.tvPremium = tvPremium;
    this.tvTimeBonus = tvTimeBonus;
    this.viewCongratulations = viewCongratulations;
    this.viewGet3Days = viewGet3Days;
    this.viewGet5Days = viewGet5Days;
    this.viewGet7Days = viewGet7Days;
    this.viewGetTheme = viewGetTheme;
    this.viewOutOfPoint = viewOutOfPoint;
    this.viewPreview = viewPreview;
    this.viewUnlockCoin = viewUnlockCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, which is the layout's
    // top-level element.
    return rootView;
  }

  @NonNull
  public static DialogThemePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, and bind needs that root; the parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_theme_point, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so an attachToParent of true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemePointBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and the
    // return inside it is reached only when every view was found. For example, if ivBanner is
    // absent, id equals R.id.ivBanner at the break, the message names it, and the later views are
    // never searched.
    missingId: {
      id = R.id.fragment_setting_view_vip;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null when rootView is not a ViewGroup, which makes this first lookup fail.
      ShimmerFrameLayout fragmentSettingViewVip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingViewVip == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCancelGetTheme;
      AppCompatImageView ivCancelGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelGetTheme == null) {
        break missingId;
      }

      id = R.id.ivCancelPreview;
      AppCompatImageView ivCancelPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPreview == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvGet3Days;
      CustomTextView tvGet3Days = ViewBindings.findChildViewById(rootView, id);
      if (tvGet3Days == null) {
        break missingId;
      }

      id = R.id.tvGet5Days;
      CustomTextView tvGet5Days = ViewBindings.findChildViewById(rootView, id);
      if (tvGet5Days == null) {
        break missingId;
      }

      id = R.id.tvGet7Days;
      CustomTextView tvGet7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvGet7Days == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      CustomTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvTimeBonus;
      CustomTextView tvTimeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBonus == null) {
        break missingId;
      }

      id = R.id.viewCongratulations;
      LinearLayout viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }

      id = R.id.viewGet3Days;
      LinearLayout viewGet3Days = ViewBindings.findChildViewById(rootView, id);
      if (viewGet3Days == null) {
        break missingId;
      }

      id = R.id.viewGet5Days;
      LinearLayout viewGet5Days = ViewBindings.findChildViewById(rootView, id);
      if (viewGet5Days == null) {
        break missingId;
      }

      id = R.id.viewGet7Days;
      LinearLayout viewGet7Days = ViewBindings.findChildViewById(rootView, id);
      if (viewGet7Days == null) {
        break missingId;
      }

      id = R.id.viewGetTheme;
      ConstraintLayout viewGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewGetTheme == null) {
        break missingId;
      }

      id = R.id.viewOutOfPoint;
      // Fetched as a plain View because it only serves as the root for ViewOutOfPointBinding.bind
      // on the next step.
      View viewOutOfPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewOutOfPoint == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence, so it already exists when
      // viewPreview and viewUnlockCoin are checked, and it is discarded if either of them is
      // missing.
      ViewOutOfPointBinding binding_viewOutOfPoint = ViewOutOfPointBinding.bind(viewOutOfPoint);

      id = R.id.viewPreview;
      ConstraintLayout viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.viewUnlockCoin;
      LinearLayout viewUnlockCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockCoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and this
      // is checked only after all child lookups have passed.
      return new DialogThemePointBinding((ConstraintLayout) rootView, fragmentSettingViewVip,
          ivBanner, ivCancelGetTheme, ivCancelPreview, ivPreview, linearLayout2, tvGet3Days,
          tvGet5Days, tvGet7Days, tvGotIt, tvPremium, tvTimeBonus, viewCongratulations,
          viewGet3Days, viewGet5Days, viewGet7Days, viewGetTheme, binding_viewOutOfPoint,
          viewPreview, viewUnlockCoin);
    }
    // Turns the numeric id into its resource name, such as
    // "com.lanrilor.equalizer.musicplayer:id/ivBanner", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
