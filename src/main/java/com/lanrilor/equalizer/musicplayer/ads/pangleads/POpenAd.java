package com.lanrilor.equalizer.musicplayer.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

/**
 * Shared holder for one app-open ad. loaded is set by load results only, so it stays true after
 * the ad is shown.
 */
public class POpenAd {
    public PAGAppOpenAd appOpenAd = null;
    public boolean loaded = false;

    public static POpenAd instance;

    public synchronized static POpenAd get() {
        if (instance == null)
            instance = new POpenAd();
        return instance;
    }

    /**
     * Requests an ad with a 4500 ms timeout, only when none is held and the user has not
     * purchased.
     */
    public void fetchAd() {
        if (appOpenAd == null && !AppPreference.get(MainApplication.instance).isPurchased()) {
            PAGAppOpenRequest request = new PAGAppOpenRequest();
            request.setTimeout(4500);

            PAGAppOpenAd.loadAd("YOUR_PANGLE_APP_OPEN_PLACEMENT_ID", request, new PAGAppOpenAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    loaded = false;
                    LogUtil.m("==== Pangle Open error: " + i + "=====" + s);
                }

                @Override
                public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                    LogUtil.m("==== Pangle Open onAdLoaded: ");
                    loaded = true;
                    appOpenAd = pagAppOpenAd;
                }
            });
        }
    }

    /**
     * Returns true once an ad is handed to the SDK, and COMPLETED follows on dismissal. Offline or
     * with no ad, it returns false and the listener is not called. The purchase check uses the
     * activity's preferences.
     */
    public boolean show(Activity activity, ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(activity))
            return false;
        if (AppPreference.get(activity).isPurchased()) {
            if (listener != null)
                listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }
        if (appOpenAd != null) {
            appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (listener != null)
                        listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
            });
            appOpenAd.show(activity);
            // Dropped right after show so each ad is shown at most once and fetchAd() can request
            // another. No reload starts here.
            appOpenAd = null;
            return true;
        }
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
