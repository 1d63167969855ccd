/*
 * Concrete binding for the medium card-style native layout. It gathers the root and twelve child
 * views into a thirteen-slot array and passes them to the parent's fields in parameter order. It
 * then keeps one dirty flag: the constructor always ends with invalidateAll, which sets the flag
 * and asks for a rebind, and executeBindings clears it. A rebind updates no view, since there are
 * no variables or observed fields.
 */
package ralveza.training.localize.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

public class ViewNativeCpMediumLocaleHelperBindingImpl extends ViewNativeCpMediumLocaleHelperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns child view ids their slots in the bindings array. Slot 0 is reserved for the root,
     * so the twelve ids occupy slots 1 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBanner, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.middle, 3);
        sViewsWithIds.put(R.id.ctlLeft, 4);
        sViewsWithIds.put(R.id.cardIcon, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.ad_notification_view, 7);
        sViewsWithIds.put(R.id.layout_ad_choice, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDes, 10);
        sViewsWithIds.put(R.id.viewCTA, 11);
        sViewsWithIds.put(R.id.btnGotoStore, 12);
    }

    public ViewNativeCpMediumLocaleHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root plus twelve ids. For example, the view with id tvTitle lands
        // in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewNativeCpMediumLocaleHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to fit the parent's alphabetical parameters. Slot
        // 10 becomes tvDes and slot 9 becomes tvTitle, so swapping those two lines would exchange
        // the two text views without any cast error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.background.setTag(null);
        // Links this binding to the root view, so binding the same view again can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The flag field begins with every bit set. This stores 0x1, and requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. It stays true from the constructor's invalidateAll until
     * executeBindings writes 0.
     */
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
     * No variable ids are handled, so every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so the switch has no cases and every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock that invalidateAll also holds. A concurrent
     * invalidate either lands before and is cleared, or lands after and stays pending. No view is
     * updated.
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
