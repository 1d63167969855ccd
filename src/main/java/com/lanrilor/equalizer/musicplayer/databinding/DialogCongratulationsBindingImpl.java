/*
 * Concrete binding for dialog_congratulations, with no variables and no observable fields. The
 * static table assigns four child ids to slots 1 through 4 of the array that mapBindings fills
 * from the view tree; slot 0 holds the root LinearLayout. The constructor hands these slots to the
 * superclass fields, then marks the binding dirty and requests a rebind. executeBindings only
 * clears the dirty flags, since nothing is written to the views.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogCongratulationsBindingImpl extends DialogCongratulationsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three-argument constructor reads the bindings array by these indices, so any
        // renumbering here must be matched there.
        sViewsWithIds.put(R.id.viewCongratulations, 1);
        sViewsWithIds.put(R.id.viewDes, 2);
        sViewsWithIds.put(R.id.tvPoint, 3);
        sViewsWithIds.put(R.id.tvGotIt, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogCongratulationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCongratulationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tvGotIt is slot 4,
        // tvPoint slot 3, viewCongratulations slot 1 and viewDes slot 2. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This changes the flags from their all-ones start value to
                // 0x1 before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending from the moment the object exists.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
