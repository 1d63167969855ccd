/*
 * Declares typed fields for the online music screen's thirteen views: a toolbar with title, edge,
 * coin and cross-exchange parts, a TabLayout and ViewPager2 for paging, and a loading overlay with
 * a Lottie animation and text. The class is abstract and only stores references; a concrete data
 * binding subclass supplies the views. Every static factory passes R.layout.fragment_music_online
 * to the data binding library, and the overloads without a component argument use
 * DataBindingUtil's default component. bind(view) expects a view tree already inflated from this
 * layout and returns the binding for it.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class FragmentMusicOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentHomeIvTitle;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final AppCompatImageView ivEdge;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final LinearLayout viewCoin;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Assigns each view in the order given, with no null checks, so a subclass must pass its views
   * in this exact parameter order or fields will hold the wrong views.
   */
  public FragmentMusicOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fragmentHomeIvTitle, AppCompatImageView ivCrossExchange,
      AppCompatImageView ivEdge, LottieAnimationView pbLoading, TabLayout tabLayout,
      CustomTextView tvCoin, TextView tvLoading, CustomTextView tvNewApp, LinearLayout viewCoin,
      ConstraintLayout viewCrossExchange, ConstraintLayout viewLoading, ViewPager2 viewPager,
      ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeIvTitle = fragmentHomeIvTitle;
    this.ivCrossExchange = ivCrossExchange;
    this.ivEdge = ivEdge;
    this.pbLoading = pbLoading;
    this.tabLayout = tabLayout;
    this.tvCoin = tvCoin;
    this.tvLoading = tvLoading;
    this.tvNewApp = tvNewApp;
    this.viewCoin = viewCoin;
    this.viewCrossExchange = viewCrossExchange;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so with true the library adds the inflated layout to root;
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicOnlineBinding bind(@NonNull View view) {
    // Binds an existing tree instead of inflating one, which suits a view that was created from
    // this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to inflateInternal, using the layout id to pick this
    // screen's binding.
    return ViewDataBinding.<FragmentMusicOnlineBinding>inflateInternal(inflater, R.layout.fragment_music_online, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicOnlineBinding>inflateInternal(inflater, R.layout.fragment_music_online, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works by layout id and returns a general ViewDataBinding, so the result is
    // cast back to this type.
    return (FragmentMusicOnlineBinding)bind(component, view, R.layout.fragment_music_online);
  }
}
