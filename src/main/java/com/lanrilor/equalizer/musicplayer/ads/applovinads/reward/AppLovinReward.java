/*
 * Base for AppLovin MAX rewarded ads whose ad unit id comes from the subclass, built on the same
 * interface as the interstitial wrapper. load fetches the MaxRewardedAd for that id and requests
 * an ad, and show displays it once ready and keeps the listener for the callbacks. The listener
 * gets COMPLETED when the user earns the reward and FAIL when loading or display fails or the ad
 * closes without a reward. After each close a new load starts, so the next ad is prepared with no
 * outside call.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.inter.IAppLovinbInterstitial;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;

public abstract class AppLovinReward implements IAppLovinbInterstitial {

    public boolean loading = false;
    public boolean showing = false;
    /**
     * Null until load runs, and again after a reward, a failed load or a close; isLoaded also
     * requires isReady.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Listener of the most recent show call; the reward, load and display callbacks all report to
     * it.
     */
    public ShowAdsListener listener;

    public abstract String getPlaceName();

    public abstract String getAdId();

    /**
     * Readiness comes from the SDK's isReady instead of a separate loaded flag.
     */
    @Override
    public boolean isLoaded() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void load(Activity activity) {
        // Does nothing without an ad id, while a request is pending, or while a ready ad is
        // waiting.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded()) {
            LogUtil.m("Placement is loading or loaded..." );
            return;
        }
        loading = true;
        rewardedAd = MaxRewardedAd.getInstance(getAdId(),activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                // Clearing rewardedAd here tells onAdHidden that the reward was granted, so it
                // skips FAIL. Example: reward then close gives COMPLETED once; close without a
                // reward gives FAIL once.
                rewardedAd = null;
                loading = false;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
            }

            @Override public void onRewardedVideoStarted(MaxAd maxAd) {

            }

            @Override public void onRewardedVideoCompleted(MaxAd maxAd) {

            }

            @Override public void onAdLoaded(MaxAd maxAd) {
                loading = false;
                LogUtil.m("Placement is onAdLoaded..." );
            }

            @Override public void onAdDisplayed(MaxAd maxAd) {
                showing = true;
            }

            // loading is reset before load() so its guard lets the reload through. An ad closed
            // before onUserRewarded cleared rewardedAd reports FAIL.
            @Override public void onAdHidden(MaxAd maxAd) {
                if (rewardedAd != null && listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                loading = false;
                showing = false;
                rewardedAd = null;
                load(activity);
                LogUtil.m("Placement is onAdHidden..." );

            }

            @Override public void onAdClicked(MaxAd maxAd) {

            }

            @Override public void onAdLoadFailed(String s, MaxError error) {
                LogUtil.m("Placement is loading onAdLoadFailed..." + error.getMessage());
                // No retry follows a failed load; the next load call starts over.
                rewardedAd = null;
                loading = false;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                showing = false;

            }

            @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                // The ad object is kept and no reload is started, so isLoaded still reflects its
                // readiness.
                showing = false;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
            }

        });
        rewardedAd.loadAd();
    }

    /**
     * The listener is stored even when no ad is ready.
     */
    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        this.listener = listener;
        // With no ready ad, the listener gets FAIL at once.
        if (!isLoaded()) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        // showing is set before showAd; onAdDisplayed sets it again once the ad is on screen.
        showing = true;
        rewardedAd.showAd();
    }

    @Override public boolean isLoading() {
        return loading;
    }

    @Override public boolean isShowing() {
        return showing;
    }
}
