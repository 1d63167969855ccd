/*
 * Concrete menu song binding: a static table assigns each child view a slot, mapBindings fills the
 * array from the root, and the constructor hands the slots to the superclass fields. The dirty
 * flag drives the rebind cycle, but executeBindings only clears it because there are no variables
 * or observed fields to apply.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilor.equalizer.musicplayer.R;

public class ItemMenuSongBindingImpl extends ItemMenuSongBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 5, leaving slot 0 for the root. This is why mapBindings is given a
        // count of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivItem, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewDes, 3);
        sViewsWithIds.put(R.id.tvQuantityPoint, 4);
        sViewsWithIds.put(R.id.tvUsing, 5);
    }

    public ItemMenuSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMenuSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: ivItem from slot 1, tvQuantityPoint
        // from 4, tvTitle from 2, tvUsing from 5, viewDes from 3 and viewRoot from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[2]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // viewRoot is the root here, so its tag is cleared through the field before setRootTag
        // links the view to this binding.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding dirty. requestRebind schedules
                // executeBindings, which clears it back to 0.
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
        // Reports success for every variableId without storing anything.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
