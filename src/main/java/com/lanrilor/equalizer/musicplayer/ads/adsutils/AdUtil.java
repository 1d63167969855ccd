/*
 * Static helpers for the ad code. It keeps a persistent per-install user ID that is also handed to
 * Firebase Analytics, checks the device's country against two configured country tiers, generates
 * random IDs and supplies a fixed list of test device IDs. The tier checks read a JSON string
 * stored under "vbooster_country_tier" in AdsConfigPreferences and compare it with the code from
 * LocationHelper. They can only return true once that preference and the location are both
 * available.
 */
package com.lanrilor.equalizer.musicplayer.ads.adsutils;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.ads.location.CountryTierItem;
import com.lanrilor.equalizer.musicplayer.ads.location.LocationHelper;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdUtil {
    public static final String LINK_ADS_ERROR = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";
    public static String CP_SOURCE = "vbosster";
    /**
     * One instance is shared by every generateRandomId call.
     */
    public static final Random random = new Random();

    /**
     * Returns the ID saved under "userID", creating and saving a new 30-character one on first use
     * so later calls return the same value. Any exception from Firebase is swallowed, so the ID is
     * returned either way.
     */
    public static String getUserID(Context context) {
        AdsConfigPreferences adsConfigPreferences = AdsConfigPreferences.getInstance(context);
        String id = adsConfigPreferences.getString("userID", "");
        if (TextUtils.isEmpty(id)) {
            id = generateRandomId();
            adsConfigPreferences.put("userID", id);
        }
        try {
            FirebaseAnalytics.getInstance(context).setUserId(id);
        } catch (Exception e) {
        }
        return id;
    }


    /**
     * Parses the tier config into a CountryTierItem and matches countryTier1 against the current
     * country code, ignoring case and spaces. For example, " US, gb " becomes "US,gb", is split on
     * commas, and matches a country code of "GB". A value without a comma must equal the code as a
     * whole. Malformed JSON yields false, as does an empty config, which Gson parses to null.
     */
    public static boolean isUserTier1() {
        try {

            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            String tierConfig = AdsConfigPreferences.getInstance(MainApplication.instance).getString("vbooster_country_tier", "");
            LogUtil.m(" config countryCode: " + tierConfig);
            CountryTierItem item = new GsonBuilder().create().fromJson(tierConfig, CountryTierItem.class);
            if (item != null && !item.countryTier1.isEmpty()) {
                String tierCodes = item.countryTier1.replace(" ", "");
                if (!tierCodes.contains(",") && tierCodes.trim().equalsIgnoreCase(countryCode)) {
                    return true;
                } else if (tierCodes.contains(",")) {
                    String[] array = tierCodes.split(",");
                    for (String code : array) {
                        if (code.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
        }
        return false;
    }

    /**
     * Same matching as isUserTier1, applied to countryTier2; a country listed in both tiers makes
     * both methods return true.
     */
    public static boolean isUserTier2() {
        try {

            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            String tierConfig = AdsConfigPreferences.getInstance(MainApplication.instance).getString("vbooster_country_tier", "");
            LogUtil.m(" config countryCode: " + tierConfig);
            CountryTierItem item = new GsonBuilder().create().fromJson(tierConfig, CountryTierItem.class);
            if (item != null && !item.countryTier2.isEmpty()) {
                String tierCodes = item.countryTier2.replace(" ", "");
                if (!tierCodes.contains(",") && tierCodes.trim().equalsIgnoreCase(countryCode)) {
                    return true;
                } else if (tierCodes.contains(",")) {
                    String[] array = tierCodes.split(",");
                    for (String code : array) {
                        if (code.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
        }
        return false;
    }

    /**
     * Builds 30 characters, each drawn uniformly from the 62 letters and digits, giving 62^30
     * possible IDs.
     */
    public static String generateRandomId() {
        StringBuilder randomId = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        int length = 30;
        for (int i = 0; i < length; ++i) {
            int index = random.nextInt(chars.length());
            randomId.append(chars.charAt(index));
        }
        return randomId.toString();
    }

    /**
     * Returns a new list on each call, filled by the instance initializer of an anonymous
     * ArrayList subclass, so a caller that changes its list does not affect other callers.
     */
    public static List<String> getTestDevices() {
        return new ArrayList<String>() {
            {
                this.add("732CEA02D900E92B143B3EA711F5FC46");
                this.add("3FC379FF7817FBF2D92D2A42439F9BDC");
                this.add("8842D5EC514DC663A26673C21FBA3932");
                this.add("52B8F8F9E9DEF0A5CF74D7D87FCB9B2D");
                this.add("9DE18C2CE6A31ACDDA80EE824E771E57");
                this.add("70CA93FA3EDB0312F16F7DFAFDAC6819");
                this.add("F7949436D852A5DB533695BC467849E3");
                this.add("2AC1D2E274752F0FBB283C3B9A0F60E2");
                this.add("0391F43BD3807EAEAF3281AA0951C3AC");
                this.add("586F4ED9355B62AD6B60CDD3BCDDE0C0");
                this.add("A128F6527BA2EA082D0666DAD16F4AC7");
                this.add("84417398FC68BC1C5526E7E993A58DAD");
                this.add("B93BB5570FBFFBDA784BDB364A721150");

            }
        };
    }
}
