/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * reward of a shown rewarded ad.
 */
package com.applovin.mediation;

public interface MaxReward {
}
