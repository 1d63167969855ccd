/*
 * Manages one AppLovin MAX app-open ad through the shared INSTANCE. load creates and requests the
 * ad when the app_open placement allows it, and show displays it once the SDK reports it ready.
 * The listener set up in load keeps two pieces of shared state in step: appOpenAd is non-null from
 * creation until the ad is hidden or fails, and adShowing is true between display and hide. show
 * returns false until load has created an ad object, and it never shows the ad once AppPreference
 * reports a purchase.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.appopen;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public class OpenAdApplovin {

    /**
     * Single shared instance; its fields are public, so other code can read and change the ad
     * state directly.
     */
    public static final OpenAdApplovin INSTANCE = new OpenAdApplovin();

    /**
     * True from onAdDisplayed until onAdHidden or onAdDisplayFailed; show refuses to display while
     * it is set.
     */
    public boolean adShowing = false;

    /**
     * Current ad object, or null when none has been created or the last one closed or failed;
     * isAdAvailable depends only on this.
     */
    public MaxAppOpenAd appOpenAd = null;

    public void load(Activity activity, String placeId) {
        try {
            // Skips when the "app_open" placement is off or an ad object already exists. appOpenAd
            // is cleared in onAdHidden, onAdLoadFailed and onAdDisplayFailed, so a new load waits
            // until the current ad has been shown and closed, or has failed.
            if (!isPlacementEnabled() || isAdAvailable()) {
                LogUtil.logConfig("disable plcaement");
                return;
            }
            LogUtil.logConfig("AppOpenAd load");
            // The listener is attached before loadAd so the result of this request reaches it.
            appOpenAd = new MaxAppOpenAd(placeId,activity);
            appOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    LogUtil.logMessage("onAdLoaded");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // The error message and code go only to the log; no retry is scheduled here.
                    appOpenAd = null;
                    LogUtil.logMessage("onAdLoadFailed: " + error.getMessage() + " ==== code: " + error.getCode());
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    adShowing = true;
                    LogUtil.logMessage("onAdDisplayed");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    LogUtil.logMessage("onAdClicked");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    appOpenAd = null;
                    adShowing = false;
                    LogUtil.logMessage("onAdHidden");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    appOpenAd = null;
                    adShowing = false;
                    LogUtil.logMessage("onAdDisplayFailed");
                }
            });
            appOpenAd.loadAd();
        } catch (Exception e) {
            // Any exception while creating or loading is only printed, and appOpenAd keeps
            // whatever value it had reached.
            e.printStackTrace();
        }

    }

    /**
     * A missing app_open entry in AdsInventoryManager disables the ad; otherwise the entry's
     * isEnableUnityAds flag decides.
     */
    public final boolean isPlacementEnabled() {
        AdsInventoryItem appOpenPlacementQueue = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (appOpenPlacementQueue == null) {
            LogUtil.logConfig("Disable");

            return false;
        }
        LogUtil.logConfig("PlacementModel");
        return appOpenPlacementQueue.isEnableUnityAds();
    }

    /**
     * Returns true only when showAd was called; it returns false while an ad is on screen, when no
     * ad object exists, after a purchase, or when the ad is not ready yet. Any exception is
     * printed and also yields false.
     */
    public boolean show(Activity activity) {
        boolean shown;
        try {
            if (adShowing || !isAdAvailable() || appOpenAd == null || AppPreference.get(activity).isPurchased()) {
                return false;
            }
            if (appOpenAd.isReady()) {
                // adShowing is set later by onAdDisplayed, not here.
                appOpenAd.showAd();
                shown = true;
            } else {
                shown = false;
            }
            if (!shown) {
                LogUtil.logMessage("not ready");
            }
        } catch (Exception e) {
            e.printStackTrace();
            shown = false;
        }
        return shown;
    }

    /**
     * True as soon as an ad object exists, even while it is still loading; show checks isReady
     * separately.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

}
