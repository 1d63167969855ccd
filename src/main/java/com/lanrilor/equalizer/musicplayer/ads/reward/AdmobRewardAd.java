/*
 * Keeps a rewarded AdMob ad loaded for an activity, shows it on request and loads a new one after
 * each reward. A singleton holds the current ad, the listener from the last show() call, and the
 * activity whose lifecycle is being watched. load() must run before show() can return true. When
 * the watched activity is destroyed the ad reference is dropped, so isLoaded() reports false until
 * load() runs again.
 */
package com.lanrilor.equalizer.musicplayer.ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.obroria.channel.admob.AdMobRewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

public class AdmobRewardAd {
    public static AdmobRewardAd instance;
    public AdMobRewardAd adMobRewardAd;
    public OnRewardListener rewardListener;
    /**
     * Only the most recent activity counts, and observers added by earlier load() calls see a
     * different owner and do nothing.
     */
    private LifecycleOwner watchedOwner;

    public interface OnRewardListener {
        void onRewarded();
    }
    public static synchronized AdmobRewardAd get() {
        if (instance == null) {
            instance = new AdmobRewardAd();
        }
        return instance;
    }

    public void load(final Activity activity) {
        // Each call replaces the previous ad object. The listener keeps the same activity for the
        // reload it triggers after a reward, until that activity is destroyed.
        watchActivity(activity);
        adMobRewardAd = new AdMobRewardAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId("YOUR_ADMOB_REWARDED_AD_UNIT_ID")
                .setRewardUnit("YOUR_ADMOB_REWARDED_AD_UNIT_ID")
                .setRewardAmount(2.0f)
                .setAdPlacementName("rw_game")
                .setListener(new RewardAdListener<AdMobRewardAd>() {

                    @Override
                    public void onAdLoaded(AdMobRewardAd rewardAd) {
                        super.onAdLoaded(rewardAd);
                        LogUtil.m("====reward admob loaded");
                    }


                    @Override
                    public void onRewarded(AdMobRewardAd rewardAd, float rewardAmount, String rewardUnit) {
                        super.onRewarded(rewardAd, rewardAmount, rewardUnit);
                        LogUtil.m("====reward admob onRewarded");
                        if (rewardListener != null) {
                            rewardListener.onRewarded();
                        }
                        // Drop the used ad and preload the next one
                        adMobRewardAd = null;
                        // A destroyed activity gets no reload, and the next load() call with a
                        // live activity starts the cycle again.
                        if (!activity.isDestroyed()) {
                            load(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(AdMobRewardAd rewardAd, String error, int errorCode) {
                        super.onAdFailedToLoad(rewardAd, error, errorCode);
                        LogUtil.m("====reward admob onAdFailedToLoad: " + error);
                    }
                })
                .build();
        adMobRewardAd.load();
    }

    private void watchActivity(final Activity activity) {
        // For an activity without a lifecycle nothing is watched, and setting the field to null
        // also disarms the observer from any earlier call.
        watchedOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        if (watchedOwner != null) {
            watchedOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // The identity check stops an observer from an older load() from clearing an
                    // ad that was loaded for a newer activity.
                    if (watchedOwner == owner) {
                        watchedOwner = null;
                        adMobRewardAd = null;
                    }
                }
            });
        }
    }

    public boolean show(OnRewardListener listener) {
        // The listener is stored even when nothing is loaded and false is returned, so it stays
        // set for the next reward.
        rewardListener = listener;
        if (isLoaded()) {
            adMobRewardAd.show();
            return true;
        }
        return false;
    }

    public boolean isLoaded() {
        // The field is copied once so that the null check and the isLoaded() call see the same
        // object, even if a callback sets the field to null in between.
        AdMobRewardAd ad = adMobRewardAd;
        return ad != null && ad.isLoaded();
    }
}
