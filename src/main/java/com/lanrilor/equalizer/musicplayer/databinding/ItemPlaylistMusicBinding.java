/*
 * Declares the typed view fields and the inflate and bind entry points for the item_playlist_music
 * layout, built on the data binding library's ViewDataBinding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and every bind overload into ViewDataBinding.bind, each given
 * the layout ID. The library then produces the concrete binding for that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ItemPlaylistMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final CustomTextView tvMusicNumber;

  @NonNull
  public final CustomTextView tvNameSong;

  /**
   * Only stores the four views it is handed, so the caller decides which view lands in which
   * field; _localFieldCount is passed straight to ViewDataBinding.
   */
  public ItemPlaylistMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, ShapeableImageView ivThumb, CustomTextView tvMusicNumber,
      CustomTextView tvNameSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.tvMusicNumber = tvMusicNumber;
    this.tvNameSong = tvNameSong;
  }

  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms that take a component reach this call or the next one; they differ only
    // in whether a root and an attach flag are forwarded.
    return ViewDataBinding.<ItemPlaylistMusicBinding>inflateInternal(inflater, R.layout.item_playlist_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the inflated item is left unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPlaylistMusicBinding>inflateInternal(inflater, R.layout.item_playlist_music, null, false, component);
  }

  public static ItemPlaylistMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID telling ViewDataBinding.bind to produce a binding of this
    // type.
    return (ItemPlaylistMusicBinding)bind(component, view, R.layout.item_playlist_music);
  }
}
