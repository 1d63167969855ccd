/*
 * Implements the fragment_game binding: it resolves each view with an id into a slot of a bindings
 * array, then keeps tvTotalPoint and tvYourPoint in step with the view model's totalPoint and
 * yourPoint LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of the bits and redoes only the affected work.
 * The flags are read and written under synchronized(this), so a change that arrives during a pass
 * sets fresh bits for the next pass instead of being lost. Each pass also re-registers the
 * LiveData observers, so swapping the view model moves the observers to the new model's LiveData.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array that mapBindings fills. Slot 0 is the
     * root. Slots 1 and 2 hold tvYourPoint and tvTotalPoint, which are not in this map and are
     * found through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Held apart from the base class fields because the root has no id in sViewsWithIds and fills
     * slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBannerPoint, 4);
        sViewsWithIds.put(R.id.tvDesYourPoint, 5);
        sViewsWithIds.put(R.id.ivYourPoint, 6);
        sViewsWithIds.put(R.id.ivTotalPoint, 7);
        sViewsWithIds.put(R.id.viewRegister, 8);
        sViewsWithIds.put(R.id.appCompatImageView3, 9);
        sViewsWithIds.put(R.id.viewShimmerRegister, 10);
        sViewsWithIds.put(R.id.tvRegister, 11);
        sViewsWithIds.put(R.id.viewAds, 12);
        sViewsWithIds.put(R.id.nativeAdView, 13);
        sViewsWithIds.put(R.id.nativeCpViewHome, 14);
        sViewsWithIds.put(R.id.viewScratchGame, 15);
        sViewsWithIds.put(R.id.baseLineGame, 16);
        sViewsWithIds.put(R.id.viewLuckyWheel, 17);
        sViewsWithIds.put(R.id.appCompatImageView, 18);
        sViewsWithIds.put(R.id.viewCheckin, 19);
        sViewsWithIds.put(R.id.tvCheckIn, 20);
        sViewsWithIds.put(R.id.viewWatchVideo, 21);
        sViewsWithIds.put(R.id.tvWatchVideo, 22);
        sViewsWithIds.put(R.id.luckyWheel, 23);
        sViewsWithIds.put(R.id.viewLoading, 24);
        sViewsWithIds.put(R.id.pbLoading, 25);
        sViewsWithIds.put(R.id.tvLoading, 26);
    }

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array: slots 0 through 26, matching the highest index
        // 26 (tvLoading) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable fields, matching localFieldIds 0 and 1 in onFieldChange. The
        // argument order follows the base constructor's parameters, not the slot numbers. The
        // toolbar slot 3 is an included layout, so it is wrapped with AllToolbarBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[13]
            , (com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , bindings[3] != null ? com.lanrilor.equalizer.musicplayer.databinding.AllToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[20]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[11]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[2]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[22]
            , (com.lanrilor.equalizer.musicplayer.view.CustomTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the root and the two bound text views once mapping has
        // read them.
        this.rootLayout.setTag(null);
        this.tvTotalPoint.setTag(null);
        this.tvYourPoint.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces an initial pass so the text views show the model's values on the first frame
        // after a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (invalidate all) instead of OR-ing is enough, because 0x8 is
                // included in both masks 0xd and 0xe that executeBindings tests. Both texts are
                // therefore recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit set in the constructor, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for gameViewModel, the same id that setGameViewModel passes to
        // notifyPropertyChanged. Any other id returns false to tell the caller that this layout
        // has no such variable.
        if (1 == variableId) {
            setGameViewModel((com.lanrilor.equalizer.musicplayer.game.viewmodel.GameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameViewModel(@Nullable com.lanrilor.equalizer.musicplayer.game.viewmodel.GameFragmentViewModel GameViewModel) {
        this.mGameViewModel = GameViewModel;
        synchronized(this) {
            // Flag 0x4 falls in both the 0xd and 0xe masks, so a new model recomputes both point
            // texts and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for totalPoint and 1 for
        // yourPoint. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeYourPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTotalPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelTotalPoint, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Other ids are ignored and return
        // false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeYourPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelYourPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step. A change that arrives while
            // views are being updated then sets new bits and triggers another pass, instead of
            // being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt = null;
        com.lanrilor.equalizer.musicplayer.game.viewmodel.GameFragmentViewModel gameViewModel = mGameViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelTotalPoint = null;
        java.lang.String androidxLifecycleLiveDataGetValueGameViewModelYourPointInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelYourPoint = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueGameViewModelYourPointInt1 = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt1 = null;

        // 0xf is all four flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (totalPoint) plus 0x4 (gameViewModel) plus 0x8 (invalidate all). For
            // example, a yourPoint change sets only 0x2, and 0x2 & 0xd is 0, so the total point
            // text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gameViewModel != null) {
                        // read GameViewModel.totalPoint
                        gameViewModelTotalPoint = gameViewModel.getTotalPoint();
                    }
                    // Moves slot 0's observer to the current totalPoint LiveData, or drops it when
                    // the model or its LiveData is null, so that later value changes reach
                    // onChangeTotalPoint.
                    updateLiveDataRegistration(0, gameViewModelTotalPoint);


                    if (gameViewModelTotalPoint != null) {
                        // read GameViewModel.totalPoint.getValue()
                        androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt1 = gameViewModelTotalPoint.getValue();
                    }


                    // A null Integer leaves the text null. A value of 150 becomes the string
                    // "150".
                    if (androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt1 != null) {
                        // read (GameViewModel.totalPoint.getValue()).toString()
                        androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt = androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt1.toString();
                    }
            }
            // 0xe is 0x2 (yourPoint) plus 0x4 plus 0x8, the mirror of the 0xd test for the
            // your-point text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (gameViewModel != null) {
                        // read GameViewModel.yourPoint
                        gameViewModelYourPoint = gameViewModel.getYourPoint();
                    }
                    updateLiveDataRegistration(1, gameViewModelYourPoint);


                    if (gameViewModelYourPoint != null) {
                        // read GameViewModel.yourPoint.getValue()
                        androidxLifecycleLiveDataGetValueGameViewModelYourPointInt1 = gameViewModelYourPoint.getValue();
                    }


                    if (androidxLifecycleLiveDataGetValueGameViewModelYourPointInt1 != null) {
                        // read (GameViewModel.yourPoint.getValue()).toString()
                        androidxLifecycleLiveDataGetValueGameViewModelYourPointInt = androidxLifecycleLiveDataGetValueGameViewModelYourPointInt1.toString();
                    }
            }
        }
        // Uses the same mask as the computation above, so the text is written only when its string
        // may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPoint, androidxLifecycleLiveDataGetValueGameViewModelTotalPointInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourPoint, androidxLifecycleLiveDataGetValueGameViewModelYourPointInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameViewModel.totalPoint
        flag 1 (0x2L): gameViewModel.yourPoint
        flag 2 (0x4L): gameViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
