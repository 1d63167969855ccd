/*
 * Concrete binding for dialog_reward_ads that resolves its views once at construction and tracks
 * rebind state in one long of dirty flags. mapBindings walks the root into a six-slot array, with
 * the root at slot 0 and the ids in sViewsWithIds at slots 1–5. The array constructor casts each
 * slot to the field the superclass expects. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flags.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogRewardAdsBindingImpl extends DialogRewardAdsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewGetCoin, 1);
    sViewsWithIds.put(R.id.tvTitleRewardAdsDialog, 2);
    sViewsWithIds.put(R.id.ivCancelRewardAdsDialog, 3);
    sViewsWithIds.put(R.id.tvContentRewardAdsDialog, 4);
    sViewsWithIds.put(R.id.tvWatchVideoRewardAdsDialog, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DialogRewardAdsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogRewardAdsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views in field-name order, so the slots are read as 3, 4, 2, 5, 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[2]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so the binding reports pending work until the
    // first pass runs.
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
      // Any non-zero value, including the initial -1, counts as pending.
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
    // Returning false reports that no observed field change needs a rebind; with 0 local fields
    // passed to the superclass, none are tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
