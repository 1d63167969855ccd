/*
 * Supplies the main-screen placement key and network IDs for the shared banner loading. The AdMob
 * ID comes from a shared constant, and the other networks use fixed non-empty strings, so their
 * empty-ID checks pass.
 */
package com.lanrilor.equalizer.musicplayer.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lanrilor.equalizer.musicplayer.ads.AdUnit;

public class MainBannerAdView extends BannerAdView {
    public MainBannerAdView(Context context) {
        super(context);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        // Key used to look up the main placement and its enable flags.
        return "bn_main";
    }

    @Override
    public String getAdMobUnitId() {
        // Taken from the AdUnit constant rather than a literal in this class.
        return AdUnit.AdMob.BN_MAIN;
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
