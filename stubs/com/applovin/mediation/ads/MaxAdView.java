/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * banner view. Loads never fill: the listener hears of it later, on the main looper.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFullscreenAd;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAdViewAdListener l = listener;
        if (l != null && !destroyed) {
            MaxFullscreenAd.post(() -> l.onAdLoadFailed(adUnitId, MaxError.noFill()));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
