/*
 * Base for native ad placements whose view is built by the AppLovin MAX SDK. Subclasses supply the
 * ad unit ID and placement name, load() requests an ad and puts the returned view into the given
 * container, and onDestroy() releases it. The fields loaded, adLoader and ad carry the current
 * state between these calls.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;

public abstract class AppLovinNative implements IAppLovinbNative {

    public boolean loaded = false;
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;
    public abstract String getAdId();

    public abstract String getPlaceName();


    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        // A request is made only when there is an ad unit ID, a container and a listener;
        // otherwise loaded is simply cleared.
        if (!TextUtils.isEmpty(getAdId()) && container != null && listener != null) {
            // A repeated load first destroys the previous ad and loader, so only one loader per
            // instance stays live.
            if (adLoader != null) {
                if (ad != null) {
                    adLoader.destroy(ad);
                    ad = null;
                }
                adLoader.destroy();
            }
            adLoader = new MaxNativeAdLoader(getAdId(), activity);
            adLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    LogUtil.m("load ad onNativeAdLoaded:  ");
                    // The ad shown before, if any, is destroyed before the new one replaces it in
                    // the field and in the container.
                    if (AppLovinNative.this.ad != null) {
                        adLoader.destroy(AppLovinNative.this.ad);
                    }
                    loaded = true;
                    AppLovinNative.this.ad = ad;
                    container.removeAllViews();
                    container.addView(nativeAdView);
                    // The listener hears COMPLETED only after the view is attached, and FAIL when
                    // the request errors.
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    LogUtil.m("load ad onNativeAdLoadFailed:  " + error.getMessage());
                    loaded = false;
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                }
            });
            // No view is passed here, so the container shows whatever view the SDK hands to
            // onNativeAdLoaded.
            adLoader.loadAd();
        } else {
            LogUtil.m("Placement is loading or loaded...");
            loaded = false;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad before its loader, the same order load uses.
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

}
