/*
 * Declares the typed view fields for the menu song item, including its root ConstraintLayout, plus
 * static factories that create or attach a binding for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout ID. The shorter forms add the default binding
 * component, and the one- and two-argument forms add a null parent without attaching. bind wraps
 * an existing view through ViewDataBinding's bind by layout ID and casts the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ItemMenuSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final CustomTextView tvQuantityPoint;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUsing;

  @NonNull
  public final LinearLayout viewDes;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Unlike the day check-in binding, this one exposes the root as viewRoot alongside the five
   * child views. _localFieldCount is the number of observable fields ViewDataBinding should track.
   */
  public ItemMenuSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItem, CustomTextView tvQuantityPoint, CustomTextView tvTitle,
      CustomTextView tvUsing, LinearLayout viewDes, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvQuantityPoint = tvQuantityPoint;
    this.tvTitle = tvTitle;
    this.tvUsing = tvUsing;
    this.viewDes = viewDes;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attach flag straight through, so ViewDataBinding decides how the inflated
    // root joins parent.
    return ViewDataBinding.<ItemMenuSongBinding>inflateInternal(inflater, R.layout.item_menu_song, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSongBinding>inflateInternal(inflater, R.layout.item_menu_song, null, false, component);
  }

  public static ItemMenuSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the binding that ViewDataBinding's bind returns for this layout ID is an
    // ItemMenuSongBinding.
    return (ItemMenuSongBinding)bind(component, view, R.layout.item_menu_song);
  }
}
