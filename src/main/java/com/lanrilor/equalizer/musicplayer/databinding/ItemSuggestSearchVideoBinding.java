/*
 * Declares typed fields for the three child views of item_suggest_search_video, plus static
 * inflate and bind entry points built on ViewDataBinding. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given the
 * layout ID. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * fields are final and set only through the constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ItemSuggestSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFast;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the views in the order given; _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  public ItemSuggestSearchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFast, AppCompatImageView imgThumb,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFast = imgFast;
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestSearchVideoBinding>inflateInternal(inflater, R.layout.item_suggest_search_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSuggestSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the item is inflated without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSuggestSearchVideoBinding>inflateInternal(inflater, R.layout.item_suggest_search_video, null, false, component);
  }

  public static ItemSuggestSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID making ViewDataBinding.bind return this binding type.
    return (ItemSuggestSearchVideoBinding)bind(component, view, R.layout.item_suggest_search_video);
  }
}
