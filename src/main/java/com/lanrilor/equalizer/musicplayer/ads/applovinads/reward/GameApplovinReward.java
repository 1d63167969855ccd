/*
 * Shared rewarded-ad instance for the "rw_game" place name, supplying its ad unit id to
 * AppLovinReward and otherwise keeping the base behavior.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.reward;

public class GameApplovinReward extends AppLovinReward {

    public static GameApplovinReward instance;

    @Override
    public String getPlaceName() {
        return "rw_game";
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized GameApplovinReward get() {
        if (instance == null) {
            instance = new GameApplovinReward();
        }
        return instance;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return super.isLoading();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
