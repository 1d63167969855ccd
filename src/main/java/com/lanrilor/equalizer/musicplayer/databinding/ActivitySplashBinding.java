/*
 * Binds the views of the activity_splash layout into typed fields. bind finds eleven views by ID
 * under the given root in a fixed order and stops at the first missing one. It wraps the view
 * under R.id.viewLoadingAds in a ViewAdsLoadingBinding, then passes everything to the constructor.
 * Both inflate overloads inflate the layout and then hand its root to bind, so every instance goes
 * through the same checks.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The root that getRoot returns; bind fills it by casting the view it receives to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView activitySplashIvRalveza;
    @NonNull
    public final CustomTextView activitySplashTvProduct;
    @NonNull
    public final ConstraintLayout activitySplashViewRalveza;
    @NonNull
    public final AppCompatImageView ivAiBoosterSplash;
    @NonNull
    public final AppCompatImageView ivSplash;
    @NonNull
    public final AppCompatImageView ivTick;
    @NonNull
    public final LinearLayout llPolicyAndTermSplash;
    @NonNull
    public final ProgressBar pbLoadingSplash;
    @NonNull
    public final CustomTextView tvLetStartedSplash;
    @NonNull
    public final CustomTextView tvTOT;
    /**
     * Nested binding built by ViewAdsLoadingBinding.bind from the view found under
     * R.id.viewLoadingAds; that layout's children are reached through it.
     */
    @NonNull
    public final ViewAdsLoadingBinding viewLoadingAds;

    /**
     * Stores the views it is given as they are; bind is the path that finds and null-checks each
     * one first.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView activitySplashIvRalveza,
            @NonNull CustomTextView activitySplashTvProduct,
            @NonNull ConstraintLayout activitySplashViewRalveza,
            @NonNull AppCompatImageView ivAiBoosterSplash, @NonNull AppCompatImageView ivSplash,
            @NonNull AppCompatImageView ivTick, @NonNull LinearLayout llPolicyAndTermSplash,
            @NonNull ProgressBar pbLoadingSplash, @NonNull CustomTextView tvLetStartedSplash,
            @NonNull CustomTextView tvTOT, @NonNull ViewAdsLoadingBinding viewLoadingAds) {
        this.rootLayout = rootLayout;
        this.activitySplashIvRalveza = activitySplashIvRalveza;
        this.activitySplashTvProduct = activitySplashTvProduct;
        this.activitySplashViewRalveza = activitySplashViewRalveza;
        this.ivAiBoosterSplash = ivAiBoosterSplash;
        this.ivSplash = ivSplash;
        this.ivTick = ivTick;
        this.llPolicyAndTermSplash = llPolicyAndTermSplash;
        this.pbLoadingSplash = pbLoadingSplash;
        this.tvLetStartedSplash = tvLetStartedSplash;
        this.tvTOT = tvTOT;
        this.viewLoadingAds = viewLoadingAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflated root is returned detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the layout root instead
        // of the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Attaching happens here instead, which requires a non-null parent whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failed ID after a break.
        int id;
        // Each lookup sets id before searching and breaks on null, so the return runs only when
        // all eleven views exist. For example, if tvTOT is missing, nine lookups succeed, id
        // equals R.id.tvTOT at the break, and the exception names it.
        missingId: {
            id = R.id.activity_splash_iv_ralveza;
            AppCompatImageView activitySplashIvRalveza = ViewBindings.findChildViewById(rootView, id);
            if (activitySplashIvRalveza == null) {
                break missingId;
            }

            id = R.id.activity_splash_tv_product;
            CustomTextView activitySplashTvProduct = ViewBindings.findChildViewById(rootView, id);
            if (activitySplashTvProduct == null) {
                break missingId;
            }

            id = R.id.activity_splash_view_ralveza;
            ConstraintLayout activitySplashViewRalveza = ViewBindings.findChildViewById(rootView, id);
            if (activitySplashViewRalveza == null) {
                break missingId;
            }

            id = R.id.ivAiBoosterSplash;
            AppCompatImageView ivAiBoosterSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivAiBoosterSplash == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.ivTick;
            AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.llPolicyAndTermSplash;
            LinearLayout llPolicyAndTermSplash = ViewBindings.findChildViewById(rootView, id);
            if (llPolicyAndTermSplash == null) {
                break missingId;
            }

            id = R.id.pbLoadingSplash;
            ProgressBar pbLoadingSplash = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingSplash == null) {
                break missingId;
            }

            id = R.id.tvLetStartedSplash;
            CustomTextView tvLetStartedSplash = ViewBindings.findChildViewById(rootView, id);
            if (tvLetStartedSplash == null) {
                break missingId;
            }

            id = R.id.tvTOT;
            CustomTextView tvTOT = ViewBindings.findChildViewById(rootView, id);
            if (tvTOT == null) {
                break missingId;
            }

            id = R.id.viewLoadingAds;
            // Fetched as a plain View because its concrete type comes from the included layout; it
            // is wrapped just below.
            View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingAds == null) {
                break missingId;
            }
            // Any exception from ViewAdsLoadingBinding.bind propagates from here, since this is
            // the last step before the return.
            ViewAdsLoadingBinding binding_viewLoadingAds = ViewAdsLoadingBinding.bind(viewLoadingAds);

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashIvRalveza,
                    activitySplashTvProduct, activitySplashViewRalveza, ivAiBoosterSplash, ivSplash,
                    ivTick, llPolicyAndTermSplash, pbLoadingSplash, tvLetStartedSplash, tvTOT,
                    binding_viewLoadingAds);
        }
        // Reached only through a break. getResourceName converts the numeric ID into its resource
        // name so that the message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
