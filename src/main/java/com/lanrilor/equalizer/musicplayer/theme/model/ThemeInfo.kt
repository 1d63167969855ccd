/*
 * Holds one theme's display data and derives shop labels from its optional ThemeShop record:
 * whether to show prices, the price range text and a duration string.
 */
package com.lanrilor.equalizer.musicplayer.theme.model

import android.graphics.drawable.Drawable

import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShop

import java.util.concurrent.TimeUnit

class ThemeInfo(
    val idTheme: String,
    val name: String,
    val avatarTheme: Drawable?,
    val themeShop: ThemeShop?,
    val minPrice: Int,
    val maxPrice: Int,
    var isPurchased: Boolean
) {

    fun showInfoTimePrice(): Boolean {
        return themeShop != null && !isPurchased
    }

    fun getPrice(): String {
        return "$minPrice ~ $maxPrice"
    }

    /**
     * False without a shop record; otherwise true only when unlockTimeInML is zero or negative.
     */
    fun isShowPrice(): Boolean {
        return if (themeShop == null) {
            false
        } else themeShop.unlockTimeInML <= 0
    }

    fun getTime(): String {
        if (themeShop == null) {
            return ""
        }
        // Duration from unlock to expiry; 90,061,000 ms gives 1 day, 25 % 24 = 1 hour and 1501 %
        // 60 = 1 minute, shown as "01d 01h 01m".
        var total = themeShop.expireTimeInML - themeShop.unlockTimeInML
        val min = total / 60000 % 60
        val hour = total / (60000 * 60) % 24
        // Days are not wrapped, so they can exceed two digits.
        val day = TimeUnit.MILLISECONDS.toDays(total)
        val dayStr = if (day < 10) "0$day" else day.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minStr = if (min < 10) "0$min" else min.toString()

        val time = "${dayStr}d ${hourStr}h ${minStr}m"
        return time
    }
}
