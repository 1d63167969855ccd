/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: an image
 * of a native ad.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
