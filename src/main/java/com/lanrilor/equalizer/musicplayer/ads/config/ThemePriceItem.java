/*
 * Gson-mapped price range for one theme id; JSON that omits a bound keeps 500 as the minimum or
 * 1200 as the maximum.
 */
package com.lanrilor.equalizer.musicplayer.ads.config;

import com.google.gson.annotations.SerializedName;

public class ThemePriceItem {
    public static ThemePriceItem EMPTY = new ThemePriceItem();
    @SerializedName("theme_id")
    public String themeId = "";
    @SerializedName("min_price")
    public int minPrice = 500;

    @SerializedName("max_price")
    public int maxPrice = 1200;

}
