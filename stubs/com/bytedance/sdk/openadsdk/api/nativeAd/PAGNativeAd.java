/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: a native
 * ad. Loads never fill, so none is ever handed out.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

import java.util.List;

public abstract class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGRequest.noFill(listener);
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                                    View dislikeView, PAGNativeAdInteractionListener listener);
}
