/*
 * Wires fragment_music_trending's root LinearLayout and its six views that have ids into the
 * binding. The constructor maps the view tree into a seven-slot array, passes slots 1 to 6 to the
 * base class, tags the root with this binding and schedules a first rebind. No variables or
 * observed fields are bound, so executeBindings only clears mDirtyFlags, which hasPendingBindings
 * reads.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class FragmentMusicTrendingBindingImpl extends FragmentMusicTrendingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the order here. Slot 0 is kept for the root, so six ids give the size 7
    // used by the constructor.
    sViewsWithIds.put(R.id.layoutSearchTrending, 1);
    sViewsWithIds.put(R.id.rcvTrending, 2);
    sViewsWithIds.put(R.id.pbLoading, 3);
    sViewsWithIds.put(R.id.layoutErrorTrending, 4);
    sViewsWithIds.put(R.id.ivErrorTrending, 5);
    sViewsWithIds.put(R.id.tvDesErrorTrending, 6);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentMusicTrendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentMusicTrendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag used to find the root while mapping; setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
