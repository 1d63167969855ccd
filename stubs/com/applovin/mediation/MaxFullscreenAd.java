/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves:
 * what the interstitial, rewarded and app-open ads share: a load reports no fill and a show, with
 * nothing ready, reports a display failure, through the listener, later, on the main looper.
 */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public abstract class MaxFullscreenAd {
    protected final String adUnitId;
    private MaxAdListener listener;

    protected MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAdListener l = listener;
        if (l != null) {
            post(() -> l.onAdLoadFailed(adUnitId, MaxError.noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        final MaxAdListener l = listener;
        if (l != null) {
            post(() -> l.onAdDisplayFailed(null, new MaxError(MaxError.FULLSCREEN_AD_NOT_READY, "Ad not ready")));
        }
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
