/*
 * Supplies the edge placement key and network IDs for the shared banner loading. Each getter
 * returns a fixed non-empty string, so the empty-ID checks in the base class pass and each network
 * load proceeds with that value.
 */
package com.lanrilor.equalizer.musicplayer.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class EdgeBannerAdView extends BannerAdView {
    public EdgeBannerAdView(Context context) {
        super(context);
    }

    public EdgeBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EdgeBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        // Key used to look up the placement and its per-network enable flags.
        return "bn_edge";
    }

    @Override
    public String getAdMobUnitId() {
        // A non-empty value makes loadAdMobBanner proceed rather than hide the banner.
        return "YOUR_ADMOB_EDGE_BANNER_UNIT_ID";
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
