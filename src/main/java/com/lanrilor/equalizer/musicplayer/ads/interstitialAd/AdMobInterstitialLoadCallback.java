/*
 * Receives the result of an InterstitialAd.load request and records it on the AdMobInterstitial
 * that started it.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial adMobInterstitial;
    /**
     * Kept so the content callback can reload into the same activity after the ad is dismissed.
     */
    public final Activity activity;

    public AdMobInterstitialLoadCallback(AdMobInterstitial adMobInterstitial, Activity activity) {
        this.adMobInterstitial = adMobInterstitial;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Clearing loading lets the next load call retry.
        AdMobInterstitial.setAd(adMobInterstitial, null);
        AdMobInterstitial.setLoading(adMobInterstitial, false);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdMobInterstitial.setLoading(adMobInterstitial, false);
        AdMobInterstitial.setAd(adMobInterstitial, interstitialAd);
        // Storing the ad makes isLoaded true, and the attached content callback shares this
        // object's wrapper and activity.
        interstitialAd.setFullScreenContentCallback(new AdMobInterstitialContentCallback(this));

    }


}
