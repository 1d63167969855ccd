/*
 * Wraps an AdMob interstitial behind the shared InterAd type. loadNetworkAd requests an ad with a
 * lazily built AdRequest. On success the ad is stored as networkAd, given the full-screen callback
 * and reported to the listener. show presents the ad only from an Activity context. Once the ad
 * has shown, networkAd is cleared so isLoaded turns false, and on dismissal a new load starts when
 * autoReload is set. onDestroy drops the ad and the request.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.channelmanager.interstitial.InterAd;
import com.obroria.channelmanager.interstitial.InterAdListener;

public class AdMobInterAd extends InterAd<
        AdMobInterAd,
        AdMobInterAd.Builder,
        InterAdListener<AdMobInterAd>,
        AdMobOptions,
        InterstitialAd> {

    /**
     * Built once by ensureAdRequest and reused for every load until onDestroy clears it.
     */
    public AdRequest adRequest;

    /**
     * Attached to each loaded ad in onAdLoaded, this links the full-screen lifecycle back to the
     * listener.
     */
    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adListener().onAdDismissed(AdMobInterAd.this);
            // With autoReload, a dismissed ad is followed by a fresh load. The shown ad was
            // already cleared when it appeared.
            if (AdMobInterAd.this.autoReload) {
                loadNetworkAd();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            adListener().onAdImpression(AdMobInterAd.this);
            // Clearing the ad once it has shown makes isLoaded false, so a shown ad is not
            // presented again.
            AdMobInterAd.this.networkAd = null;
        }
    };

    public AdMobInterAd(@NonNull Builder builder) {
        super(builder);
    }

    public final void ensureAdRequest() {
        if (adRequest != null) {
            return;
        }
        adRequest = new AdRequest.Builder().build();
    }

    @NonNull
    @Override
    public InterAdListener<AdMobInterAd> adListener() {
        // A no-op listener is created when none was set, so every callback below can call
        // adListener() without a null check.
        if (this.adListener == null) {
            this.adListener = new InterAdListener<AdMobInterAd>() {
            };
        }
        return this.adListener;
    }

    @NonNull
    @Override
    public InterstitialAd networkAd() {
        // Null until a load succeeds, and null again once the ad has shown.
        return this.networkAd;
    }

    @NonNull
    @Override
    public AdMobOptions networkOptions() {
        // Defaults to options built with no flags, so dfp is off and networkName gives "gad".
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    @Override
    public void loadNetworkAd() {
        ensureAdRequest();
        InterstitialAd.load(getContext(), adUnitId, adRequest
                , new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The failure is reported with an empty message and the SDK error code.
                        adListener().onAdFailedToLoad(AdMobInterAd.this, "", loadAdError.getCode());
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        AdMobInterAd.this.networkAd = ad;
                        // The callback is set on the ad before it can be shown, so impression and
                        // dismissal reach the listener.
                        AdMobInterAd.this.networkAd.setFullScreenContentCallback(fullScreenCallback);
                        adListener().onAdLoaded(AdMobInterAd.this);
                    }
                });
    }

    @Override
    public boolean isLoaded() {
        return networkAd != null;
    }

    @Override
    public void show() {
        // Nothing happens without a loaded ad or when the context is not an Activity, because the
        // SDK shows full-screen ads from an Activity.
        if (networkAd != null && getContext() instanceof Activity) {
            networkAd.show((Activity) getContext());
        }
    }

    @NonNull
    @Override
    public String networkName() {
        // The dfp flag selects "dfp", and otherwise "gad".
        return networkOptions().isDfp() ? "dfp" : "gad";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkAd != null) {
            networkAd = null;
        }
        if (networkAd != null) {
            networkAd = null;
        }
        // The request is dropped, so a later load builds a new one through ensureAdRequest.
        this.adRequest = null;
    }

    /**
     * The setter overrides narrow each return type to this Builder, so calls chain without casts
     * at the call site.
     */
    public static class Builder extends InterAd.Builder<
            AdMobInterAd, Builder,
            InterAdListener<AdMobInterAd>, AdMobOptions> {


        @Override
        public AdMobInterAd build() {
            return new AdMobInterAd(this);
        }

        @Override
        public Builder setListener(@NonNull InterAdListener<AdMobInterAd> adListener) {
            return super.setListener(adListener);
        }

        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
            return super.setNetworkOptions(networkOptions);
        }

        @Override
        public Builder setAutoReload(boolean autoReload) {
            return super.setAutoReload(autoReload);
        }
        @Override
        public Builder setAdUnitId(String adUnitId) {
            return (Builder) super.setAdUnitId(adUnitId);
        }
        @Override
        public Builder setEnabled(boolean enabled) {
            return (Builder) super.setEnabled(enabled);
        }
        @Override
        public Builder setAdPlacementName(@NonNull String name) {
            return (Builder) super.setAdPlacementName(name);
        }
        public Builder(@NonNull Context context) {
            super(context);
        }
    }
}
