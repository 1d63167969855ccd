/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * app-open ad load listener.
 */
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGAppOpenAdLoadListener extends PAGLoadListener<PAGAppOpenAd> {
}
