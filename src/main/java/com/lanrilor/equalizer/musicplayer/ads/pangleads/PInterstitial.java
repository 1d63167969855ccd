package com.lanrilor.equalizer.musicplayer.ads.pangleads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;

/**
 * Shared holder for one interstitial ad. Callers read the flags to decide whether to show now or
 * wait for a load.
 */
public class PInterstitial {
    public boolean showing = false;
    public boolean loaded = false;
    public PAGInterstitialAd interstitialAd = null;

    public static PInterstitial instance;

    public synchronized static PInterstitial get() {
        if (instance == null)
            instance = new PInterstitial();
        return instance;
    }

    /**
     * Starts a request only when no ad is held and the user has not purchased. The ad is stored
     * only in onAdLoaded, so a second call made before the first load answers starts another
     * request.
     */
    public void loadInterstitial() {
        if (interstitialAd == null && !AppPreference.get(MainApplication.instance).isPurchased()) {
            PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_PLACEMENT_ID", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    showing = false;
                    loaded = false;
                    LogUtil.m("== Load Pangle onError: " + s);
                }

                @Override
                public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                    interstitialAd = pagInterstitialAd;
                    loaded = true;
                    LogUtil.m("== Load Pangle onAdLoaded: ");
                }
            });
        }
    }

    /**
     * Returns true only when an ad was handed to the SDK. Purchased users get PRO on the listener.
     * When offline or with no ad loaded, it returns false and the listener is not called.
     */
    public boolean showAd(Activity mContext, ShowAdsListener listener) {

        if (!DeviceUtil.isConnected(mContext)) {
            showing = false;
            return false;
        }

        if (AppPreference.get(MainApplication.instance).isPurchased()) {
            showing = false;
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            }
            return false;
        }

        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    showing = true;
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (listener != null) {
                        // COMPLETED is posted to the main thread 300 ms after dismissal rather
                        // than called from the dismiss callback.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                            }
                        }, 300);
                    }
                    // The reference must be cleared before loadInterstitial(), because that method
                    // skips loading while an ad is held.
                    interstitialAd = null;
                    showing = false;
                    loadInterstitial();
                }
            });
            // Set before show() so isITPangleShowing() reports true at once, before onAdShowed
            // arrives.
            showing = true;
            interstitialAd.show(mContext);
            return true;
        }
        return false;
    }

    public boolean isITPangleLoaded() {
        return loaded;
    }

    public boolean isITPangleShowing() {
        return showing;
    }
}
