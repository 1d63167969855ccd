/*
 * Concrete binding for dialog_denied_permission, with a ConstraintLayout root, three text views
 * and no variables. The static table sends three child ids to slots 1 to 3 of the array that
 * mapBindings builds. The constructor forwards those slots to the superclass and keeps slot 0 as
 * the root. Construction ends by invalidating, and executeBindings only clears the dirty flags it
 * set.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogDeniedPermissionBindingImpl extends DialogDeniedPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the slot order matches the order of the superclass parameters, so the constructor
        // reads indices 1, 2, 3 in sequence.
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvDismiss, 2);
        sViewsWithIds.put(R.id.tvSetting, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDeniedPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4 because slot 0 holds the root and three ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogDeniedPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[1]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[2]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at start, so a new instance counts as having pending bindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
