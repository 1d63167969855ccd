/*
 * Stand-in for com.unity3d.ads:unity-ads (Unity Ads), which no registry reached here serves: the
 * load listener.
 */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
