/*
 * Wraps a Google Mobile Ads rewarded ad in the channel manager's RewardAd model. loadNetworkAd
 * builds a request once, as an Ad Manager request or an AdMob request with optional Facebook
 * mediation extras, then loads it through loadCallback. On success, loadCallback stores the ad,
 * attaches fullScreenCallback and notifies the listener. show presents the ad only while one is
 * held and the context is an Activity, and its reward callback records the item and sets
 * isRewarded. As soon as the ad appears, networkAd is cleared, so isLoaded turns false and another
 * load is needed before the next show.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obroria.channelmanager.reward.RewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

/**
 * <p>
 * Google AdMob reward ad implement.
 */

public class AdMobRewardAd extends RewardAd<AdMobRewardAd,
        AdMobRewardAd.Builder,
        RewardAdListener<AdMobRewardAd>,
        AdMobOptions,
        RewardedAd> {
    /**
     * Holds an AdManagerAdRequest when isDfp is set, otherwise an AdRequest. loadNetworkAd casts
     * it by the current isDfp value, so the stored type must match that flag.
     */
    public Object adRequest;
    /**
     * Set only by the reward callback in show, so it keeps the last item the user earned.
     */
    public RewardItem rewardItem;
    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // Failures pass an empty message and only the SDK error code to the listener.
            adListener().onAdFailedToLoad(AdMobRewardAd.this, "", adError.getCode());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardAd) {
            super.onAdLoaded(rewardAd);
            // The ad is stored and its full-screen callback attached before the listener hears of
            // it, so a listener that calls show at once finds isLoaded true. isRewarded is reset
            // for each newly loaded ad.
            networkAd = rewardAd;
            networkAd.setFullScreenContentCallback(fullScreenCallback);
            isRewarded = false;
            adListener().onAdLoaded(AdMobRewardAd.this);
        }
    };

    /**
     * Only the showed event is overridden; dismissal and show failures fall through to
     * FullScreenContentCallback's empty defaults.
     */
    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing the ad the moment it appears makes isLoaded false, so the same ad cannot be
            // shown twice and a fresh loadNetworkAd is required.
            networkAd = null;
            adListener().onAdImpression(AdMobRewardAd.this);
        }
    };

    public AdMobRewardAd(@NonNull AdMobRewardAd.Builder builder) {
        super(builder);
    }

    @Override
    public String networkName() {
        // Returns "dfp" when the options ask for Ad Manager, otherwise "gad".
        return networkOptions().isDfp() ? "dfp" : "gad";
    }

    @Override
    public RewardAdListener<AdMobRewardAd> adListener() {
        // Lazily substitutes an empty anonymous listener, so every callback site can call
        // adListener() without a null check.
        if (adListener == null) {
            adListener = new RewardAdListener<AdMobRewardAd>() {
            };
        }
        return adListener;
    }

    @Override
    public RewardedAd networkAd() {
        return networkAd;
    }

    @Override
    public AdMobOptions networkOptions() {
        // Falls back to default AdMobOptions when none were set through the builder.
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    public final void buildAdRequest() {
        boolean isDFP = networkOptions().isDfp();
        // The early return builds the request only once per instance, so options read after the
        // first load do not change it.
        if (adRequest != null) return;
        if (isDFP) {
            adRequest = new AdManagerAdRequest.Builder().build();
            return;
        }

        AdRequest.Builder request = new AdRequest.Builder();
        // When mediation is on, Facebook gets native banner mode exactly when the options report
        // no media view.
        if (networkOptions().isMediation()) {
            // Support Facebook mediation.
            Bundle extras =
                    new FacebookExtras().setNativeBanner(!networkOptions().hasMediaView()).build();
            //noinspection deprecation
            request.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        }
        adRequest = request.build();
    }

    @Override
    public void loadNetworkAd() {
        // Ensures adRequest exists before it is cast below.
        buildAdRequest();
        boolean isDFP = networkOptions().isDfp();
        if (isDFP) {
            RewardedAd.load(getContext(), adUnitId, (AdManagerAdRequest) adRequest, loadCallback);
            return;
        }
        RewardedAd.load(getContext(), adUnitId, (AdRequest) adRequest, loadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkAd != null) {
            networkAd = null;
        }
    }

    @Override
    public void show() {
        // If no ad is held, or the context is not an Activity (for example an application context
        // given to the builder), nothing is shown and no listener is called.
        if (isLoaded()) {
            Context context = getContext();
            if (context instanceof Activity)
                networkAd.show((Activity) context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem item) {
                        rewardItem = item;
                        isRewarded = true;
                        // Reports the amount and unit configured on the builder, not the values
                        // inside the SDK's RewardItem; that item stays available through
                        // getRewardItem.
                        adListener().onRewarded(AdMobRewardAd.this, rewardAmount, rewardUnit);
                    }
                });
        }
    }

    /**
     * Each override only narrows the return type, so chained setter calls keep returning
     * AdMobRewardAd.Builder until build.
     */
    public static class Builder extends RewardAd.Builder<AdMobRewardAd, AdMobRewardAd.Builder,
            RewardAdListener<AdMobRewardAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public AdMobRewardAd.Builder setAdUnitId(String adUnitId) {
            return (AdMobRewardAd.Builder) super.setAdUnitId(adUnitId);
        }

        @Override
        public AdMobRewardAd.Builder setAdPlacementName(@NonNull String adPlacementName) {
            return (AdMobRewardAd.Builder) super.setAdPlacementName(adPlacementName);
        }

        @Override
        public AdMobRewardAd.Builder setRewardAmount(float rewardAmount) {
            return super.setRewardAmount(rewardAmount);
        }

        @Override
        public AdMobRewardAd.Builder setRewardUnit(String rewardUnit) {
            return super.setRewardUnit(rewardUnit);
        }

        @Override
        public AdMobRewardAd.Builder setEnabled(boolean isEnable) {
            return (AdMobRewardAd.Builder) super.setEnabled(isEnable);
        }

        @Override
        public AdMobRewardAd.Builder setListener(@NonNull RewardAdListener<AdMobRewardAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public AdMobRewardAd.Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
            return super.setNetworkOptions(networkOptions);
        }

        @Override
        public AdMobRewardAd build() {
            return new AdMobRewardAd(this);
        }
    }

    @Override
    public boolean isLoaded() {
        // True from onAdLoaded until the ad is shown or onDestroy clears it.
        return networkAd != null;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }
}
