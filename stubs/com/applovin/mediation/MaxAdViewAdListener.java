/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * listener of a banner.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
