/*
 * Supplies the concrete binding for the timer dialog layout by mapping each view id to a slot in
 * an array. The data binding runtime fills that array from the inflated tree, and the slots go to
 * DialogTimerBinding's constructor. The rest tracks a dirty flag under this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. There are no
 * variables or observed fields to bind.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogTimerBindingImpl extends DialogTimerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the twelve ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTimer, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.viewContent, 3);
        sViewsWithIds.put(R.id.rvTimer, 4);
        sViewsWithIds.put(R.id.viewCountTime, 5);
        sViewsWithIds.put(R.id.tvCountdownHours, 6);
        sViewsWithIds.put(R.id.colon1, 7);
        sViewsWithIds.put(R.id.tvCountdownMinute, 8);
        sViewsWithIds.put(R.id.colon2, 9);
        sViewsWithIds.put(R.id.tvCountdownSecond, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.tvStart, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DialogTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast takes the slot assigned in
        // the static block; for example, colon1 reads bindings[7] because R.id.colon1 was put with
        // 7. Changing a number there means changing the matching index here.
        super(bindingComponent, root, 0
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[7]
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[6]
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[8]
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[10]
                , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[12]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[11]
        );
        // Slot 0 is the layout's root element, which is kept as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the runtime read while mapping this root; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass through executeBindings
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with a single bit rather than OR-ed, so the all-ones value
            // set by the field initializer is narrowed to 1 during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, and the lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variableId, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this never reports a change
        // that needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole binding pass, and no view is touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
