/*
 * Stand-in for com.google.android.gms:play-services-ads (Google Mobile Ads), which no registry
 * reached here serves: the reward a shown rewarded ad grants.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
