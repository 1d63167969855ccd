/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * reward a shown rewarded ad grants.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
}
