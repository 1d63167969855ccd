/*
 * Contract shared by the native placements: load an ad into a container and report the result to a
 * listener, check isLoaded, and release the ad with onDestroy.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {


    boolean isLoaded();

    void load(Activity activity, ViewGroup container, ShowAdsListener listener);

    void onDestroy();


}
