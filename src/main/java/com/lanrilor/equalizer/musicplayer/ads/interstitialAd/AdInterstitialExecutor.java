/*
 * Decides whether an interstitial may be shown for a named placement and reports the outcome
 * through ShowAdsListener. showInterAds runs its gates in order: a purchase reports PRO; being
 * offline, a missing config, an inactive it_app_load, a mismatched when value or an unexpired
 * capping window report FAIL. It then shows the first loaded AdMob slot; if none is loaded it
 * preloads three slots and, when the placement's Unity flag is set, tries Pangle and then Unity.
 * Each successful show stores the capping timestamp that isExpiredTime and getTimeCappingConfig
 * later measure against.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.UnityHelper;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.location.LocationHelper;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PInterstitial;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {
    /**
     * Returns true only when a show was started and the capping timestamp was stored; each early
     * gate calls onCompleted once and returns false.
     */
    public static boolean showInterAds(@NotNull Activity context, @NotNull String placement, @NotNull String when, @NotNull ShowAdsListener onCompleted) {

        if (AppPreference.get(context).isPurchased()) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }
        if (!DeviceUtil.isConnected(context)) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return false;
        }
        AdsInventoryItem placementConfig = AdsInventoryManager.get().getAdsPlacement(placement);
        AdsInventoryItem it_app_load = AdsInventoryManager.get().getAdsPlacement("it_app_load");
        // A missing it_app_load config does not block; only one that exists and is inactive does.
        if (placementConfig == null || (it_app_load != null && !it_app_load.isActive())) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return false;
        }

        // The trigger must match the configured value exactly, because equals is case-sensitive.
        if (!placementConfig.getWhen().equals(when)) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return false;
        }

        // check timing
        if (!(System.currentTimeMillis() - AdsConfigPreferences.getInstance(context).getTimeCapping(placementConfig.getName(), 0) > getTimeCappingConfig(placementConfig))) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return false;
        }

        if (placementConfig.isEnableAdmob()) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home)) {
                // The timestamp is saved as soon as show is called, not when the ad closes.
                AdInterstitial.INSTANCE.show(context, AdInterstitial.PlacementLoad.Home, onCompleted);
                // show ok -> update timing
                AdsConfigPreferences.getInstance(context).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());
                return true;
            }

        }
        if (placementConfig.isEnableAdmob()) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
                AdInterstitial.INSTANCE.show(context, AdInterstitial.PlacementLoad.Home2, onCompleted);
                // show ok -> update timing
                AdsConfigPreferences.getInstance(context).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());
                return true;
            }

        }

        if (placementConfig.isEnableAdmob()) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.SPlash)) {
                AdInterstitial.INSTANCE.show(context, AdInterstitial.PlacementLoad.SPlash, onCompleted);
                // show ok -> update timing
                AdsConfigPreferences.getInstance(context).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());
                return true;
            }
        }

        if (placementConfig.isEnableAdmob()) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.SPlash2)) {
                AdInterstitial.INSTANCE.show(context, AdInterstitial.PlacementLoad.SPlash2, onCompleted);
                // show ok -> update timing
                AdsConfigPreferences.getInstance(context).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());
                return true;
            }

        }

        // Preloads the Home, Home2 and SPlash slots for later calls but not SPlash2.
        // AdInterstitial.load checks the it_app_load AdMob flag again.
        if (placementConfig.isEnableAdmob()) {
            AdInterstitial.INSTANCE.load(context, AdInterstitial.PlacementLoad.Home);
            AdInterstitial.INSTANCE.load(context, AdInterstitial.PlacementLoad.Home2);
            AdInterstitial.INSTANCE.load(context, AdInterstitial.PlacementLoad.SPlash);
        }

        if (!placementConfig.isEnableUnityAds()) {
            onCompleted.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return false;
        }
        // Pangle is tried before Unity. Its timestamp is stored through the application instance
        // rather than the activity.
        if (placementConfig.isEnableUnityAds() && PInterstitial.get().showAd(context, onCompleted)) {
            AdsConfigPreferences.getInstance(MainApplication.instance).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());
            return true;
        }

        if (placementConfig.isEnableUnityAds() && UnityHelper.show2(context, "it_all_w", onCompleted)) {
            AdsConfigPreferences.getInstance(MainApplication.instance).putTimeCapping(placementConfig.getName(), System.currentTimeMillis());

            return true;
        }
        // show2 has reported FAIL already; a second report would navigate twice.
        return false;
    }

    /**
     * The when argument is used as the placement name. An unknown placement counts as not expired,
     * and the comparison uses the same strict rule as showInterAds.
     */
    public static boolean isExpiredTime(String when) {
        AdsInventoryItem placementConfig = AdsInventoryManager.get().getAdsPlacement(when);
        if (placementConfig == null) {
            return false;
        }
        return System.currentTimeMillis() - AdsConfigPreferences.getInstance(MainApplication.instance)
                .getTimeCapping(placementConfig.getName(), 0) > getTimeCappingConfig(placementConfig);
    }

    /**
     * isExpiredTime is evaluated first in every branch, so a missing config returns false before
     * adsPlacement is dereferenced.
     */
    public static boolean isAnyInterLoaded(String when) {
        if (isExpiredTime(when) && AdInterstitial.INSTANCE.isAnyInterLoaded()) {
            return true;
        }
        AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement(when);

        if (isExpiredTime(when) && PInterstitial.get().isITPangleLoaded() && adsPlacement.isEnableUnityAds()) {
            return true;
        }
        return isExpiredTime(when) && UnityHelper.isUnityAdsLoaded && adsPlacement.isEnableUnityAds();
    }

    /**
     * A null item returns 2 directly, with no minutes-to-milliseconds conversion.
     */
    public static long getTimeCappingConfig(AdsInventoryItem item) {
        if (item == null) {
            return 2L;
        }

        final String countryCode = LocationHelper.INSTANCE.getCountryCode();
        int cap = item.getCap();
        // Spaces are stripped, then the value is read as one code or a comma list, compared
        // case-insensitively. For "VN, US" the value becomes "VN,US" and splits into VN and US; a
        // country code of "us" matches and selects getCapCountry.
        if (!TextUtils.isEmpty(item.getCountrySpecial())) {
            String replace = item.getCountrySpecial().replace(" ", "");

            if (!replace.contains(",") && replace.trim().equalsIgnoreCase(countryCode)) {
                cap = item.getCapCountry();
            } else if (replace.contains(",")) {
                String[] countries = replace.split(",");

                for (String country : countries) {
                    if (country.trim().equalsIgnoreCase(countryCode)) {
                        cap = item.getCapCountry();
                        break;
                    }
                }
            }
        }
        // Converts minutes to milliseconds in long arithmetic, so a cap of 3 gives 180000.
        return cap * 60L * 1000L;

    }
}
