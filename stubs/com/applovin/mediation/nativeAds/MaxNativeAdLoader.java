/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * native ad loader. Loads never fill: the listener hears of it later, on the main looper.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFullscreenAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Fills the given view (or a template when null) with the loaded ad. */
    public void loadAd(MaxNativeAdView view) {
        final MaxNativeAdListener l = listener;
        if (l != null) {
            MaxFullscreenAd.post(() -> l.onNativeAdLoadFailed(adUnitId, MaxError.noFill()));
        }
    }

    /** Releases a loaded ad; none is ever loaded here. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
