/*
 * Sets up the Mobile Ads SDK from the shared AdWell options. initSdk applies the request
 * configuration first and then initializes the SDK, so the configuration is in place before
 * initialization.
 */
package com.obroria.channel.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.obroria.channelmanager.AdWell;
import com.obroria.channelmanager.AdWellOptions;

import java.util.List;

public class AdMobConfig {

    public static void initSdk(Context context) {
        applyRequestConfiguration();
        MobileAds.initialize(context);
    }

    /**
     * 应用到所有广告
     */
    public static void applyRequestConfiguration() {
        AdWellOptions options = AdWell.getInstance().options();
        // Without options nothing is applied, and the SDK keeps its default configuration.
        if (options == null) {
            return;
        }
        // gadConfig() is cast, so it must hold a RequestConfiguration or null. A full
        // configuration wins, and the test device list is used only when no configuration is
        // given. An empty list applies nothing.
        RequestConfiguration config  = (RequestConfiguration) options.gadConfig();
        List<String> testDeviceIds   = options.gadDeviceList();
        if (config != null) {
            MobileAds.setRequestConfiguration(config);
        } else if (testDeviceIds != null && !testDeviceIds.isEmpty()) {
            RequestConfiguration adRequestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(adRequestConfiguration);
        }
    }
}
