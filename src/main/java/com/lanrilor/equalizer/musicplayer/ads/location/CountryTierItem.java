/*
 * Gson model for the country_tier1 and country_tier2 strings; both start empty, and EMPTY is a
 * shared instance holding those defaults.
 */
package com.lanrilor.equalizer.musicplayer.ads.location;

import com.google.gson.annotations.SerializedName;

public class CountryTierItem {
    public static CountryTierItem EMPTY = new CountryTierItem();

    @SerializedName("country_tier1")
    public String countryTier1 = "";

    @SerializedName("country_tier2")
    public String countryTier2 = "";

    public CountryTierItem() {
    }
}
