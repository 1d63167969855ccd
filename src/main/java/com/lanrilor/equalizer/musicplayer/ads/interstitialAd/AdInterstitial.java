/*
 * Keeps one shared registry that maps each PlacementLoad key to its interstitial wrapper, with all
 * four filled in the constructor. The query, load and show calls look up a key and pass the work
 * to that wrapper. A missing key gives false or does nothing. load also requires connectivity and
 * the it_app_load placement's AdMob flag. Once clearPlaces has emptied the map, every query
 * returns false and load and show do nothing.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

import android.app.Activity;

import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class AdInterstitial {
    public final Map<PlacementLoad, IAdMobInterstitial> interstitialMap = new HashMap<>();
    public static final AdInterstitial INSTANCE = new AdInterstitial();

    public AdInterstitial() {
        interstitialMap.put(PlacementLoad.Home, new HomeInterstitial());
        interstitialMap.put(PlacementLoad.Home2, new HomeInterstitial2());
        interstitialMap.put(PlacementLoad.SPlash, new SplashInterstitial());
        interstitialMap.put(PlacementLoad.SPlash2, new SplashInterstitial2());

    }

    /**
     * Checks Home, Home2, SPlash, then SPlash2, and returns at the first one that is loaded.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial h1 = interstitialMap.get(PlacementLoad.Home);
        if (h1 != null && h1.isLoaded()) {
            return true;
        }
        IAdMobInterstitial h2 = interstitialMap.get(PlacementLoad.Home2);
        if (h2 != null && h2.isLoaded()) {
            return true;
        }
        IAdMobInterstitial s1 = interstitialMap.get(PlacementLoad.SPlash);
        if (s1 != null && s1.isLoaded()) {
            return true;
        }
        IAdMobInterstitial s2 = interstitialMap.get(PlacementLoad.SPlash2);

        return s2 != null && s2.isLoaded();
    }


    public boolean isLoaded(PlacementLoad load) {
        IAdMobInterstitial iAdMobInterstitial = interstitialMap.get(load);
        if (iAdMobInterstitial != null) {
            return iAdMobInterstitial.isLoaded();
        }
        return false;
    }

    public boolean isLoading(PlacementLoad load) {
        IAdMobInterstitial iAdMobInterstitial = interstitialMap.get(load);
        if (iAdMobInterstitial != null) {
            return iAdMobInterstitial.isLoading();
        }
        return false;
    }

    public boolean isShowing() {
        try {
            // No null checks here: if the map was cleared, the NullPointerException is caught and
            // false is returned.
            if (interstitialMap.get(PlacementLoad.Home).isShowing()) {
                return true;
            }
            if (interstitialMap.get(PlacementLoad.Home2).isShowing()) {
                return true;
            }
            if (interstitialMap.get(PlacementLoad.SPlash).isShowing()) {
                return true;
            }

            return interstitialMap.get(PlacementLoad.SPlash2).isShowing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void load(Activity activity, PlacementLoad load) {
        // Being offline stops the load before the config is read. The wrapper is looked up first
        // but is only used after the AdMob flag check passes.
        if (!DeviceUtil.isConnected(activity)) return;
        AdsInventoryItem it_app_load = AdsInventoryManager.get().getAdsPlacement("it_app_load");
        IAdMobInterstitial iAdMobInterstitial = interstitialMap.get(load);
        if (!it_app_load.isEnableAdmob()) {
            return;
        }
        if (iAdMobInterstitial != null) {
            iAdMobInterstitial.load(activity);
        }
    }

    public void show(Activity activity, PlacementLoad placementLoad, final ShowAdsListener onCompleted) {
        IAdMobInterstitial iAdMobInterstitial = interstitialMap.get(placementLoad);
        if (iAdMobInterstitial == null) {
            return;
        }
        // A null listener means nothing is shown and nobody is told, so callers must pass one to
        // learn the outcome.
        if (onCompleted == null) return;
        iAdMobInterstitial.show(activity, onCompleted);
    }

    public void clearPlaces() {
        interstitialMap.clear();
    }

    /**
     * The order of the constants has no effect, because lookups go through the map by key.
     */
    public enum PlacementLoad {
        Home2, Home, SPlash, SPlash2
    }

}
