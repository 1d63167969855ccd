/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * listener of a rewarded ad (with the video callbacks of the SDK versions the app was written for).
 */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
