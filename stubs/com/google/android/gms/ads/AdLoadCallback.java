/*
 * Stand-in for com.google.android.gms:play-services-ads (Google Mobile Ads), which no registry
 * reached here serves: the base of the full-screen ads' load callbacks.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
