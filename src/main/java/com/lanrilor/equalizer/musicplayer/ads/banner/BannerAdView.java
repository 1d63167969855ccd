/*
 * Shows a banner ad strip that tries several ad networks in turn. Each constructor runs
 * setupBanner, which hides the view and stops if the user has purchased, the device is offline or
 * no placement exists for getConfigName(). Only a placement with AdMob enabled makes the view
 * visible and starts an AdMob load. On AdMob failure the chain moves to Pangle when the
 * placement's Unity Ads flag is set. Pangle failure, or an empty Pangle ID, moves to AppLovin, an
 * AppLovin load failure moves to Unity, and a Unity failure hides the view. Each created network
 * view or ad is kept in a field and destroyed in onDetachedFromWindow.
 */
package com.lanrilor.equalizer.musicplayer.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;

import java.util.UUID;

/**
 * Subclasses choose the placement key and the per-network IDs, and the base class drives all
 * loading from those five getters.
 */
public abstract class BannerAdView extends LinearLayout {
    public BannerAdView(Context context) {
        super(context);
        // setupBanner runs inside the super constructor, before any subclass fields are
        // initialized, so the abstract getters must return values that don't depend on subclass
        // instance fields.
        setupBanner();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupBanner();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBanner();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupBanner();
    }

    /**
     * Assigned only when the placement enables AdMob, and stays null otherwise.
     */
    protected AdListener adListener;
    /**
     * Stays null when setup returns early for a purchase, no connection or a missing placement.
     */
    public AdsInventoryItem currentPlacement;
    /**
     * These references exist so onDetachedFromWindow can destroy whichever network views were
     * created.
     */
    private AdView adMobAdView;
    private BannerView unityBannerView;
    private PAGBannerAd pangleBannerAd;

    public final void setupBanner() {
        // The banner stays hidden unless the AdMob path or a successful Unity load sets it
        // visible.
        setVisibility(GONE);
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        // setPadding takes raw pixels, so this inset is 6 px on every density rather than 6 dp.
        this.setPadding(6, 6, 6, 6);
        if (AppPreference.get(getContext()).isPurchased()) return;

        if (!DeviceUtil.isConnected(getContext())) return;

        // A null result means no placement is configured under this key, and the banner then stays
        // hidden with nothing loaded.
        currentPlacement = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        if (currentPlacement == null) return;

        if (currentPlacement.isEnableAdmob()) {
            // The strip is shown before the AdMob result arrives, and only the failure callback
            // hides it again.
            setVisibility(VISIBLE);
            adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    setVisibility(GONE);
                }
            };
            loadAdMobBanner(adListener);
        }
    }

    public abstract String getConfigName();

    public abstract String getAdMobUnitId();

    public abstract String getApplovinId();

    public abstract String getUnityId();

    public abstract String getPangleId();

//----------------------------------Load Admob-------------------------------------------------------
    public final void loadAdMobBanner(AdListener listener) {
        // An empty AdMob ID hides the banner without trying any fallback network.
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }
        // getAdSize casts the context to Activity, so the view must be created with an Activity
        // context.
        AdSize adSize = getAdSize();
        AdView adView = new AdView(getContext());
        adMobAdView = adView;
        adView.setAdSize(adSize);
        adView.setAdUnitId(getAdMobUnitId());
        // On failure the placement is looked up again, and its Unity Ads flag decides between
        // falling back to Pangle and hiding.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (AdsInventoryManager.get().getAdsPlacement(getConfigName()).isEnableUnityAds()) {
                    fallbackToPangle(BannerAdView.this);
                } else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        // Clearing children here keeps a single AdMob view, whereas the later network loads add
        // their views without clearing.
        this.removeAllViews();
        this.addView(adView);
        AdRequest adRequest;

        // The collapse switch is read from the ads config preferences and defaults to false when
        // absent.
        boolean isBannerCollapseEnabled = AdsConfigPreferences.getInstance(MainApplication.instance)
                .getBoolean("vbooster_enable_ads_banner_collapse", false);

        if (isBannerCollapseEnabled) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            // A fresh random ID is generated for each collapsible request.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixel width to dp by truncation. For example, 1080 px at density 2.75 gives
        // 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    //----------------------------------Load Applovin-----------------------------------------------
    @Nullable
    public MaxAdView applovinAdView;

    /**
     * Reached when Pangle fails or has an empty ID. A load failure here moves on to Unity.
     */
    public final void loadApplovinBanner() {
        if (TextUtils.isEmpty(getApplovinId())) {
            setVisibility(GONE);
            return;
        }
        // Each call creates a new MaxAdView and replaces the field, so only the latest one is
        // destroyed on detach.
        applovinAdView = new MaxAdView(getApplovinId(), getContext());
        applovinAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Success only logs, so the view keeps whatever visibility earlier steps left.
                LogUtil.m("==== banner applovin loaded");
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                LogUtil.m("==== banner applovin onAdLoadFailed " + s);
                fallbackToUnity(BannerAdView.this);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // A display failure hides the banner without trying another network.
                setVisibility(GONE);
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });

        // Banner height is 90dp on tablets and 50dp on phones
        boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        // For example, on a phone at density 3 the height is 50 dp times 3, which is 150 px.
        int heightPx = AppLovinSdkUtils.dpToPx(getContext(), isTablet ? 90 : 50);

        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        applovinAdView.setBackgroundColor(Color.BLACK);

        // Add banner view to view hierarchy
        this.addView(applovinAdView);
        LogUtil.m("==== banner Applovin load");
        // Load is called after the view is attached, so the ad renders in place once it arrives.
        applovinAdView.loadAd();
    }

