/*
 * Home-screen placement "nt_home" drawn in the small AppLovin layout, with the same ad unit ID and
 * placement name as NativeHomeMedium.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative;

import com.lanrilor.equalizer.musicplayer.R;

public class NativeHomeSmall extends AppLovinNativeManual {

    @Override
    public String getAdId() {
        return "YOUR_NATIVE_HOME_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_small;
    }

    @Override
    public String getPlaceName() {
        return "nt_home";
    }
}
