/*
 * Second splash-screen interstitial slot with a fixed literal unit id and the place label
 * "it_splash".
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

public class SplashInterstitial2 extends AdMobInterstitial {


    @Override
    public String getAdId() {
        return "YOUR_ADMOB_SPLASH_INTERSTITIAL2_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
