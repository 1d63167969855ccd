/*
 * Provides final references to the add button, playlist RecyclerView and empty-state layout of
 * fragment_music_playlists. Static factories either inflate that layout or bind to an inflated
 * one. Each short factory adds DataBindingUtil.getDefaultComponent() and calls an @Deprecated
 * overload. That overload calls ViewDataBinding with the fixed layout id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrilor.equalizer.musicplayer.R;

/**
 * Data-binding base for fragment_music_playlists: the playlist list, the add button and the
 * empty-list view.
 */
public abstract class FragmentMusicPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * Each view is assigned once here, so callers can rely on these references not changing for the
   * binding's lifetime.
   */
  public FragmentMusicPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd,
      RecyclerView rvPlaylist,
      LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.rvPlaylist = rvPlaylist;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, pass the container with attachToRoot false; the fragment
    // manager adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new tree on each call, always from fragment_music_playlists.
    return ViewDataBinding.<FragmentMusicPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_music_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout_ attributes on the root element are ignored.
    return ViewDataBinding.<FragmentMusicPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_music_playlists, null, false, component);
  }

  @NonNull
  public static FragmentMusicPlaylistsBinding bind(@NonNull View view) {
    // For a view that is already inflated: view must be the root of a fragment_music_playlists
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentMusicPlaylistsBinding.
    return (FragmentMusicPlaylistsBinding)bind(component, view, R.layout.fragment_music_playlists);
  }
}