//----------------------------------Load Unity-------------------------------------------------------
    public final void loadUnityBanner() {
        if (TextUtils.isEmpty(getUnityId())) {
            setVisibility(GONE);
            return;
        }
        // Like AdMob sizing, this cast requires an Activity context, and the banner size is
        // derived dynamically from the context.
        BannerView bannerView = new BannerView((Activity) getContext(), getUnityId(), UnityBannerSize.getDynamicSize(getContext()));
        unityBannerView = bannerView;
        this.addView(bannerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                super.onBannerLoaded(bannerView);
                LogUtil.m("onBannerLoaded: ");
                // A successful Unity load is the only callback in the chain that makes the view
                // visible.
                setVisibility(VISIBLE);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                // Exceptions thrown while handling the failure are caught and printed so they
                // don't escape the callback.
                try {
                    super.onBannerFailedToLoad(bannerView, errorInfo);
                    // Unity is the last network in the chain, so its failure simply hides the
                    // banner.
                    setVisibility(GONE);
                    LogUtil.m("error: " + errorInfo.errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                super.onBannerClick(bannerView);
            }
        });
        bannerView.load();
    }

//-----------------------------------Load Pangle------------------------------------------------
    public final void loadPangleBanner() {
        // An empty Pangle ID skips straight to AppLovin, which keeps the chain going.
        if (TextUtils.isEmpty(getPangleId())) {
            loadApplovinBanner();
            return;
        }
        LogUtil.m("==== banner loadBannerPangle load");
        // Pangle always requests a fixed 320 by 50 size, unlike the adaptive AdMob size.
        PAGBannerSize pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerRequest request = new PAGBannerRequest(pagBannerSize);

        // The load runs asynchronously, and any error hands off to AppLovin.
        PAGBannerAd.loadAd(getPangleId(), request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.m("=== load pangle onError: " + i + "=====" + s);
                fallbackToApplovin(BannerAdView.this);
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                LogUtil.m("=== load pangle success");
                // The banner view is added only for a non-null ad, and visibility is left
                // unchanged.
                if (pagBannerAd != null) {
                    pangleBannerAd = pagBannerAd;
                    BannerAdView.this.addView(pagBannerAd.getBannerView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }


//---------------------------fallback---------------------------------------------------------------
    public static void fallbackToApplovin(BannerAdView bannerAdView) {
        // The static helpers forward to the instance loaders, which gives the order AdMob, Pangle,
        // AppLovin, Unity.
        bannerAdView.loadApplovinBanner();
    }

    public static void fallbackToUnity(BannerAdView bannerAdView) {
        bannerAdView.loadUnityBanner();
    }

    public static void fallbackToPangle(BannerAdView bannerAdView) {
        bannerAdView.loadPangleBanner();
    }

//-----------------------------------on detached---------------------------------------------------
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every created banner view is destroyed on detach. Any exception from destroy is swallowed.
        try {
            if (applovinAdView != null) {
                applovinAdView.destroy();
            }
            if (adMobAdView != null) {
                adMobAdView.destroy();
            }
            if (unityBannerView != null) {
                unityBannerView.destroy();
            }
            if (pangleBannerAd != null) {
                pangleBannerAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
