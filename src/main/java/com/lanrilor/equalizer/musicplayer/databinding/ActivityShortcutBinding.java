/*
 * Binds the views of the activity_shortcut layout into typed fields so callers can reach them
 * without looking up IDs. Both inflate overloads inflate the layout and then call bind. bind finds
 * seventeen views by ID beneath the given root, in a fixed order, and stops at the first one that
 * is missing. It wraps the view under R.id.viewEqualizer in its own binding object. It then passes
 * everything to the constructor, whose fields stay final for the life of the binding.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.obroria.channelmanager.nativead.NativeAdView;

public final class ActivityShortcutBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind fills it by casting the view it is given, and
     * every other field is found beneath it.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView activityResultIvBack;
    @NonNull
    public final ImageView activityResultIvHome;
    @NonNull
    public final ConstraintLayout activityResultToolbar;
    @NonNull
    public final CustomTextView activityResultTvDes;
    @NonNull
    public final CustomTextView activityResultTvTitle;
    @NonNull
    public final View activityResultViewBg2;
    @NonNull
    public final ImageView boostIv;
    @NonNull
    public final ImageView boostIvBtn;
    @NonNull
    public final ImageView boostLightIv;
    @NonNull
    public final RelativeLayout layoutAnim;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout mRelativeLayout;
    @NonNull
    public final NativeAdView nativeAdViewShortcut;
    @NonNull
    public final MaterialCardView viewAdmob;
    @NonNull
    public final FrameLayout viewAds;
    /**
     * Holds a nested binding rather than a raw View. bind wraps the view found under
     * R.id.viewEqualizer with ViewHomeEqualizerBinding.bind, so that layout's children are reached
     * through this object.
     */
    @NonNull
    public final ViewHomeEqualizerBinding viewEqualizer;
    @NonNull
    public final NativeCPView viewNativeCPShortCut;

    /**
     * Stores the views it is given without checking them; bind is the path that finds and
     * null-checks each one before it calls this constructor.
     */
    public ActivityShortcutBinding(@NonNull ScrollView rootView, @NonNull ImageView activityResultIvBack,
                                    @NonNull ImageView activityResultIvHome, @NonNull ConstraintLayout activityResultToolbar,
                                    @NonNull CustomTextView activityResultTvDes, @NonNull CustomTextView activityResultTvTitle,
                                    @NonNull View activityResultViewBg2, @NonNull ImageView boostIv,
                                    @NonNull ImageView boostIvBtn, @NonNull ImageView boostLightIv,
                                    @NonNull RelativeLayout layoutAnim, @NonNull LinearLayout layoutRoot,
                                    @NonNull RelativeLayout mRelativeLayout, @NonNull NativeAdView nativeAdViewShortcut,
                                    @NonNull MaterialCardView viewAdmob, @NonNull FrameLayout viewAds,
                                    @NonNull ViewHomeEqualizerBinding viewEqualizer,
                                    @NonNull NativeCPView viewNativeCPShortCut) {
        this.rootView = rootView;
        this.activityResultIvBack = activityResultIvBack;
        this.activityResultIvHome = activityResultIvHome;
        this.activityResultToolbar = activityResultToolbar;
        this.activityResultTvDes = activityResultTvDes;
        this.activityResultTvTitle = activityResultTvTitle;
        this.activityResultViewBg2 = activityResultViewBg2;
        this.boostIv = boostIv;
        this.boostIvBtn = boostIvBtn;
        this.boostLightIv = boostLightIv;
        this.layoutAnim = layoutAnim;
        this.layoutRoot = layoutRoot;
        this.mRelativeLayout = mRelativeLayout;
        this.nativeAdViewShortcut = nativeAdViewShortcut;
        this.viewAdmob = viewAdmob;
        this.viewAds = viewAds;
        this.viewEqualizer = viewEqualizer;
        this.viewNativeCPShortCut = viewNativeCPShortCut;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the inflated root gets no
     * parent layout params and stays detached.
     */
    @NonNull
    public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
        // return the parent instead of the inflated root. The parent still supplies layout params,
        // and addView attaches afterwards, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortcutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, id still holds the ID whose
        // lookup failed, which the exception message then names.
        int id;
        // Each step sets id, then looks it up, and breaks out on null, so reaching the return
        // means all seventeen views were found. For example, if boost_iv is absent, the first six
        // lookups succeed, id equals R.id.boost_iv at the break, and the exception names that ID.
        missingId: {
            id = R.id.activity_result_iv_back;
            ImageView activityResultIvBack = ViewBindings.findChildViewById(rootView, id);
            if (activityResultIvBack == null) {
                break missingId;
            }

            id = R.id.activity_result_iv_home;
            ImageView activityResultIvHome = ViewBindings.findChildViewById(rootView, id);
            if (activityResultIvHome == null) {
                break missingId;
            }

            id = R.id.activity_result_toolbar;
            ConstraintLayout activityResultToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityResultToolbar == null) {
                break missingId;
            }

            id = R.id.activity_result_tv_des;
            CustomTextView activityResultTvDes = ViewBindings.findChildViewById(rootView, id);
            if (activityResultTvDes == null) {
                break missingId;
            }

            id = R.id.activity_result_tv_title;
            CustomTextView activityResultTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityResultTvTitle == null) {
                break missingId;
            }

            id = R.id.activity_result_view_bg_2;
            View activityResultViewBg2 = ViewBindings.findChildViewById(rootView, id);
            if (activityResultViewBg2 == null) {
                break missingId;
            }

            id = R.id.boost_iv;
            ImageView boostIv = ViewBindings.findChildViewById(rootView, id);
            if (boostIv == null) {
                break missingId;
            }

            id = R.id.boost_iv_btn;
            ImageView boostIvBtn = ViewBindings.findChildViewById(rootView, id);
            if (boostIvBtn == null) {
                break missingId;
            }

            id = R.id.boost_light_iv;
            ImageView boostLightIv = ViewBindings.findChildViewById(rootView, id);
            if (boostLightIv == null) {
                break missingId;
            }

            id = R.id.layout_anim;
            RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnim == null) {
                break missingId;
            }

            id = R.id.layout_root;
            LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.mRelativeLayout;
            RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeLayout == null) {
                break missingId;
            }

            id = R.id.nativeAdViewShortcut;
            NativeAdView nativeAdViewShortcut = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewShortcut == null) {
                break missingId;
            }

            id = R.id.viewAdmob;
            MaterialCardView viewAdmob = ViewBindings.findChildViewById(rootView, id);
            if (viewAdmob == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            id = R.id.viewEqualizer;
            // Looked up as a plain View because the included layout decides its type; it is
            // wrapped in the next step.
            View viewEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (viewEqualizer == null) {
                break missingId;
            }
            // The include is wrapped here, between lookups, so any exception thrown by
            // ViewHomeEqualizerBinding.bind propagates before viewNativeCPShortCut is checked.
            ViewHomeEqualizerBinding binding_viewEqualizer = ViewHomeEqualizerBinding.bind(viewEqualizer);

            id = R.id.viewNativeCPShortCut;
            NativeCPView viewNativeCPShortCut = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeCPShortCut == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView; a root of any other type throws
            // ClassCastException here, after every lookup has passed.
            return new ActivityShortcutBinding((ScrollView) rootView, activityResultIvBack,
                    activityResultIvHome, activityResultToolbar, activityResultTvDes,
                    activityResultTvTitle, activityResultViewBg2, boostIv, boostIvBtn,
                    boostLightIv, layoutAnim, layoutRoot, mRelativeLayout, nativeAdViewShortcut,
                    viewAdmob, viewAds, binding_viewEqualizer, viewNativeCPShortCut);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its full
        // resource name so that the message identifies which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
