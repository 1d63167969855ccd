package com.lanrilor.equalizer.musicplayer.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public class OpenAdHelper {
    /**
     * Single shared instance, so its callbacks and state serve every activity that uses it.
     */
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();
    public boolean isShowingAd = false;
    public Dialog dialog;
    /**
     * The activity from the last show(). fullScreenCallback uses it to dismiss the dialog.
     */
    public Activity activity;
    public AppOpenAd appOpenAd = null;
    /**
     * Result of the last load callback. isAdAvailable() checks the ad itself.
     */
    public boolean loaded = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            OpenAdHelper.this.appOpenAd = appOpenAd;
            loaded = true;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            loaded = false;
        }
    };

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Clearing the ad lets the next load() request a new one.
            appOpenAd = null;
            isShowingAd = false;
            dismissDialog(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // isShowingAd becomes true once the ad is reported on screen, and false after
            // dismissal.
            isShowingAd = true;
        }
    };

    public final void showLoadingDialog(Activity activity) {
        // With a null activity, nothing is shown.
        if (activity == null) {
            return;
        }
        try {

            this.dialog = new Dialog(activity, R.style.AppTheme);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
            Window window = this.dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setContentView(inflate);
            this.dialog.setCancelable(false);
            this.dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> handleBackKey(dialogInterface, keyCode, keyEvent));
            LogUtil.m("Show dialog loading ads");
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as in AppOpenAdManager: back closes the dialog on ACTION_DOWN only.
     */
    public static boolean handleBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }

    public void load() {
        try {
            // Skips the request when the placement is off or an ad is already held.
            if (isPlacementEnabled() && !isAdAvailable()) {
                LogUtil.m("AppOpenAd load");
                // Create a new ad request.
                AdRequest request = buildAdRequest();
                // Uses the application context, so no activity is passed to the load.
                AppOpenAd.load(
                        MainApplication.instance.getApplicationContext(), AdUnit.AdMob.APP_OPEN, request, loadCallback);
            } else {
                LogUtil.m("disaple");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog(Activity activity) {
        try {
            if (activity != null) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only when show() was called on a held ad. Returns false when an ad is showing,
     * none is held, the user has purchased, or an exception occurs.
     */
    public boolean show(Activity activity) {
        try {
            if (!isShowingAd && isAdAvailable() && appOpenAd != null) {
                if (AppPreference.get(activity).isPurchased()) {
                    return false;
                }
                // Stored before showing, so the shared callback dismisses the dialog on this
                // activity.
                this.activity = activity;
                showLoadingDialog(activity);
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                appOpenAd.show(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Unlike AppOpenAdManager.isAdReady(), no age limit applies.
        return appOpenAd != null;
    }

    public final boolean isPlacementEnabled() {
        AdsInventoryItem placementModel = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (placementModel == null) {
            LogUtil.m("Disable");
            return false;
        }
        LogUtil.m("PlacementModel");
        // There is no connectivity or time-cap check here, unlike AppOpenAdManager.
        return placementModel.isEnableAdmob();
    }


    public boolean isLoaded() {
        return loaded;
    }
}
