/*
 * Lazily created shared interstitial that supplies the ad unit id to AppLovinInterstitial and
 * otherwise keeps the base behavior.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.inter;

public class ApplovinInterstitialAll extends AppLovinInterstitial {

    public static ApplovinInterstitialAll sharedInstance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ApplovinInterstitialAll getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ApplovinInterstitialAll();
        }

        return sharedInstance;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
