package com.lanrilor.equalizer.musicplayer.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import java.util.Date;

/**
 * Admob Open Ad
 */
public class AppOpenAdManager {

    /**
     * Holds at most one loaded ad. isLoadingAd and isShowingAd keep a second load or a second show
     * from starting while one is under way.
     */
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    /**
     * Time when app open ad is loaded
     */
    public long loadTime = 0L;

    /**
     * Covers the activity while an ad is shown. It is replaced on each show and dismissed when the
     * ad closes or fails to show.
     */
    public Dialog dialog;

    public AppOpenAdManager() {
    }

    /**
     * Builds a full-screen, transparent, title-less dialog that cannot be cancelled. Failures are
     * printed and ignored, so the ad is still shown.
     */
    public final void showLoadingDialog(Activity activity) {
        try {

            this.dialog = new Dialog(activity, R.style.AppTheme);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
            Window window = this.dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            // FEATURE_NO_TITLE must be requested before setContentView.
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setContentView(inflate);
            this.dialog.setCancelable(false);
            // The dialog is not cancelable, but back still closes it through this listener.
            this.dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> handleBackKey(dialogInterface, keyCode, keyEvent));
            LogUtil.m("Show dialog loading ads");
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the back key at ACTION_DOWN, so the key release does not dismiss
     * again. Other keys pass through.
     */
    public static boolean handleBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }

    /**
     * Drops the held ad first, because loadAd returns early while isAdReady() is true.
     */
    public void resetAdsOpen(Context context) {
        appOpenAd = null;
        loadAd(context);
    }

    /**
     * Does nothing when activity is null. Dismiss errors are ignored.
     */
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
     * doNotShow is called when no ready ad exists. onShowAdComplete is called after the ad closes
     * or fails to show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();

        void doNotShow();
    }
    /**
     * Request an ad.
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdReady() || !isPlacementEnabled() || AppPreference.get(context).isPurchased()) {
            // Each check skips a request: a load is in flight, a fresh ad is held, the placement
            // is off or capped, or the user has purchased.
            return;
        }
        // Both load callbacks clear this, so a failed load lets the next call retry.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenAdManager.this.appOpenAd = appOpenAd;
                isLoadingAd = false;
                // Starts the four-hour freshness window checked by isAdReady().
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoadingAd = false;
                LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());
            }
        };
        // Loads APP_OPEN2, not the APP_OPEN unit that OpenAdHelper loads.
        AppOpenAd.load(context, AdUnit.AdMob.APP_OPEN2, request, loadCallback);
    }

    /**
     * Enabled only with an "app_open" placement, a network connection, an expired time cap and
     * AdMob turned on for the placement.
     */
    public final boolean isPlacementEnabled() {
        AdsInventoryItem placementModel = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (placementModel == null) {
            return false;
        }
        if (!DeviceUtil.isConnected(MainApplication.instance)) {
            return false;
        }

        // This is the time stored for the placement name, or 0 when none is stored, which always
        // passes the cap.
        long timeCapping = AdsConfigPreferences.getInstance(MainApplication.instance).getTimeCapping(placementModel.getName(), 0);
        long cap = placementModel.getCap();

        //enable admob ads
        if (!(System.currentTimeMillis() - timeCapping > 60L * cap * 1000)) {
            return false;
        } else {
            return placementModel.isEnableAdmob();
        }
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With loadTime 0 (never loaded), the difference is the whole epoch time, so the check
        // fails.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 14400000 ms.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdReady() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4); // ads are cached for up to 4 hours
    }

    /**
     * Shows the ad if one isn't already showing.
     */

    public void showAdIfAvailable(@NonNull Activity activity) {
        // Uses a listener that ignores both outcomes.
        showAdIfAvailable(
                activity,
                new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                    }

                    @Override
                    public void doNotShow() {
                        // Do  not show ad
                    }
                });
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {

        // Purchased users get no callback at all.
        if (AppPreference.get(activity).isPurchased()) {
            return;
        }
        LogUtil.m("ad showAdIfAvailable");

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, do not show the ad.
        if (!isAdReady()) {
            LogUtil.m("The app open ad is not ready yet.");
            // Starts a load for next time, while the listener is still told not to wait.
            loadAd(activity);
            onShowAdCompleteListener.doNotShow();
            return;
        }
        LogUtil.m("Will show ad.");
        // The dialog goes up before show() and stays until the ad closes or fails to show.
        showLoadingDialog(activity);
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdReady() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        // appOpenAd was cleared above, so loadAd is not stopped by isAdReady().
                        loadAd(activity);
                        dismissDialog(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the reference to null so isAdReady() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                        dismissDialog(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        LogUtil.m("onAdShowedFullScreenContent.");
                    }
                });

        // Set before show(), so a second call during display returns early. Both content callbacks
        // clear it.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
