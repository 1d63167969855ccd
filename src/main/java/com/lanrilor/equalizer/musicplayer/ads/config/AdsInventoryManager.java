/*
 * Pulls values from Firebase Remote Config and copies them into the AdsConfigPreferences store, so
 * the rest of the app can read them later without the remote service. fetchConfig drives the whole
 * refresh. It saves theme prices, music price, trending keyword, sale minutes and the
 * collapsible-banner flag first. Then it stores the campaign, native-ad styles, country tier and
 * sale config, and finally parses the ads inventory JSON list into per-placement entries. For
 * theme prices and the inventory, an empty remote string falls back to a JSON file bundled in
 * assets. getAdsPlacement, getThemIdPrice and the static getters read the stored values back with
 * fixed defaults.
 */
package com.lanrilor.equalizer.musicplayer.ads.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.cp.CPCampaignConfig;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitial;
import com.lanrilor.equalizer.musicplayer.purchase.config.BillingConfig;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {
    public static AdsInventoryManager instance;
    /**
     * Remote Config parameter names; fetchConfig also uses most of them unchanged as the
     * preference key for the copied value.
     */
    public final static String KEY_ADS_CONFIG = "vbooster_inventory";
    public final static String KEY_CONFIG_SOURCE = "vbooster_config_source";
    public final static String KEY_SALE_CONFIG_MINUTE = "vbooster_config_sale_minute";
    public final static String KEY_ENABLE_ADS_BANNER_COLLAPSE = "vbooster_enable_ads_banner_collapse";
    public final static String KEY_STYLE_NATIVE_ADS_LANGUAGE = "vbooster_style_native_ads_language";
    public final static String KEY_STYLE_NATIVE_ADS_INTRO = "vbooster_style_native_ads_intro";
    public final static String KEY_COUNTRY_TIER = "vbooster_country_tier";
    public final static String KEY_STYLE_SPLASH_WITH_BUTTON = "vbooster_style_splash_with_button";

    /**
     * Lazily creates the single manager; synchronized so concurrent first calls share one
     * instance.
     */
    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }


    // Reads the bundled theme price config from assets
    public final String loadThemePriceConfig(Context context) {

        String data = "";

        // try-with-resources closes the reader and the stream. Any failure, including a missing
        // asset, is logged and turns into an empty string.
        try (InputStream is = context.getAssets().open("theme_price_config.json");
             Reader in = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            final int bufferSize = 1024;
            final char[] buffer = new char[bufferSize];
            final StringBuilder out = new StringBuilder();
            for (; ; ) {
                int rsz = in.read(buffer, 0, buffer.length);
                // read returns -1 at end of stream, which ends the loop; each pass appends only
                // the rsz characters actually filled.
                if (rsz <= 0)
                    break;
                out.append(buffer, 0, rsz);
            }
            data = out.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }


    /**
     * Each group has its own try, so a failure in one group is logged and the later groups still
     * run. Within the first block, an exception part way through skips the remaining keys of that
     * block.
     */
    public void fetchConfig() {
        saveThemePrices();
        saveMusicPrice();
        saveTrendingKeyword();
        saveSaleMinute();
        saveBannerCollapse();
        try {
            // The raw campaign string is passed to CPCampaignConfig unchanged.
            String data = FirebaseRemoteConfig.getInstance().getString("vbooster_campaign_home");
            CPCampaignConfig.get().setData(data);

            String nativeSytle = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE);
            AdsConfigPreferences.getInstance(MainApplication.instance).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, nativeSytle);

            String nativeSytleIntro = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO);
            AdsConfigPreferences.getInstance(MainApplication.instance).putString(KEY_STYLE_NATIVE_ADS_INTRO, nativeSytleIntro);

            boolean splashWithButton = FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON);
            AdsConfigPreferences.getInstance(MainApplication.instance).putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, splashWithButton);



        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String tierCountry = FirebaseRemoteConfig.getInstance().getString(KEY_COUNTRY_TIER);
            AdsConfigPreferences.getInstance(MainApplication.instance).putString(KEY_COUNTRY_TIER, tierCountry);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String data = FirebaseRemoteConfig.getInstance().getString("vbooster_sale_config");
            BillingConfig.get().setData(data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // Only JsonSyntaxException is caught here. Parsing happens before the loop, so malformed
        // inventory JSON stores nothing and leaves earlier placements as they were.
        try {
            String data = FirebaseRemoteConfig.getInstance().getString(KEY_ADS_CONFIG);

            if (TextUtils.isEmpty(data)) {
                data = loadIconfigJson(MainApplication.instance);
                LogUtil.i(data);
            }
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // Gson returns null for input such as "null", which ends the refresh without touching
            // stored placements.
            List<AdsInventoryItem> items = null;
            items = (new Gson().fromJson(data, new TypeToken<List<AdsInventoryItem>>() {
            }.getType()));

            if (items == null) {
                return;
            }
            for (AdsInventoryItem item : items
            ) {
                try {

                    // An inactive "it_app_load" entry also makes AdInterstitial clear its places
                    // before the entry is stored.
                    if(item.getName().equals("it_app_load")) {
                        if(!item.isActive()) {
                            AdInterstitial.INSTANCE.clearPlaces();
                        }
                    }
                    // Each item is re-serialized with its defaults filled in and stored under its
                    // name, so a later item with the same name replaces an earlier one. A failure
                    // on one item is logged and the loop moves on.
                    AdsConfigPreferences.getInstance(MainApplication.instance)
                            .putString(item.getName(), new Gson().toJson(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Returns the shared EMPTY item when nothing is stored under key. Otherwise a fresh object is
     * parsed on every call, so changes to it are not saved.
     */
    public AdsInventoryItem getAdsPlacement(String key) {
        String data = AdsConfigPreferences.getInstance(MainApplication.instance).getString(key, "");
        if (TextUtils.isEmpty(data)) {
            return AdsInventoryItem.EMPTY;
        }
        return (new Gson().fromJson(data, AdsInventoryItem.class));
    }


    /**
     * Same pattern as getAdsPlacement, for theme ids. These ids live in the same preference file
     * as placement names and the other copied keys, so an id equal to one of those names shares
     * its entry.
     */
    public ThemePriceItem getThemIdPrice(String key) {
        String data = AdsConfigPreferences.getInstance(MainApplication.instance).getString(key, "");
        if (TextUtils.isEmpty(data)) {
            return ThemePriceItem.EMPTY;
        }
        LogUtil.m("Theme price item: " + key + " ====: " + data);
        return (new Gson().fromJson(data, ThemePriceItem.class));
    }


    /**
     * Mirrors the inventory path. The remote "vbooster_theme_price" value is used first, and the
     * bundled theme_price_config.json if that is empty. One entry is stored per item, keyed by
     * themeId; a parse error is logged and stores nothing.
     */
    public final void saveThemePrices() {
        try {
            String data = FirebaseRemoteConfig.getInstance().getString("vbooster_theme_price");

            if (TextUtils.isEmpty(data)) {
                data = loadThemePriceConfig(MainApplication.instance);
                LogUtil.i(data);
            }
            if (TextUtils.isEmpty(data)) {
                return;
            }
            List<ThemePriceItem> items = null;
            items = (new Gson().fromJson(data, new TypeToken<List<ThemePriceItem>>() {
            }.getType()));

            if (items == null) {
                return;
            }
            for (ThemePriceItem item : items
            ) {
                try {
                    AdsConfigPreferences.getInstance(MainApplication.instance)
                            .putString(item.themeId, new Gson().toJson(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }


    // Reads the bundled ads inventory config from assets
    public final String loadIconfigJson(Context context) {

        String data = "";

        try (InputStream is = context.getAssets().open("iconfig.json");
             Reader in = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            final int bufferSize = 1024;
            final char[] buffer = new char[bufferSize];
            final StringBuilder out = new StringBuilder();
            for (; ; ) {
                int rsz = in.read(buffer, 0, buffer.length);
                if (rsz <= 0)
                    break;
                out.append(buffer, 0, rsz);
            }
            data = out.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }

    public final void saveMusicPrice() {
        try {
            long value = FirebaseRemoteConfig.getInstance().getLong("vbooster_music_price");
            // The Remote Config long is narrowed to int, so a value beyond the int range wraps.
            AdsConfigPreferences.getInstance(MainApplication.instance).putInt("vbooster_music_price", (int) value);

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    public final void saveTrendingKeyword() {
        try {
            String key = FirebaseRemoteConfig.getInstance().getString("vbooster_music_trending_keyword");
            AdsConfigPreferences.getInstance(MainApplication.instance).putString("vbooster_music_trending_keyword", key);

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    public final void saveSaleMinute() {
        try {
            long value = FirebaseRemoteConfig.getInstance().getLong(KEY_SALE_CONFIG_MINUTE);
            AdsConfigPreferences.getInstance(MainApplication.instance).putInt(KEY_SALE_CONFIG_MINUTE, (int) value);

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    public final void saveBannerCollapse() {
        try {
            boolean value = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences.getInstance(MainApplication.instance).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, value);

        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads back what saveSaleMinute stored; 120 is returned until a value has been saved.
     */
    public static int getConfigSaleMinute() {
        return AdsConfigPreferences.getInstance(MainApplication.instance).getInt(KEY_SALE_CONFIG_MINUTE, 120);
    }

    /**
     * Defaults to 30 until saveMusicPrice has stored a value.
     */
    public static int getMusicPrice() {
        return AdsConfigPreferences.getInstance(MainApplication.instance).getInt("vbooster_music_price", 30);
    }

    /**
     * Falls back to "hot music us-uk" until saveTrendingKeyword has stored a value.
     */
    public static String getMusicTrendingKeyword() {
        return AdsConfigPreferences.getInstance(MainApplication.instance).getString("vbooster_music_trending_keyword", "hot music us-uk");
    }

}
