/*
 * Exposes six views of the view_out_of_point layout as final fields, from plain and shapeable
 * image views to a custom text view and two containers. It also supplies the standard ways to
 * obtain a binding for that layout. Inflating and binding both go through ViewDataBinding, which
 * picks the concrete binding class registered for R.layout.view_out_of_point and calls this
 * class's constructor with the views it found. The fields are assigned once there and never change
 * afterwards.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Data-binding base for view_out_of_point: the out-of-points panel with its premium and
 * get-points actions.
 */
public abstract class ViewOutOfPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final ShapeableImageView appCompatImageView9;

  @NonNull
  public final AppCompatImageView ivCanOutOfPoint;

  @NonNull
  public final CustomTextView tvGetPremium;

  @NonNull
  public final LinearLayoutCompat viewGetOutOfPoint;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Parameters are stored in the order they arrive. appCompatImageView5 and ivCanOutOfPoint share
   * a type, so swapping those two arguments would still compile.
   */
  public ViewOutOfPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5,
      ShapeableImageView appCompatImageView9,
      AppCompatImageView ivCanOutOfPoint,
      CustomTextView tvGetPremium,
      LinearLayoutCompat viewGetOutOfPoint,
      ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView9 = appCompatImageView9;
    this.ivCanOutOfPoint = ivCanOutOfPoint;
    this.tvGetPremium = tvGetPremium;
    this.viewGetOutOfPoint = viewGetOutOfPoint;
    this.viewRoot = viewRoot;
  }

  /**
   * root supplies layout params for the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, null, false, component);
  }

  /**
   * Binds a view tree already inflated from view_out_of_point, using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ViewOutOfPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOutOfPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOutOfPointBinding)bind(component, view, R.layout.view_out_of_point);
  }
}
