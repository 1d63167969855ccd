/*
 * Declares the binding type for the playlist dialog layout, with a RecyclerView, two
 * CustomTextViews and two LinearLayout containers held as final fields that the constructor sets
 * once. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_play_list, and each bind overload reaches the static ViewDataBinding.bind with
 * the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogPlayListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvOke;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Views arrive already located by the subclass. The four views after the RecyclerView come in
   * two pairs of the same type, so the positional order here must match what the subclass passes.
   */
  public DialogPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlaylist, CustomTextView tvCancel, CustomTextView tvOke,
      LinearLayout viewAction, LinearLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlaylist = rvPlaylist;
    this.tvCancel = tvCancel;
    this.tvOke = tvOke;
    this.viewAction = viewAction;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_list, null, false, component);
  }

  public static DialogPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlayListBinding)bind(component, view, R.layout.dialog_play_list);
  }
}
