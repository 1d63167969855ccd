/*
 * Connects the activity_intro views to ActivityIntroBinding. The static id table tells mapBindings
 * which slot of a ten-element array each view goes into, and the constructor casts the slots into
 * the parent's fields. The layout binds no variables or expressions, so the dirty-flag methods
 * only set and clear one flag, and rebinding changes no view.
 */
package com.ralveza.intro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 through 9; for example, R.id.tvNextGuide
        // maps to 7, so bindings[7] becomes tvNextGuide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbarGuide, 1);
        sViewsWithIds.put(R.id.ivActionbarBack, 2);
        sViewsWithIds.put(R.id.tvSkipGuide, 3);
        sViewsWithIds.put(R.id.viewpagerGuide, 4);
        sViewsWithIds.put(R.id.tvContentGuide, 5);
        sViewsWithIds.put(R.id.indicatorGuide, 6);
        sViewsWithIds.put(R.id.tvNextGuide, 7);
        sViewsWithIds.put(R.id.layoutAdsGuide, 8);
        sViewsWithIds.put(R.id.nativeAdViewGuide, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, the root plus the nine ids in sViewsWithIds; sIncludes is null
        // because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so each index must
        // match the table above; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator3) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root LinearLayout from slot 0 has its tag cleared, and setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets flag bit 0 (0x1) and schedules executeBindings through requestRebind.
     */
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

    /**
     * The layout declares no variables, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock; there are no expressions, so nothing else runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
