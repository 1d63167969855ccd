/*
 * Concrete binding for the playlist dialog layout. mapBindings finds the LinearLayout root and the
 * five views with ids in one pass, and the constructor passes them to the parent's fields. The
 * layout has no variables, so the rebind cycle only toggles mDirtyFlags. invalidateAll sets the
 * flag to 1 and schedules a rebind; executeBindings resets it to 0.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogPlayListBindingImpl extends DialogPlayListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is the index the array constructor reads from bindings; index 0 is kept for the
    // root.
    sViewsWithIds.put(R.id.viewTitle, 1);
    sViewsWithIds.put(R.id.rvPlaylist, 2);
    sViewsWithIds.put(R.id.viewAction, 3);
    sViewsWithIds.put(R.id.tvCancel, 4);
    sViewsWithIds.put(R.id.tvOke, 5);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true before the first pass.
   */
  public long mDirtyFlags = -1L;

  public DialogPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order: the RecyclerView from slot 2 comes first
    // and the title container from slot 1 comes last.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which brings the flag from 1 to 0.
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
