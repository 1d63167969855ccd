/*
 * Loads an AdMob native ad and binds it into the library's NativeAdView. loadNetworkAd builds the
 * request once, as an ad manager request or a plain one with optional mediation and
 * non-personalized extras. It also builds the AdLoader once and then loads. The loader callbacks
 * store the ad, set loaded, refresh any attached view and notify the listener. inflateView wraps
 * the library layout in an SDK NativeAdView, registers the headline, call to action, body, media,
 * store, rating or advertiser, and icon views, and then hands the ad to it. onDestroy drops the
 * request and destroys the current ad.
 */
package com.obroria.channel.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;
import com.obroria.channelmanager.util.FireBaseLogEvents;

public class AdMobNativeAd extends NativeAd<
        AdMobNativeAd,
        AdMobNativeAd.Builder,
        NativeAdListener<AdMobNativeAd>,
        AdMobOptions,
        com.google.android.gms.ads.nativead.NativeAd> {

    /**
     * Set to true when an ad arrives, and isLoaded reports it. onDestroy does not reset it.
     */
    public boolean loaded;
    /**
     * Holds an AdManagerAdRequest when dfp is on and an AdRequest otherwise. loadNetworkAd casts
     * it by the same flag.
     */
    public Object adRequest;
    /**
     * Built once and reused, so its listeners handle the callbacks of every later load.
     */
    public AdLoader adLoader;


    public AdMobNativeAd(@NonNull Builder builder) {
        super(builder);
        loaded = false;
    }

    @NonNull
    @Override
    public NativeAdListener<AdMobNativeAd> adListener() {
        if (adListener == null) {
            adListener = new NativeAdListener<AdMobNativeAd>() {

            };
        }
        return adListener;
    }

    @NonNull
    @Override
    public com.google.android.gms.ads.nativead.NativeAd networkAd() {
        return networkAd;
    }

    @NonNull
    @Override
    public AdMobOptions networkOptions() {
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    /**
     * True only when the store name is non-empty and the advertiser is null or empty. For example,
     * store "X" with advertiser "" gives true, and with advertiser "Y" gives false.
     */
    public final boolean isStoreOnly(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        final String store      = nativeAd.getStore();
        final String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    public final void ensureAdLoader() {
        // The loader is bound to adUnitId at first build. A later change to adUnitId does not
        // reach it.
        if (adLoader == null) {
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            adListener().onAdClicked(AdMobNativeAd.this);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // An attached view is told of the failure before the listener is.
                            if (AdMobNativeAd.this.nativeAdView != null) {
                                AdMobNativeAd.this.nativeAdView.onFail();//失败回调
                            }
                            adListener().onAdFailedToLoad(AdMobNativeAd.this, "", loadAdError.getCode());
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            adListener().onAdImpression(AdMobNativeAd.this);
                        }
                    })
                    .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            // A different earlier ad is destroyed before it is replaced, so
                            // repeated loads do not keep old ads alive. The same instance
                            // delivered again is not destroyed.
                            final com.google.android.gms.ads.nativead.NativeAd previous = AdMobNativeAd.this.networkAd;
                            if (previous != null && previous != nativeAd) {
                                previous.destroy();
                            }
                            AdMobNativeAd.this.networkAd = nativeAd;
                            AdMobNativeAd.this.loaded = true;
                            // An attached view leaves its loading state and binds this ad at once.
                            // Otherwise binding waits for an explicit inflateView.
                            if (AdMobNativeAd.this.nativeAdView != null) {
                                AdMobNativeAd.this.nativeAdView.stopLoading();
                                AdMobNativeAd.this.nativeAdView.setNativeAd(AdMobNativeAd.this);
                            }
                            adListener().onAdLoaded(AdMobNativeAd.this);
                        }
                    }).build();
        }
    }

    public final void addIconView(FrameLayout iconParent, NativeAdView nativeAdView) {
        // networkAd is read before iconParent is checked, so this requires a loaded ad even when
        // there is no icon slot.
        final com.google.android.gms.ads.nativead.NativeAd.Image image = networkAd.getIcon();
        if (iconParent == null) {
            return;
        }
        // Without a drawable, the icon slot is hidden rather than left empty.
        if (image != null && image.getDrawable() != null) {
            iconParent.setVisibility(View.VISIBLE);
            ImageView icon = new ImageView(getContext());
            icon.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            icon.setImageDrawable(image.getDrawable());
            // The icon is registered with the SDK view and then put in the slot. Clearing the slot
            // first means rebinding leaves a single icon.
            nativeAdView.setIconView(icon);
            iconParent.removeAllViews();
            iconParent.addView(icon);
        } else {
            iconParent.setVisibility(View.GONE);
        }
    }

    public final void addMediaView(FrameLayout mediaViewParent, NativeAdView nativeAdView) {
        // A null parent skips the media view, so none is registered with the SDK view.
        if (mediaViewParent != null) {
            mediaViewParent.setVisibility(View.VISIBLE);
            MediaView mediaView = new MediaView(getContext());
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_INSIDE scales the media to fit within the slot without cropping.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
            nativeAdView.setMediaView(mediaView);
            mediaViewParent.removeAllViews();
            mediaViewParent.addView(mediaView);
        }
    }

    public final void bindAdvertiser(com.obroria.channelmanager.nativead.NativeAdView wellNativeAdView, NativeAdView adView) {
        TextView advertiserTextView  = wellNativeAdView.getAdvertiserView();
        RatingBar ratingBar          = wellNativeAdView.getRatingBar();
        TextView tvStore             = wellNativeAdView.getTvStore();
        final String advertiser      = networkAd.getAdvertiser();
        final String store           = networkAd.getStore();
        final Double rating          = networkAd.getStarRating();
        // The store slot is filled only when both the view and a non-empty store name exist.
        if (tvStore != null && !TextUtils.isEmpty(store)) {
            tvStore.setText(store);
            tvStore.setVisibility(View.VISIBLE);
            adView.setStoreView(tvStore);
        }
        // A positive rating takes the place of the advertiser text: the text is hidden and the bar
        // shown with a maximum of 5. For example, 4.5 becomes setRating(4.5f).
        if (rating != null && rating > 0 && ratingBar != null) {
            if (advertiserTextView != null) {
                advertiserTextView.setVisibility(View.GONE);
            }
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(rating.floatValue());
            adView.setStarRatingView(ratingBar);
        } else if (advertiserTextView != null) {
            // With no usable rating, a store-only ad with no store slot puts the store name in the
            // advertiser text and registers it as the store view. Otherwise the advertiser is
            // shown, or the text is blanked so earlier content does not remain.
            if (isStoreOnly(networkAd) && tvStore == null) {
                adView.setStoreView(advertiserTextView);
                advertiserTextView.setText(store);
            } else if (!TextUtils.isEmpty(advertiser)) {
                adView.setAdvertiserView(advertiserTextView);
                advertiserTextView.setText(advertiser);
            } else {
                advertiserTextView.setText("");
            }
            // In all three branches the advertiser text ends up visible and the rating bar hidden.
            advertiserTextView.setVisibility(View.VISIBLE);
            if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void inflateView(com.obroria.channelmanager.nativead.NativeAdView wellNativeAdView) {
        // The library view is made visible before its content is rebuilt.
        wellNativeAdView.setVisibility(View.VISIBLE);//先显示
        TextView headlineTextView    = wellNativeAdView.getTitleView();
        TextView bodyTextView        = wellNativeAdView.getBodyView();
        FrameLayout iconParent       = wellNativeAdView.getIconLayout();
        FrameLayout mediaViewParent  = wellNativeAdView.getMediaViewLayout();
        TextView callToActionLayout  = wellNativeAdView.getCtaView();
        // The library's ad layout is moved into a fresh SDK NativeAdView, which then goes back
        // into the library view. The asset views registered below sit inside it.
        final ViewGroup adRootLayout = (ViewGroup) wellNativeAdView.getAdLayout();
        String head                  = networkAd.getHeadline();
        String body                  = networkAd.getBody();
        String cta                   = networkAd.getCallToAction();
        com.google.android.gms.ads.nativead.NativeAdView adView
                                     = new com.google.android.gms.ads.nativead.NativeAdView(getContext());
        //其他广告布局
        adView.removeAllViews();
        wellNativeAdView.removeAllViews();
        // A view can have only one parent, so the layout is detached first. addView would throw
        // otherwise.
        if (adRootLayout.getParent() != null) {
            final ViewGroup parent = (ViewGroup) adRootLayout.getParent();
            parent.removeView(adRootLayout);
        }
        adView.addView(adRootLayout);
        wellNativeAdView.addView(adView);
        // The headline and call to action views are used without null checks, so layouts must
        // provide them. The body, media, icon and advertiser views are optional.
        headlineTextView.setText(head);
        adView.setHeadlineView(headlineTextView);
        callToActionLayout.setText(cta);
        adView.setCallToActionView(callToActionLayout);
        //body
        if (bodyTextView != null) {
            bodyTextView.setText(body);
            adView.setBodyView(bodyTextView);
        }
        //media
        addMediaView(mediaViewParent, adView);
        //advertise
        bindAdvertiser(wellNativeAdView, adView);
        //icon
        addIconView(iconParent, adView);
        // setNativeAd runs last, after every asset view is registered, so the SDK sees the
        // complete set of views.
        adView.setNativeAd(networkAd);
    }

    @Override
    public void loadNetworkAd() {
        // Firebase event logging is set up before each load.
        FireBaseLogEvents.init(getContext());
        // The same flag picks the request type built here and the cast below, so the two match.
        final boolean dfp = networkOptions().isDfp();
        buildAdRequest(dfp);
        ensureAdLoader();
        if (dfp) {
            adLoader.loadAd((AdManagerAdRequest) adRequest);
        } else {
            adLoader.loadAd((AdRequest) adRequest);
        }
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @NonNull
    @Override
    public String networkName() {
        return networkOptions().isDfp() ? "dfp" : "gad";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is dropped so a later load rebuilds it. The loader and the loaded flag are
        // kept.
        this.adRequest = null;
        if (networkAd != null) {
            // The SDK native ad is destroyed to release its resources.
            networkAd.destroy();
        }
    }

    public final void buildAdRequest(boolean dfp) {
        // An existing request is reused, so option changes made after the first load do not affect
        // it.
        if (adRequest != null) {
            return;
        }
        if (dfp) {
            // Manager requests carry no extras. The mediation and npa settings apply only to the
            // plain AdRequest.
            adRequest = new AdManagerAdRequest.Builder().build();
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();

        // With mediation on, the Facebook adapter is asked for a native banner when the layout
        // has no media view.
        if (networkOptions().isMediation()) {
            FacebookExtras extras = new FacebookExtras()
                    .setNativeBanner(!networkOptions().hasMediaView());
            builder.addNetworkExtrasBundle(FacebookAdapter.class, extras.build());
        }

        // isNonPersonalized, set through the builder, adds an "npa" extra with value "1" to the
        // AdMob adapter bundle. Otherwise the request carries only any mediation extras.
        if (isNonPersonalized) {
            final Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = builder.build();
        }
    }

    /**
     * The setter overrides narrow return types to this Builder for chaining. setAdView passes the
     * library view and the style used when the ad is displayed.
     */
    public static class Builder extends NativeAd.Builder<
            AdMobNativeAd, Builder,
            NativeAdListener<AdMobNativeAd>, AdMobOptions> {

        public Builder(@NonNull Context ctx) {
            super(ctx);
        }

        @Override
        public Builder setNonPersonalized(boolean isNonPersonal) {
            return (Builder) super.setNonPersonalized(isNonPersonal);
        }

        @Override
        public Builder setListener(@NonNull NativeAdListener<AdMobNativeAd> adListener) {
            return super.setListener(adListener);
        }

        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
            return super.setNetworkOptions(networkOptions);
        }

        @Override
        public Builder setAdView(@NonNull com.obroria.channelmanager.nativead.NativeAdView adView, int style) {
            return super.setAdView(adView, style);
        }

        @Override
        public Builder setAdViewOptions(@NonNull NativeAdViewOptions options) {
            return super.setAdViewOptions(options);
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

        @Override
        public AdMobNativeAd build() {
            return new AdMobNativeAd(this);
        }
    }
}
