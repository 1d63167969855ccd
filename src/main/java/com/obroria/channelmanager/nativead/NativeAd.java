package com.obroria.channelmanager.nativead;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

/**
 * Base of native ads shown in a NativeAdView. The view takes the builder's template and options
 * when the ad is built, shows its loading state on every load of an enabled ad, and the network
 * fills it through inflateView once an ad arrives.
 */
public abstract class NativeAd<NA extends NativeAd, NB extends NativeAd.Builder, NL extends NativeAdListener, NO extends NetworkOptions, OB> extends BaseAd<NA, NB, NL, NO, OB> {

    public NativeAdView nativeAdView;
    public boolean isNonPersonalized;

    public NativeAd(@NonNull NativeAd.Builder<NA, NB, NL, NO> builder) {
        super(builder);
        this.nativeAdView = builder.adView;
        this.isNonPersonalized = builder.nonPersonalized;
        if (nativeAdView != null) {
            nativeAdView.setAdTemplate(builder.templateStyle);
            nativeAdView.setOptions(builder.adViewOptions);
        }
    }

    @Override
    public void load() {
        if (enabled && nativeAdView != null) {
            nativeAdView.startLoading();
        }
        super.load();
    }

    /**
     * Binds the loaded network ad into the given view.
     */
    public abstract void inflateView(NativeAdView nativeAdView);

    @Override
    public String type() {
        return "nt";
    }

    @Override
    public String eventPrefix() {
        // With networkName() returning "gad", the event prefix is "gad_nt_".
        return networkName() + "_nt_";
    }

    @SuppressWarnings({"unused", "unchecked"})
    public abstract static class Builder<NA extends NativeAd, NB extends NativeAd.Builder, NL extends NativeAdListener, NO extends NetworkOptions>
            extends BaseAd.Builder<NA, NB, NL, NO> {
        public NativeAdView adView;
        public int templateStyle;
        public NativeAdViewOptions adViewOptions;
        public boolean nonPersonalized;

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * templateStyle is a NativeAdView template id (1-5 large, 6 medium, 7-8 small).
         */
        public NB setAdView(@NonNull NativeAdView adView, int templateStyle) {
            this.adView = adView;
            this.templateStyle = templateStyle;
            return (NB) this;
        }

        public NB setAdViewOptions(@NonNull NativeAdViewOptions adViewOptions) {
            this.adViewOptions = adViewOptions;
            return (NB) this;
        }

        public NativeAd.Builder<NA, NB, NL, NO> setNonPersonalized(boolean nonPersonalized) {
            this.nonPersonalized = nonPersonalized;
            return this;
        }
    }
}
