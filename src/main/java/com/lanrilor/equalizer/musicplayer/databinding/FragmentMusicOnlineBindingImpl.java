/*
 * Concrete binding for the online-music fragment layout: toolbar, coin counter, cross-exchange
 * banner, tabs, pager and loading overlay. mapBindings fills a fourteen-slot array from the tree
 * in one walk. The array constructor casts each slot into the parent's field and tags the root. No
 * variables are declared, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class FragmentMusicOnlineBindingImpl extends FragmentMusicOnlineBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id's number is its index in bindings; 0 is kept for the root LinearLayout, so the 13
    // ids use 1 to 13.
    sViewsWithIds.put(R.id.viewToolbar, 1);
    sViewsWithIds.put(R.id.fragmentHomeIvTitle, 2);
    sViewsWithIds.put(R.id.viewCoin, 3);
    sViewsWithIds.put(R.id.tvCoin, 4);
    sViewsWithIds.put(R.id.viewCrossExchange, 5);
    sViewsWithIds.put(R.id.ivCrossExchange, 6);
    sViewsWithIds.put(R.id.tvNewApp, 7);
    sViewsWithIds.put(R.id.ivEdge, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
    sViewsWithIds.put(R.id.viewLoading, 11);
    sViewsWithIds.put(R.id.pbLoading, 12);
    sViewsWithIds.put(R.id.tvLoading, 13);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * -1 has every bit set, so the binding reports pending work until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentMusicOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus 13 mapped views; it must be larger than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentMusicOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: the title image from slot
    // 2 comes first and the toolbar from slot 1 last. Each cast must match the layout, for example
    // pbLoading must be a LottieAnimationView, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which clears the flag.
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
    // Only the flag is cleared, because the layout has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
