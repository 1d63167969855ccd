/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * interstitial ad load listener.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGInterstitialAdLoadListener extends PAGLoadListener<PAGInterstitialAd> {
}
