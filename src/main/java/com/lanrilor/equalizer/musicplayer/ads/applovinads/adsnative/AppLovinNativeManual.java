/*
 * Base for native ad placements rendered into an app layout. Subclasses give the ad unit ID,
 * placement name and layout resource. load() binds that layout's views, requests an ad through the
 * AppLovin MAX loader and shows the filled view in the container. The loader, ad and view stay in
 * fields until the next load or onDestroy.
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
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;

public abstract class AppLovinNativeManual implements IAppLovinbNative {

    public boolean loaded = false;
    public MaxNativeAdView adView;
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;

    public abstract String getAdId();

    public abstract String getPlaceName();



    /**
     * Layout resource for the ad; it should contain the view IDs the binder in load() maps to the
     * title, body, icon, media, options and call-to-action.
     */
    public abstract int getLayout();



    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        if (!TextUtils.isEmpty(getAdId()) && container != null && listener != null) {

            // Maps the layout's view IDs to the parts of the ad, so the SDK knows where to place
            // each piece of ad content.
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout())
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
            // A new view is inflated from the layout on every call.
            adView = new MaxNativeAdView(binder, activity);

            // Tears down the previous ad and loader before creating a new loader, so a repeated
            // load never leaves two active.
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
                    // Releases the previously shown ad before keeping the new one; the container's
                    // old content is removed just below.
                    if (AppLovinNativeManual.this.ad != null) {
                        adLoader.destroy(AppLovinNativeManual.this.ad);
                    }
                    loaded = true;
                    AppLovinNativeManual.this.ad = ad;
                    container.removeAllViews();
                    container.addView(nativeAdView);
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
            // Passing adView makes the SDK render into the bound layout, and that view comes back
            // as nativeAdView.
            adLoader.loadAd(adView);
        } else {
            // Reached when the ad unit ID is empty or the container or listener is null; no
            // request is made.
            LogUtil.m("Placement is loading or loaded...");
            loaded = false;
        }
    }

    @Override
    public void onDestroy() {
        // Same teardown order as in load: the ad first, then its loader.
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

}
