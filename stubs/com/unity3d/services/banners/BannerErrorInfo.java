/*
 * Stand-in for com.unity3d.ads:unity-ads (Unity Ads), which no registry reached here serves: the
 * error of a banner load.
 */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
