/*
 * Binds the views of the activity_edge_lighting layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child id in a fixed order, and then either builds the binding through the constructor or throws
 * an exception naming the first id it could not find. The root passed to bind must be a
 * FrameLayout, because bind casts it to that type for rootView. A binding holds only these
 * references, and its fields never change after construction.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.banner.EdgeBannerAdView;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

/**
 * Every field except rootView refers to a descendant of rootView found by bind. Each field name
 * follows its layout id, so activity_edge_lighting_sb_speed becomes activityEdgeLightingSbSpeed.
 */
public final class ActivityEdgeLightingBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EdgeLightingView activityEdgeLightViewEdgeLighting;

  @NonNull
  public final CheckBox activityEdgeLightingCbCheck;

  @NonNull
  public final SeekBar activityEdgeLightingSbBottomInRadius;

  @NonNull
  public final SeekBar activityEdgeLightingSbBottomOutRadius;

  @NonNull
  public final SeekBar activityEdgeLightingSbSpeed;

  @NonNull
  public final SeekBar activityEdgeLightingSbTopInRadius;

  @NonNull
  public final SeekBar activityEdgeLightingSbTopOutRadius;

  @NonNull
  public final SeekBar activityEdgeLightingSbWidth;

  @NonNull
  public final CustomTextView activityEdgeLightingTvAllow;

  @NonNull
  public final LinearLayout activityEdgeLightingViewOption;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final EdgeBannerAdView viewBannerAds;

  @NonNull
  public final ScrollView viewScroll;

  /**
   * Only stores the references and checks nothing itself, so calling it directly skips the
   * missing-view checks that bind performs.
   */
  public ActivityEdgeLightingBinding(@NonNull FrameLayout rootView,
      @NonNull EdgeLightingView activityEdgeLightViewEdgeLighting,
      @NonNull CheckBox activityEdgeLightingCbCheck,
      @NonNull SeekBar activityEdgeLightingSbBottomInRadius,
      @NonNull SeekBar activityEdgeLightingSbBottomOutRadius,
      @NonNull SeekBar activityEdgeLightingSbSpeed,
      @NonNull SeekBar activityEdgeLightingSbTopInRadius,
      @NonNull SeekBar activityEdgeLightingSbTopOutRadius,
      @NonNull SeekBar activityEdgeLightingSbWidth,
      @NonNull CustomTextView activityEdgeLightingTvAllow,
      @NonNull LinearLayout activityEdgeLightingViewOption, @NonNull CustomTextView customTextView,
      @NonNull EdgeBannerAdView viewBannerAds, @NonNull ScrollView viewScroll) {
    this.rootView = rootView;
    this.activityEdgeLightViewEdgeLighting = activityEdgeLightViewEdgeLighting;
    this.activityEdgeLightingCbCheck = activityEdgeLightingCbCheck;
    this.activityEdgeLightingSbBottomInRadius = activityEdgeLightingSbBottomInRadius;
    this.activityEdgeLightingSbBottomOutRadius = activityEdgeLightingSbBottomOutRadius;
    this.activityEdgeLightingSbSpeed = activityEdgeLightingSbSpeed;
    this.activityEdgeLightingSbTopInRadius = activityEdgeLightingSbTopInRadius;
    this.activityEdgeLightingSbTopOutRadius = activityEdgeLightingSbTopOutRadius;
    this.activityEdgeLightingSbWidth = activityEdgeLightingSbWidth;
    this.activityEdgeLightingTvAllow = activityEdgeLightingTvAllow;
    this.activityEdgeLightingViewOption = activityEdgeLightingViewOption;
    this.customTextView = customTextView;
    this.viewBannerAds = viewBannerAds;
    this.viewScroll = viewScroll;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // from it and still return the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_edge_lighting, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order. Each lookup uses ViewBindings.findChildViewById,
   * which searches the children of the root and their descendants and returns null when the id is
   * absent.
   */
  @NonNull
  public static ActivityEdgeLightingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was missing.
    int id;
    // Any null result breaks out of this labelled block to the throw below, and only a complete
    // set of views reaches the return inside it. The label and the later String can share a name
    // because labels live in their own namespace.
    missingId: {
      id = R.id.activity_edge_light_view_edge_lighting;
      EdgeLightingView activityEdgeLightViewEdgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightViewEdgeLighting == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_cb_check;
      CheckBox activityEdgeLightingCbCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingCbCheck == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_bottom_in_radius;
      SeekBar activityEdgeLightingSbBottomInRadius = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbBottomInRadius == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_bottom_out_radius;
      SeekBar activityEdgeLightingSbBottomOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbBottomOutRadius == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_speed;
      SeekBar activityEdgeLightingSbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbSpeed == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_top_in_radius;
      SeekBar activityEdgeLightingSbTopInRadius = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbTopInRadius == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_top_out_radius;
      SeekBar activityEdgeLightingSbTopOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbTopOutRadius == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_sb_width;
      SeekBar activityEdgeLightingSbWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingSbWidth == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_tv_allow;
      CustomTextView activityEdgeLightingTvAllow = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingTvAllow == null) {
        break missingId;
      }

      id = R.id.activity_edge_lighting_view_option;
      LinearLayout activityEdgeLightingViewOption = ViewBindings.findChildViewById(rootView, id);
      if (activityEdgeLightingViewOption == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.viewBannerAds;
      EdgeBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      ScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new ActivityEdgeLightingBinding((FrameLayout) rootView,
          activityEdgeLightViewEdgeLighting, activityEdgeLightingCbCheck,
          activityEdgeLightingSbBottomInRadius, activityEdgeLightingSbBottomOutRadius,
          activityEdgeLightingSbSpeed, activityEdgeLightingSbTopInRadius,
          activityEdgeLightingSbTopOutRadius, activityEdgeLightingSbWidth,
          activityEdgeLightingTvAllow, activityEdgeLightingViewOption, customTextView,
          viewBannerAds, viewScroll);
    }
    // Turns the numeric id into its package:type/name resource name for the message. For example,
    // a missing speed bar is reported by the name of activity_edge_lighting_sb_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
