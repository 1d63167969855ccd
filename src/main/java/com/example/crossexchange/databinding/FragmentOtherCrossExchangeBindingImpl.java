/*
 * Concrete binding for fragment_other_cross_exchange with the same view set and slot layout as the
 * all-exchange binding. mapBindings fills four slots, with the root FrameLayout in slot 0.
 * Rebinding is reduced to setting, testing and clearing one dirty bit in mDirtyFlags.
 */
package com.example.crossexchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.crossexchange.R;

public class FragmentOtherCrossExchangeBindingImpl extends FragmentOtherCrossExchangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 must line up with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCrossExchange, 1);
        sViewsWithIds.put(R.id.viewNoData, 2);
        sViewsWithIds.put(R.id.tvReload, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentOtherCrossExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four entries: the root and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOtherCrossExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, so slot 3 feeds tvReload and slot 2 feeds viewNoData.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the matched tag from the root, then setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind as pending.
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
        // Any variable id is reported as set; nothing is kept.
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
            // No view updates are needed, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
