/*
 * State queries plus load and show operations for one interstitial ad slot.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {
    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity);

    void show(Activity activity, ShowAdsListener listener);

}
