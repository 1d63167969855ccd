/*
 * Declares the typed view fields for the day check-in item and the static entry points that create
 * or attach a binding for that layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout ID. The shorter forms fill in the default
 * binding component, and the one- and two-argument forms also pass a null parent with no
 * attaching. bind does the same for an existing view through ViewDataBinding's bind by layout ID.
 * ItemDayCheckInBindingImpl supplies the views to the constructor and runs the rebind cycle.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ItemDayCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvDateName;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Stores the five child views a subclass passes in. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and ItemDayCheckInBindingImpl passes zero.
   */
  public ItemDayCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, CustomTextView tvCoin, CustomTextView tvDateName,
      FrameLayout viewBottom, LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvCoin = tvCoin;
    this.tvDateName = tvDateName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this binding. The layout ID, parent, attach flag
    // and component go straight through.
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, null, false, component);
  }

  public static ItemDayCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that whatever ViewDataBinding's bind returns for this layout ID is an
    // ItemDayCheckInBinding.
    return (ItemDayCheckInBinding)bind(component, view, R.layout.item_day_check_in);
  }
}
