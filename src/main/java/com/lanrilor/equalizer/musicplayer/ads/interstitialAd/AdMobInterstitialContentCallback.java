/*
 * Turns the SDK's full-screen events for a loaded interstitial into state changes on the owning
 * AdMobInterstitial and calls to its stored listener.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public class AdMobInterstitialContentCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public AdMobInterstitialContentCallback(AdMobInterstitialLoadCallback adMobInterstitial) {
        this.loadCallback = adMobInterstitial;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared and loading reset before load is called, because load returns early
        // while isLoaded or loading is true. The reload reuses the activity captured at load time,
        // and showing stays true until the reload has been started.
        AdMobInterstitial.setAd(loadCallback.adMobInterstitial, null);
        if (AdMobInterstitial.getListener(loadCallback.adMobInterstitial) != null) {
            AdMobInterstitial.getListener(loadCallback.adMobInterstitial).onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        AdMobInterstitial.setLoading(loadCallback.adMobInterstitial, false);
        loadCallback.adMobInterstitial.load(loadCallback.activity);
        AdMobInterstitial.setShowing(loadCallback.adMobInterstitial, false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, a failed show clears the ad without starting a new load, so a later
        // load call is needed before the next show.
        AdMobInterstitial.setAd(loadCallback.adMobInterstitial, null);
        LogUtil.m("The ad failed to show.");
        if (AdMobInterstitial.getListener(loadCallback.adMobInterstitial) != null) {
            AdMobInterstitial.getListener(loadCallback.adMobInterstitial).onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        AdMobInterstitial.setShowing(loadCallback.adMobInterstitial, false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdMobInterstitial.setShowing(loadCallback.adMobInterstitial, true);
    }
}
