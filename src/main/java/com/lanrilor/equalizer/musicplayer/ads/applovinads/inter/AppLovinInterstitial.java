/*
 * Base for AppLovin MAX interstitials whose ad unit id comes from the subclass: load creates a
 * MaxInterstitialAd and requests it, and show displays it and reports the outcome through a
 * ShowAdsListener. Three flags track the lifecycle: loading while a request is pending, loaded
 * once it succeeds, and showing while the ad is on screen. After the ad closes, the listener hears
 * COMPLETED after a short delay and a new load begins at once, so the next ad is prepared with no
 * outside call. A failed load is not retried here; the next load call starts over.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public abstract class AppLovinInterstitial implements IAppLovinbInterstitial {

    /**
     * Blocks a second concurrent request in load; cleared on load success, load failure and close.
     */
    public boolean loading = false;
    public boolean showing = false;
    public MaxInterstitialAd interstitialAd;
    /**
     * Listener of the most recent show call; the ad callbacks report to it, so a later show
     * replaces it.
     */
    public ShowAdsListener listener;

    /**
     * Set only by onAdLoaded; isLoaded also needs interstitialAd to be non-null.
     */
    public boolean loaded = false;

    public abstract String getAdId();

    @Override
    public void load(Activity activity) {
        // Starts a request only when an ad id exists, none is pending and no loaded ad is waiting;
        // otherwise the call does nothing.
        if (!TextUtils.isEmpty(getAdId()) && !loading && !isLoaded()) {
            loading = true;
            loaded = false;

            interstitialAd = new MaxInterstitialAd(getAdId(), activity);

            interstitialAd.setListener(new MaxAdListener() {
                @Override public void onAdDisplayed(MaxAd maxAd) {
                    showing = true;
                }

                @Override public void onAdHidden(MaxAd maxAd) {
                    LogUtil.logMessage("ads hidden");
                    // Dropping the shown ad makes isLoaded false until the reload succeeds.
                    interstitialAd = null;
                    if (listener != null) {
                        // COMPLETED is posted to the main thread 300 ms later instead of called
                        // directly, so it runs after this callback returns and after the reload
                        // below has started.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                            }
                        }, 300);
                    }
                    // loading must be cleared before load(), or its guard would skip the reload.
                    // load() clears loaded when it starts the new request.
                    loading = false;
                    load(activity);
                    showing = false;
                }

                @Override public void onAdClicked(MaxAd maxAd) {

                }

                @Override public void onAdLoadFailed(String s, MaxError error) {
                    LogUtil.logMessage("onAdFailedToLoad: " + error.getMediatedNetworkErrorMessage());
                    interstitialAd = null;
                    loading = false;
                    loaded = false;
                }

                @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    // Unlike onAdHidden, no reload is started here, and FAIL is reported at once.
                    interstitialAd = null;
                    LogUtil.logMessage("The ad failed to show.");
                    if (listener != null) {
                        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }

                    showing = false;
                 }

                @Override public void onAdLoaded(MaxAd maxAd) {
                    loading = false;
                    loaded = true;
                }

            });
            interstitialAd.setAdReviewListener(new MaxAdReviewListener() {
                @Override
                public void onCreativeIdGenerated(String creative, MaxAd ad) {

                }

            });
            interstitialAd.loadAd();
        }
    }

    /**
     * Stores the listener, then shows the current ad object; with none, the listener gets FAIL at
     * once.
     */
    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        this.listener = listener;
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        // showing is set before showAd so isShowing is already true while the ad opens;
        // onAdDisplayed sets it again.
        showing = true;
        interstitialAd.showAd();
    }

    @Override public boolean isLoading() {
        return loading;
    }

    /**
     * Both checks are needed because the ad object exists from the start of a request, before it
     * has loaded.
     */
    @Override public boolean isLoaded() {
        return interstitialAd != null && loaded;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
