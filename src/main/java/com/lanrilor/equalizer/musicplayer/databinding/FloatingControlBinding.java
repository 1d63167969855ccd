/*
 * Inflates or wraps the floating_control layout and exposes its frame root, constraint container,
 * six seek bars, six text labels and edge-lighting view as final fields. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order. On the first child not
 * found, bind stops and throws a NullPointerException naming that id's resource name. Because the
 * constructor only stores references, a binding built through bind has every field non-null, while
 * direct construction relies on the caller. The root view must be a FrameLayout, since bind casts
 * it twice.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

public final class FloatingControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, and it is the same object as
   * root below.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not found by id lookup: bind sets it to the root view cast to FrameLayout, so it and rootView
   * are one instance.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SeekBar seekbarBottomInRadius;

  @NonNull
  public final SeekBar seekbarBottomOutRadius;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final SeekBar seekbarTopInRadius;

  @NonNull
  public final SeekBar seekbarTopOutRadius;

  @NonNull
  public final SeekBar seekbarWidth;

  @NonNull
  public final TextView tvBottomInRadius;

  @NonNull
  public final TextView tvBottomOutRadius;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTopInRadius;

  @NonNull
  public final TextView tvTopOutRadius;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final EdgeLightingView viewEdgeLighting;

  public FloatingControlBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout root,
      @NonNull SeekBar seekbarBottomInRadius, @NonNull SeekBar seekbarBottomOutRadius,
      @NonNull SeekBar seekbarSpeed, @NonNull SeekBar seekbarTopInRadius,
      @NonNull SeekBar seekbarTopOutRadius, @NonNull SeekBar seekbarWidth,
      @NonNull TextView tvBottomInRadius, @NonNull TextView tvBottomOutRadius,
      @NonNull TextView tvSpeed, @NonNull TextView tvTopInRadius, @NonNull TextView tvTopOutRadius,
      @NonNull TextView tvWidth, @NonNull EdgeLightingView viewEdgeLighting) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.root = root;
    this.seekbarBottomInRadius = seekbarBottomInRadius;
    this.seekbarBottomOutRadius = seekbarBottomOutRadius;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarTopInRadius = seekbarTopInRadius;
    this.seekbarTopOutRadius = seekbarTopOutRadius;
    this.seekbarWidth = seekbarWidth;
    this.tvBottomInRadius = tvBottomInRadius;
    this.tvBottomOutRadius = tvBottomOutRadius;
    this.tvSpeed = tvSpeed;
    this.tvTopInRadius = tvTopInRadius;
    this.tvTopOutRadius = tvTopOutRadius;
    this.tvWidth = tvWidth;
    this.viewEdgeLighting = viewEdgeLighting;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attaching is done by hand below; with attachToRoot true, inflate would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.floating_control, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, and checks in declaration order, so
   * if both seekbar_speed and tv_width were absent the message would name seekbar_speed.
   */
  @NonNull
  public static FloatingControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast after constraintLayout is found and before the other lookups; a root of any other
      // type throws ClassCastException here instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.seekbar_bottom_in_radius;
      SeekBar seekbarBottomInRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBottomInRadius == null) {
        break missingId;
      }

      id = R.id.seekbar_bottom_out_radius;
      SeekBar seekbarBottomOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBottomOutRadius == null) {
        break missingId;
      }

      id = R.id.seekbar_speed;
      SeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.seekbar_top_in_radius;
      SeekBar seekbarTopInRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTopInRadius == null) {
        break missingId;
      }

      id = R.id.seekbar_top_out_radius;
      SeekBar seekbarTopOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTopOutRadius == null) {
        break missingId;
      }

      id = R.id.seekbar_width;
      SeekBar seekbarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWidth == null) {
        break missingId;
      }

      id = R.id.tv_bottom_in_radius;
      TextView tvBottomInRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInRadius == null) {
        break missingId;
      }

      id = R.id.tv_bottom_out_radius;
      TextView tvBottomOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOutRadius == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_in_radius;
      TextView tvTopInRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInRadius == null) {
        break missingId;
      }

      id = R.id.tv_top_out_radius;
      TextView tvTopOutRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOutRadius == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.view_edge_lighting;
      EdgeLightingView viewEdgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (viewEdgeLighting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, so every argument passed here is non-null.
      return new FloatingControlBinding((FrameLayout) rootView, constraintLayout, root,
          seekbarBottomInRadius, seekbarBottomOutRadius, seekbarSpeed, seekbarTopInRadius,
          seekbarTopOutRadius, seekbarWidth, tvBottomInRadius, tvBottomOutRadius, tvSpeed,
          tvTopInRadius, tvTopOutRadius, tvWidth, viewEdgeLighting);
    }
    // getResourceName returns "package:type/entry". For example, a missing speed seekbar gives
    // "com.lanrilor.equalizer.musicplayer:id/seekbar_speed".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so code
    // that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
