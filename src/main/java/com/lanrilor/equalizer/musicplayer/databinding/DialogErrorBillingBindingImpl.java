/*
 * Concrete binding for dialog_error_billing that locates its views once and keeps one dirty-flag
 * word for the rebind cycle. The first constructor lets mapBindings fill a six-slot array, with
 * the root at slot 0 and each id in sViewsWithIds at its mapped slot. The second constructor casts
 * those slots into the superclass fields. No variables are bound, so executeBindings only clears
 * the flags that invalidateAll sets, and setVariable and onFieldChange change no state.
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

public class DialogErrorBillingBindingImpl extends DialogErrorBillingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(R.id.tvOpps, 3);
    sViewsWithIds.put(R.id.tvDes, 4);
    sViewsWithIds.put(R.id.tvRetry, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 1, so the binding
   * reports pending work until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public DialogErrorBillingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogErrorBillingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not read in numeric order: tvDes comes from slot 4 and tvOpps from slot 3,
    // following sViewsWithIds rather than the parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[3]
        , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to its root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass that ends in executeBindings, which resets the flags to 0.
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
    // No variable id is checked, so any id and value yield true without storing anything.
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
