/*
 * Binds one theme list item to four variables: an isCheck flag, a position, a ThemeInfo and a
 * ThemeOnClick handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. A tap on the root view goes through mCallback to
 * _internalCallbackOnClick, which reads the position, theme and handler as they are at that
 * moment. Bit meanings: 0x1 isCheck, 0x2 position, 0x4 themeInfo, 0x8 themeOnClick, 0x10 refresh
 * everything.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThemeBindingImpl extends ItemThemeBinding implements com.lanrilor.equalizer.musicplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both null: this layout has no included layouts and no views that mapBindings maps by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    /**
     * Created once in the constructor with source id 1 and attached to rootView only when the
     * refresh-everything bit is processed.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot per bound view, with the root in slot 0 and
        // ivIcon in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[4]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Each view's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.ivBackgound.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivIcon.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.lanrilor.equalizer.musicplayer.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value of mDirtyFlags with 0x10, so the first
        // executeBindings refreshes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh, because executeBindings tests the masks
                // 0x11, 0x14 and 0x10, and all three include this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 to 5 select the four variables, and any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException, and a null position throws
        // NullPointerException when it is unboxed for setPosition.
        boolean variableSet = true;
        if (2 == variableId) {
            setIsCheck((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setThemeInfo((com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo) variable);
        }
        else if (5 == variableId) {
            setThemeOnClick((com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter.ThemeOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position and themeOnClick set bits 0x2 and 0x8, but no view depends on them; the click
        // handler reads both fields at tap time instead.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setThemeInfo(@Nullable com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo ThemeInfo) {
        this.mThemeInfo = ThemeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setThemeOnClick(@Nullable com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter.ThemeOnClick ThemeOnClick) {
        this.mThemeOnClick = ThemeOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheck = mIsCheck;
        com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo themeInfo = mThemeInfo;

        int view2Visibility = android.view.View.GONE;
        int tvPriceVisibility = android.view.View.VISIBLE;
        int isCheckViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x11L) != 0) {
                    // read safeUnbox(isCheck)
                    boolean safeUnboxIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
                if((dirtyFlags & 0x11L) != 0) {
                    if(safeUnboxIsCheck) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read safeUnbox(isCheck) ? View.VISIBLE : View.GONE
                    isCheckViewVISIBLEViewGONE = ((safeUnboxIsCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            isCheckViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }

        java.lang.String themeInfoPrice = null;
        android.graphics.drawable.Drawable themeInfoGetAvatarTheme = null;
        java.lang.String themeInfoTime;
        int tvTimeVisibility;

        if ((dirtyFlags & 0x14L) != 0) {
                boolean themeInfoShowPrice;
                boolean themeInfoShowPriceTime;
                // With a null themeInfo, the image is cleared, both texts become null and both
                // flags are false, which gives tvPrice GONE, tvTime VISIBLE and view2 GONE.
                if (themeInfo != null) {
                    // read themeInfo.price
                    themeInfoPrice = themeInfo.getPrice();
                    // read themeInfo.isShowPrice
                    themeInfoShowPrice = themeInfo.isShowPrice();
                    // read themeInfo.time
                    themeInfoTime = themeInfo.getTime();
                    // read themeInfo.showInfoTimePrice
                    themeInfoShowPriceTime = themeInfo.showInfoTimePrice();
                    // read themeInfo.avatarTheme
                    themeInfoGetAvatarTheme = themeInfo.getAvatarTheme();
                }
                else {
                    themeInfoGetAvatarTheme = null;
                    themeInfoTime = null;
                    themeInfoShowPrice = false;
                    themeInfoShowPriceTime = false;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(themeInfoShowPrice) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(themeInfoShowPriceTime) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read themeInfo.isShowPrice ? View.GONE : View.VISIBLE
                    tvTimeVisibility = ((themeInfoShowPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read themeInfo.isShowPrice ? View.VISIBLE : View.GONE
                    tvPriceVisibility = ((themeInfoShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read themeInfo.showInfoTimePrice ? View.VISIBLE : View.GONE
                    if (themeInfoShowPriceTime) {
                        view2Visibility = android.view.View.VISIBLE;
                    }
        }
        else {
            themeInfoPrice = null;
            themeInfoTime = null;
            tvTimeVisibility = android.view.View.VISIBLE;
            view2Visibility = android.view.View.VISIBLE;
        }

        // These values are applied only when themeInfo changed or a full refresh was requested;
        // otherwise the views keep what they last showed.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBackgound, themeInfoGetAvatarTheme);
            this.tvPrice.setVisibility(tvPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, themeInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, themeInfoTime);
            this.tvTime.setVisibility(tvTimeVisibility);
            this.view2.setVisibility(view2Visibility);
        }
        // mCallback never changes, so it is attached once on a full refresh and not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivIcon.setVisibility(isCheckViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // themeInfo
        com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo themeInfo = mThemeInfo;
        // themeOnClick != null
        boolean themeOnClickNotNull = false;
        // themeOnClick
        com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter.ThemeOnClick themeOnClick = mThemeOnClick;

        // The source id and the tapped view are ignored. With no handler set, a tap does nothing;
        // with one, the handler may receive a null themeInfo.
        themeOnClickNotNull = (themeOnClick) != (null);
        if (themeOnClickNotNull) {
            themeOnClick.onClick(themeInfo, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
