/*
 * Declares the typed fields for the favorites screen, a floating add button, a RecyclerView and a
 * no-data panel, on top of the data binding base class. Every static factory delegates to the data
 * binding library with R.layout.fragment_music_favorites, and the overloads without a component
 * pass DataBindingUtil's default component. The instance actually returned is a concrete subclass
 * that fills these fields from the inflated tree.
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

public abstract class FragmentMusicFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the concrete
   * subclass passes 0.
   */
  public FragmentMusicFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, RecyclerView rvSong, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.rvSong = rvSong;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a manual addView, attachToRoot is forwarded as-is, so the library attaches the view
    // when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result with the given component,
    // returning the binding typed as this class.
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(inflater, R.layout.fragment_music_favorites, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(inflater, R.layout.fragment_music_favorites, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so it is cast here to
    // expose the three fields.
    return (FragmentMusicFavoritesBinding)bind(component, view, R.layout.fragment_music_favorites);
  }
}
