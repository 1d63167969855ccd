/*
 * Wraps the lucky-wheel dialog layout in a ViewBinding: a ConstraintLayout root plus nineteen
 * child views, among them a LuckyWheelView, a ShimmerFrameLayout, eleven CustomTextViews and the
 * nested containers around them. inflate builds the view tree from the layout resource and
 * forwards the root to bind. bind resolves each child by id in a fixed order and calls the
 * constructor only after all of them are found, so a binding returned by bind has all nineteen
 * references set. If any lookup comes back null, bind stops at that view and throws with its
 * resource name instead of returning a partial binding.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.game.luckywheel.view.LuckyWheelView;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class DialogLuckyWheelBinding implements ViewBinding {
    /**
     * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final CustomTextView customTextView15;

    @NonNull
    public final CustomTextView customTextView16;

    @NonNull
    public final CustomTextView customTextView9;

    /**
     * Typed as the app's own wheel view, so bind only succeeds when the view with the luckyWheel
     * id is a LuckyWheelView or a subclass of it.
     */
    @NonNull
    public final LuckyWheelView luckyWheel;

    @NonNull
    public final CustomTextView tvCancel;

    @NonNull
    public final CustomTextView tvDesGetCoin;

    @NonNull
    public final CustomTextView tvGotIt;

    @NonNull
    public final CustomTextView tvPointReceive;

    @NonNull
    public final CustomTextView tvRedeem3Spin;

    @NonNull
    public final CustomTextView tvRedeem6Spin;

    @NonNull
    public final CustomTextView tvSpin;

    @NonNull
    public final CustomTextView tvSpinCount;

    /**
     * Three of the children are ConstraintLayouts (this one, viewRedeemSpin and viewSpin). They
     * are nested inside the root rather than being the root itself, and bind looks them up like
     * any other child.
     */
    @NonNull
    public final ConstraintLayout viewGetCoin;

    @NonNull
    public final LinearLayout viewRedeem3Spin;

    @NonNull
    public final LinearLayout viewRedeem6Spin;

    @NonNull
    public final ConstraintLayout viewRedeemSpin;

    @NonNull
    public final ConstraintLayout viewSpin;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout. The lookup casts to this type, so the
     * view with this id must be that class or a subclass of it.
     */
    @NonNull
    public final ShimmerFrameLayout viewTvSpin;

    /**
     * Takes the views positionally, with the argument list mirroring the field order, so bind must
     * pass them in exactly this sequence. Eleven arguments share the CustomTextView type, so a
     * swapped pair would still compile.
     */
    public DialogLuckyWheelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView4,
            @NonNull CustomTextView customTextView15, @NonNull CustomTextView customTextView16,
            @NonNull CustomTextView customTextView9, @NonNull LuckyWheelView luckyWheel,
            @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvDesGetCoin,
            @NonNull CustomTextView tvGotIt, @NonNull CustomTextView tvPointReceive,
            @NonNull CustomTextView tvRedeem3Spin, @NonNull CustomTextView tvRedeem6Spin,
            @NonNull CustomTextView tvSpin, @NonNull CustomTextView tvSpinCount,
            @NonNull ConstraintLayout viewGetCoin, @NonNull LinearLayout viewRedeem3Spin,
            @NonNull LinearLayout viewRedeem6Spin, @NonNull ConstraintLayout viewRedeemSpin,
            @NonNull ConstraintLayout viewSpin, @NonNull ShimmerFrameLayout viewTvSpin) {
        this.rootView = rootView;
        this.appCompatImageView4 = appCompatImageView4;
        this.customTextView15 = customTextView15;
        this.customTextView16 = customTextView16;
        this.customTextView9 = customTextView9;
        this.luckyWheel = luckyWheel;
        this.tvCancel = tvCancel;
        this.tvDesGetCoin = tvDesGetCoin;
        this.tvGotIt = tvGotIt;
        this.tvPointReceive = tvPointReceive;
        this.tvRedeem3Spin = tvRedeem3Spin;
        this.tvRedeem6Spin = tvRedeem6Spin;
        this.tvSpin = tvSpin;
        this.tvSpinCount = tvSpinCount;
        this.viewGetCoin = viewGetCoin;
        this.viewRedeem3Spin = viewRedeem3Spin;
        this.viewRedeem6Spin = viewRedeem6Spin;
        this.viewRedeemSpin = viewRedeemSpin;
        this.viewSpin = viewSpin;
        this.viewTvSpin = viewTvSpin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // the parent receives the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lucky_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyWheelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the same order as the fields, and id is reassigned before each search.
        // When a break fires, id still holds the id of the first missing view: a layout lacking
        // tvGotIt, for example, stops at that step, and the later views are never searched.
        missingId: {
            id = R.id.appCompatImageView4;
            // findChildViewById searches the root's descendants, not the root itself. Its result
            // is cast to the declared type at this assignment, so a view of the wrong class fails
            // with ClassCastException rather than with the missing-view error.
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.customTextView15;
            CustomTextView customTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (customTextView15 == null) {
                break missingId;
            }

            id = R.id.customTextView16;
            CustomTextView customTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (customTextView16 == null) {
                break missingId;
            }

            id = R.id.customTextView9;
            CustomTextView customTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (customTextView9 == null) {
                break missingId;
            }

            id = R.id.luckyWheel;
            LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
            if (luckyWheel == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDesGetCoin;
            CustomTextView tvDesGetCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvDesGetCoin == null) {
                break missingId;
            }

            id = R.id.tvGotIt;
            CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = R.id.tvPointReceive;
            CustomTextView tvPointReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvPointReceive == null) {
                break missingId;
            }

            id = R.id.tvRedeem3Spin;
            CustomTextView tvRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeem3Spin == null) {
                break missingId;
            }

            id = R.id.tvRedeem6Spin;
            CustomTextView tvRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeem6Spin == null) {
                break missingId;
            }

            id = R.id.tvSpin;
            CustomTextView tvSpin = ViewBindings.findChildViewById(rootView, id);
            if (tvSpin == null) {
                break missingId;
            }

            id = R.id.tvSpinCount;
            CustomTextView tvSpinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinCount == null) {
                break missingId;
            }

            // Container views are searched the same way as leaf views. Because the search covers
            // all descendants, a child nested inside another container is still found from the
            // root.
            id = R.id.viewGetCoin;
            ConstraintLayout viewGetCoin = ViewBindings.findChildViewById(rootView, id);
            if (viewGetCoin == null) {
                break missingId;
            }

            id = R.id.viewRedeem3Spin;
            LinearLayout viewRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeem3Spin == null) {
                break missingId;
            }

            id = R.id.viewRedeem6Spin;
            LinearLayout viewRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeem6Spin == null) {
                break missingId;
            }

            id = R.id.viewRedeemSpin;
            ConstraintLayout viewRedeemSpin = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemSpin == null) {
                break missingId;
            }

            id = R.id.viewSpin;
            ConstraintLayout viewSpin = ViewBindings.findChildViewById(rootView, id);
            if (viewSpin == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor call below means all nineteen
            // searches returned non-null.
            id = R.id.viewTvSpin;
            ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
            if (viewTvSpin == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, and the
            // children are passed in constructor order.
            return new DialogLuckyWheelBinding((ConstraintLayout) rootView, appCompatImageView4,
                    customTextView15, customTextView16, customTextView9, luckyWheel, tvCancel,
                    tvDesGetCoin, tvGotIt, tvPointReceive, tvRedeem3Spin, tvRedeem6Spin, tvSpin,
                    tvSpinCount, viewGetCoin, viewRedeem3Spin, viewRedeem6Spin, viewRedeemSpin,
                    viewSpin, viewTvSpin);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry name for the message, and it throws itself if the resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
