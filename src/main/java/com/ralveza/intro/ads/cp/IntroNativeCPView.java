/*
 * Renders one cross-promotion campaign as a card in place of a native ad. A subclass inflates its
 * layout and calls setViews once with its five views. showView then fills the texts and images,
 * colours the button, and wires it to open the promoted app or its store page. The card stays GONE
 * when the activity or campaign is missing, when the campaign is inactive, or when the device is
 * offline.
 */
package com.ralveza.intro.ads.cp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralveza.intro.ads.utils.IntroUtils;

/**
 * The cross-promotion card shown where the native ad would be. Subclasses inflate one of the three
 * sizes and hand over its views.
 */
public abstract class IntroNativeCPView extends FrameLayout {

    public ImageView ivIcon;
    public ImageView ivBanner;
    public TextView tvTitle;
    public TextView tvDes;
    public Button btnGotoStore;

    public IntroNativeCPView(Context context) {
        super(context);
    }

    public final void setViews(ImageView ivIcon, ImageView ivBanner, TextView tvTitle, TextView tvDes, Button btnGotoStore) {
        this.ivIcon = ivIcon;
        this.ivBanner = ivBanner;
        this.tvTitle = tvTitle;
        this.tvDes = tvDes;
        this.btnGotoStore = btnGotoStore;
    }

    /**
     * Fills the card from the campaign; hides it when there is no active campaign or no network.
     * The button opens the promoted app when installed, else its store page with source as the
     * referrer.
     */
    public void showView(Activity activity, IntroCPCampaignModel model, String source) {
        // The default campaign from IntroUtils.getCampDefault is inactive, so the card stays
        // hidden until the app supplies an active one.
        if (activity == null || model == null || !model.isActive() || !IntroUtils.isConnected(activity)) {
            setVisibility(View.GONE);
            return;
        }
        tvTitle.setText(model.getName());
        tvDes.setText(model.getDes());
        if (!TextUtils.isEmpty(model.getIcon())) {
            Glide.with(activity).load(model.getIcon()).into(ivIcon);
        }
        if (!TextUtils.isEmpty(model.getBanner())) {
            Glide.with(activity).load(model.getBanner()).into(ivBanner);
        }
        // An unparsable colour string makes Color.parseColor throw. The catch keeps the card
        // showing, but a bad background also skips the text colour.
        try {
            btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
            btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resolved once here: it is null when the package is not installed or has no launcher
        // entry, so the label and the click reflect the state at the time showView runs.
        final Intent launch = activity.getPackageManager().getLaunchIntentForPackage(model.getId());
        btnGotoStore.setText(launch != null ? "Open" : model.getTextCTA());
        btnGotoStore.setOnClickListener(v -> {
            if (launch != null) {
                activity.startActivity(launch);
                return;
            }
            // Example: id com.example.app with source "intro screen" gives
            // ?id=com.example.app&referrer=utm_source%3Dintro%20screen, and an empty source drops
            // the referrer.
            String query = "?id=" + model.getId() + (TextUtils.isEmpty(source) ? "" : "&referrer=utm_source%3D" + Uri.encode(source));
            try {
                // The market scheme needs a store app. Without one, the web page is tried, and if
                // that fails too, the click only prints the error.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query)));
            } catch (ActivityNotFoundException e) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + query)));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
        setVisibility(View.VISIBLE);
    }
}
