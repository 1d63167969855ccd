/*
 * Binds the edit-playlist dialog layout. A static table assigns five view ids to slots 1 to 5 of
 * an array that the library fills from the inflated tree, and slot 0 is the root ConstraintLayout
 * kept here. executeBindings updates no views, so a rebind only moves mDirtyFlags: invalidateAll
 * sets it to 1, hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public class DialogEditPlaylistBindingImpl extends DialogEditPlaylistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivEdit, 1);
    sViewsWithIds.put(R.id.layoutRenameField, 2);
    sViewsWithIds.put(R.id.renameField, 3);
    sViewsWithIds.put(R.id.tvRenameDialog, 4);
    sViewsWithIds.put(R.id.tvCancel, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll call
   * replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  public DialogEditPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 covers the root in slot 0 plus the five mapped views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogEditPlaylistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, so slot 5 goes before slot 4; swapping
    // them would hand each view to the other field, and both would still compile as
    // CustomTextView.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextInputLayout) bindings[2]
        , (TextInputEditText) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
