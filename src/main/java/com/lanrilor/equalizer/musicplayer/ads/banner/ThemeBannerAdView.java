/*
 * Supplies the theme placement key and network IDs for the shared banner loading. Every getter
 * returns a fixed non-empty string, so the base class's empty-ID checks pass and each network in
 * the fallback chain attempts a load with that value.
 */
package com.lanrilor.equalizer.musicplayer.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ThemeBannerAdView extends BannerAdView{
    public ThemeBannerAdView(Context context) {
        super(context);
    }

    public ThemeBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThemeBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        // Key used to look up the theme placement and its enable flags.
        return "bn_theme";
    }

    @Override
    public String getAdMobUnitId() {
        // A non-empty value makes loadAdMobBanner proceed rather than hide the banner.
        return "YOUR_ADMOB_THEME_BANNER_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_UNIT_ID";
    }

    @Override
    public String getUnityId() {
        return "YOUR_UNITY_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BANNER_SLOT_ID";
    }
}
