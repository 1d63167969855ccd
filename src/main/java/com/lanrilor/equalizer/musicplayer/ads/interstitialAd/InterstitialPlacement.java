/*
 * Names interstitial placements as enum constants whose labels match their own names, plus a
 * nested before/after timing value.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import com.lanrilor.equalizer.musicplayer.ads.AdUnit;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");
    public final String label;

     InterstitialPlacement(String name) {
        label = name;
    }

    public String getName() {
        return label;
    }

    /**
     * Each constant's value is its own name in lower case.
     */
    public enum When {
        before("before"),
        after("after");

        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    /**
     * Returns AdUnit.AdMob.IT_HOME for every placement, as the argument is not read.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement interstitialPlacement) {
        return AdUnit.AdMob.IT_HOME;
    }
}
