/*
 * Declares the typed view fields of the trending screen's layout and the factory methods that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_music_trending. Every bind overload hands an existing view to the library's
 * binder for that layout. The overloads without a component argument supply DataBindingUtil's
 * default component. The concrete subclass fills the six fields through the constructor, so each
 * is set once and never reassigned.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Data-binding base for fragment_music_trending: the search bar, the trending list, its loading
 * animation and the error view with its image and text.
 */
public abstract class FragmentMusicTrendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivErrorTrending;

  @NonNull
  public final LinearLayout layoutErrorTrending;

  @NonNull
  public final LinearLayout layoutSearchTrending;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final CustomTextView tvDesErrorTrending;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  public FragmentMusicTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivErrorTrending,
      LinearLayout layoutErrorTrending,
      LinearLayout layoutSearchTrending,
      LottieAnimationView pbLoading,
      RecyclerView rcvTrending,
      CustomTextView tvDesErrorTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorTrending = ivErrorTrending;
    this.layoutErrorTrending = layoutErrorTrending;
    this.layoutSearchTrending = layoutSearchTrending;
    this.pbLoading = pbLoading;
    this.rcvTrending = rcvTrending;
    this.tvDesErrorTrending = tvDesErrorTrending;
  }

  /**
   * With attachToRoot false, root is still used to build the inflated view's layout params, but
   * the view is not added to it.
   */
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicTrendingBinding>inflateInternal(inflater, R.layout.fragment_music_trending, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicTrendingBinding>inflateInternal(inflater, R.layout.fragment_music_trending, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_music_trending.
   */
  @NonNull
  public static FragmentMusicTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicTrendingBinding)bind(component, view, R.layout.fragment_music_trending);
  }
}
