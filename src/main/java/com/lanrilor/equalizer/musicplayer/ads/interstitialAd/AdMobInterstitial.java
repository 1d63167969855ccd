/*
 * Wraps one AdMob interstitial slot whose unit id and place label come from subclasses. load
 * starts an SDK request that AdMobInterstitialLoadCallback completes. show then displays the
 * stored ad, and AdMobInterstitialContentCallback reports the outcome, clears the ad and reloads.
 * The public fields ad, loading, showing and listener are the state shared with those callbacks.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdMobInterstitial implements IAdMobInterstitial {

    public InterstitialAd ad;
    public boolean loading = false;
    public boolean showing = false;
    public ShowAdsListener listener;

    public abstract String getAdId();

    public abstract String getAdPlace();


    public AdMobInterstitial() {

    }

    /**
     * Static setters let the callbacks update an instance's fields; each returns the value it was
     * given.
     */
    public static boolean setShowing(AdMobInterstitial interstitial, boolean showing) {
        interstitial.showing = showing;
        return showing;
    }

    public static InterstitialAd setAd(AdMobInterstitial interstitial, InterstitialAd ad) {
        interstitial.ad = ad;
        return ad;
    }

    public static ShowAdsListener getListener(AdMobInterstitial interstitial) {
        return interstitial.listener;
    }

    public static boolean setLoading(AdMobInterstitial interstitial, boolean loading) {
        interstitial.loading = loading;
        return loading;
    }

    @Override
    public boolean isLoaded() {
        // An ad counts as loaded from onAdLoaded until a dismissal or a failed show clears it.
        if (ad == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        // An empty id skips loading entirely, and a pending request or a stored ad also returns
        // early, so repeated calls do not stack requests.
        if (TextUtils.isEmpty(getAdId())) {
            return;
        }
        if (loading || isLoaded()) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, getAdId(), new AdRequest.Builder().build(), new AdMobInterstitialLoadCallback(this, activity));
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // The listener is stored before the null check so the content callback can reach it later;
        // with no ad it gets FAIL at once.
        this.listener = listener;
        if (ad == null) {
            if (this.listener != null) {
                this.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        ad.show(activity);
    }

}
