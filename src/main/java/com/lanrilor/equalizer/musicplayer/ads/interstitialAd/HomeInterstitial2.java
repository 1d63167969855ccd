/*
 * Second home-screen interstitial slot with a fixed literal unit id and the place label
 * "it_home2"; isShowing only defers to the base class.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial{
    public HomeInterstitial2() {
        super();
    }

    @Override
    public String getAdId() {
        return "YOUR_ADMOB_HOME_INTERSTITIAL2_AD_UNIT_ID";
    }


    @Override
    public String getAdPlace() {
        return "it_home2";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
