/*
 * Abstract binding for the dialog_reward_ads layout that exposes, as final fields, its cancel
 * icon, three CustomTextViews (title, content, watch-video) and an inner ConstraintLayout named
 * viewGetCoin. Callers reach it through static bind and inflate overloads. The overloads without a
 * component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads call ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_reward_ads and cast the result. DialogRewardAdsBindingImpl
 * finds the views and hands them to the constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogRewardAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancelRewardAdsDialog;

  @NonNull
  public final CustomTextView tvContentRewardAdsDialog;

  @NonNull
  public final CustomTextView tvTitleRewardAdsDialog;

  @NonNull
  public final CustomTextView tvWatchVideoRewardAdsDialog;

  @NonNull
  public final ConstraintLayout viewGetCoin;

  /**
   * View parameters are in alphabetical order by field name, and the subclass picks the matching
   * array slot for each one.
   */
  public DialogRewardAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancelRewardAdsDialog, CustomTextView tvContentRewardAdsDialog,
      CustomTextView tvTitleRewardAdsDialog, CustomTextView tvWatchVideoRewardAdsDialog,
      ConstraintLayout viewGetCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelRewardAdsDialog = ivCancelRewardAdsDialog;
    this.tvContentRewardAdsDialog = tvContentRewardAdsDialog;
    this.tvTitleRewardAdsDialog = tvTitleRewardAdsDialog;
    this.tvWatchVideoRewardAdsDialog = tvWatchVideoRewardAdsDialog;
    this.viewGetCoin = viewGetCoin;
  }

  public static DialogRewardAdsBinding bind(@NonNull View view) {
    // Uses the default component, so it suits a view tree already inflated from dialog_reward_ads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from dialog_reward_ads, because a view from
    // another layout yields a different binding type.
    return (DialogRewardAdsBinding)bind(component, view, R.layout.dialog_reward_ads);
  }

  @Deprecated
  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return (DialogRewardAdsBinding)inflateInternal(inflater, R.layout.dialog_reward_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters have nothing to resolve against until the
    // view is added somewhere.
    return (DialogRewardAdsBinding)inflateInternal(inflater, R.layout.dialog_reward_ads, null, false, component);
  }
}
