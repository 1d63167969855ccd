/*
 * Interstitial slot for the home screen, using the AdUnit.AdMob.IT_HOME unit id and the place
 * label "it_home"; isShowing only defers to the base class.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import com.lanrilor.equalizer.musicplayer.ads.AdUnit;

public class HomeInterstitial extends AdMobInterstitial {
    public HomeInterstitial() {
        super();
    }



    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_HOME;
    }

    @Override
    public String getAdPlace() {
        return "it_home";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
