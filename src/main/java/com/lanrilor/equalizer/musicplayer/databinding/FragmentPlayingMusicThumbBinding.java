/*
 * Gives typed access to the single CircleImageView of fragment_playing_music_thumb and creates
 * bindings for that layout. The inflate overloads inflate the layout and bind it in one call
 * through inflateInternal. The bind overloads attach to a view tree that was inflated elsewhere.
 * The two overloads without a component delegate to the deprecated ones with DataBindingUtil's
 * default component, so a component set with setDefaultComponent reaches both.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base for fragment_playing_music_thumb: the round cover image.
 */
public abstract class FragmentPlayingMusicThumbBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the same view object serves the whole life of the
   * binding.
   */
  @NonNull
  public final CircleImageView ivCoverMusic;

  public FragmentPlayingMusicThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCoverMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverMusic = ivCoverMusic;
  }

  @NonNull
  public static FragmentPlayingMusicThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayingMusicThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMusicThumbBinding>inflateInternal(inflater, R.layout.fragment_playing_music_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayingMusicThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayingMusicThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMusicThumbBinding>inflateInternal(inflater, R.layout.fragment_playing_music_thumb, null, false, component);
  }

  @NonNull
  public static FragmentPlayingMusicThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root inflated from fragment_playing_music_thumb; the result is cast to
   * this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayingMusicThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayingMusicThumbBinding)bind(component, view, R.layout.fragment_playing_music_thumb);
  }
}
