/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * creative-id listener of the Ad Review service.
 */
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
