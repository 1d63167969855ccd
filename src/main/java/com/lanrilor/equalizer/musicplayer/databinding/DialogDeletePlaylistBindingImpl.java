/*
 * Concrete binding for dialog_delete_playlist, with a ConstraintLayout root and four text views
 * but no variables. mapBindings walks the view tree and fills a five-slot array using the
 * id-to-slot table below. The constructor passes slots 1 to 4 to the superclass and keeps slot 0
 * as the root. It then invalidates, so one rebind is queued; executeBindings only resets the dirty
 * flags.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogDeletePlaylistBindingImpl extends DialogDeletePlaylistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle takes slot 1, tvDes slot 2, tvYes slot 3 and tvNo slot 4. The constructor's
        // array indices depend on this numbering.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.tvYes, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDeletePlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogDeletePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters tvDes, tvNo, tvTitle, tvYes, which gives
        // slots 2, 4, 1, 3. Swapping two of these indices would silently bind the wrong text view
        // to a field.
        super(bindingComponent, root, 0
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[2]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[1]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from the all-ones start value to bit 0, the only bit this
                // class uses, and then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings just clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones means pending, so hasPendingBindings is true even before invalidateAll runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
