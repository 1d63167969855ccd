/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * interstitial ad interaction listener.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGInterstitialAdInteractionListener extends PAGAdInteractionListener {
}
