/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the load
 * listener every ad type's listener extends.
 */
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<Ad> {
    void onError(int code, String message);

    void onAdLoaded(Ad ad);
}
