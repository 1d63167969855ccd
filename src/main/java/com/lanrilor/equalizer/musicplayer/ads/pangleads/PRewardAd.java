package com.lanrilor.equalizer.musicplayer.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;

/**
 * Shared holder for one rewarded ad. Load errors are ignored and leave rewardedAd null.
 */
public class PRewardAd {
    public boolean showing;
    public boolean rewarded = false;
    public PAGRewardedAd rewardedAd;

    public static PRewardAd instance;

    public synchronized static PRewardAd get() {
        if (instance == null) instance = new PRewardAd();
        return instance;
    }

    public void loadReward() {
        if (rewardedAd == null && !AppPreference.get(MainApplication.instance).isPurchased()) {
            PAGRewardedAd.loadAd("YOUR_PANGLE_REWARDED_PLACEMENT_ID", new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                    rewardedAd = pagRewardedAd;
                }
            });
        }
    }

    /**
     * Purchased users get onReward at once and true without any ad. Otherwise it returns false
     * when no ad is loaded, and the listener is not called.
     */
    public boolean showAd(Activity activity, OnRewardListener rewardListener) {
        if (AppPreference.get(MainApplication.instance).isPurchased()) {
            if (rewardListener != null) rewardListener.onReward();
            return true;
        }

        if (rewardedAd != null) {
            // Reset for each show so an earlier reward does not carry over.
            rewarded = false;
            rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    showing = true;
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    showing = false;
                    // The outcome is decided at dismissal. onReward fires only if
                    // onUserEarnedReward arrived first; otherwise onSkip fires.
                    if (rewarded) {
                        if (rewardListener != null) rewardListener.onReward();
                    } else {
                        if (rewardListener != null) rewardListener.onSkip();
                    }
                    loadReward();
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    rewarded = true;
                }

                @Override
                public void onUserEarnedRewardFail(int i, String s) {
                    rewarded = false;
                }
            });
            // Set before show() so isShowing() is true before onAdShowed arrives.
            showing = true;
            rewardedAd.show(activity);
            // Cleared right after show so the ad is used once, and the loadReward() in
            // onAdDismissed passes its null check.
            rewardedAd = null;
            return true;
        }
        return false;
    }

    public boolean isLoaded() {
        return rewardedAd != null;
    }

    public boolean isShowing() {
        return showing;
    }

    public interface OnRewardListener {
        void onReward();

        void onSkip();
    }
}
