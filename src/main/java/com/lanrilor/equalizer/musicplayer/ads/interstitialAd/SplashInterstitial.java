/*
 * Splash-screen interstitial slot using the AdUnit.AdMob.IT_SPLASH unit id and the place label
 * "it_splash".
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import com.lanrilor.equalizer.musicplayer.ads.AdUnit;

public class SplashInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_SPLASH;
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }

}
