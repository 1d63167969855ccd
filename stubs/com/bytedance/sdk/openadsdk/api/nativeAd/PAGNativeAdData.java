/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * assets of a native ad.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    PAGImageItem getIcon();

    String getButtonText();

    View getAdLogoView();

    PAGMediaView getMediaView();
}
