/*
 * Exit-screen native placement "nt_exit" that renders its ad in the large AppLovin layout, through
 * the manual view binding in AppLovinNativeManual.
 */
package com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative;

import com.lanrilor.equalizer.musicplayer.R;

public class NativeExitLarge extends AppLovinNativeManual {

    @Override
    public String getAdId() {
        return "YOUR_NATIVE_EXIT_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }

    @Override
    public String getPlaceName() {
        return "nt_exit";
    }
}
