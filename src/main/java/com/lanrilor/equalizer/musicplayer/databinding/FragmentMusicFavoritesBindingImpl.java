/*
 * Fills the favorites binding fields from one pass over the inflated tree and tracks whether a
 * rebind is pending. mapBindings walks the root and puts each view with an id from sViewsWithIds
 * into its slot in a four-element array, with slot 0 the root. Since the layout has no variables
 * or observed fields, executeBindings only clears mDirtyFlags, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrilor.equalizer.musicplayer.R;

public class FragmentMusicFavoritesBindingImpl extends FragmentMusicFavoritesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array: rvSong goes to bindings[1],
        // viewNoData to bindings[2] and fabAdd to bindings[3], which matches the casts passed to
        // super below.
        sViewsWithIds.put(R.id.rvSong, 1);
        sViewsWithIds.put(R.id.viewNoData, 2);
        sViewsWithIds.put(R.id.fabAdd, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMusicFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMusicFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is always the layout root, which mapBindings fills without an entry in
        // sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run right after super returned, so the flags go
        // from all ones to 0x1 here, and a rebind is requested.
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
        // Every variable id is accepted, but nothing is stored, because the layout binds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the 0 local field count, so no change ever
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind step; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
