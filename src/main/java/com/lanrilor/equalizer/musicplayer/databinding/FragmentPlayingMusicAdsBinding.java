/*
 * Exposes the ad fragment layout's NativeAdView, NativeCPView and FrameLayout as final fields. It
 * builds a binding for fragment_playing_music_ads either by inflating the layout or by binding an
 * existing root. The overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component, so both paths reach the same library call. A subclass
 * supplies the views in the order nativeAdView, nativeCpViewPlaying, viewAds.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;

/**
 * Data-binding base for fragment_playing_music_ads: the native ad view, its container and the
 * cross-promotion view shown in its place.
 */
public abstract class FragmentPlayingMusicAdsBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeCPView nativeCpViewPlaying;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * The three view arguments arrive already found and cast; this constructor only stores them.
   */
  public FragmentPlayingMusicAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView nativeAdView,
      NativeCPView nativeCpViewPlaying,
      FrameLayout viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.nativeCpViewPlaying = nativeCpViewPlaying;
    this.viewAds = viewAds;
  }

  @NonNull
  public static FragmentPlayingMusicAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed through untouched to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayingMusicAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMusicAdsBinding>inflateInternal(inflater, R.layout.fragment_playing_music_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayingMusicAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the result is
   * detached.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayingMusicAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMusicAdsBinding>inflateInternal(inflater, R.layout.fragment_playing_music_ads, null, false, component);
  }

  @NonNull
  public static FragmentPlayingMusicAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library's binder returns the binding class made for this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayingMusicAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayingMusicAdsBinding)bind(component, view, R.layout.fragment_playing_music_ads);
  }
}
