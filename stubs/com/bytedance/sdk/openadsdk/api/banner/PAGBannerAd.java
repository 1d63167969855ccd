/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: a banner
 * ad. Loads never fill, so none is ever handed out.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGRequest.noFill(listener);
    }

    public abstract View getBannerView();

    public abstract void destroy();
}
