/*
 * Contract shared by the AppLovin interstitial and rewarded wrappers: load prepares an ad, show
 * displays it and reports to a ShowAdsListener.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.inter;

import android.app.Activity;

import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbInterstitial {
    void load(Activity activity);

    void show(Activity activity, ShowAdsListener showAdsHelper);

    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();
}
