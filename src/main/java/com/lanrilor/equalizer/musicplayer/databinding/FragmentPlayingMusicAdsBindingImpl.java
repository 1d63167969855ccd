/*
 * Maps fragment_playing_music_ads onto its binding. mapBindings fills a four-slot array with the
 * root FrameLayout at slot 0 and the three views that have ids at the slots given in the static
 * map, and the constructor passes those views to the base class. The only state is one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class FragmentPlayingMusicAdsBindingImpl extends FragmentPlayingMusicAdsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewAds, 1);
    sViewsWithIds.put(R.id.nativeAdView, 2);
    sViewsWithIds.put(R.id.nativeCpViewPlaying, 3);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentPlayingMusicAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentPlayingMusicAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base class's (NativeAdView, NativeCPView, container), so slots 2, 3
    // and 1 are read in that order.
    super(bindingComponent, root, 0
        , (com.obroria.channelmanager.nativead.NativeAdView) bindings[2]
        , (com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with hasPendingBindings and executeBindings, which lock
    // the same object.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
