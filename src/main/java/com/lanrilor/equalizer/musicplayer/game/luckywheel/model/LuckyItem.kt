/*
 * Holds one lucky-wheel segment: key, texts, icon, color and a required value, the only property
 * fixed after construction.
 */
package com.lanrilor.equalizer.musicplayer.game.luckywheel.model

import android.graphics.Color

class LuckyItem(
    var key: Int = 0,
    var topText: String? = null,
    var secondaryText: String? = null,
    var secondaryTextOrientation: Int = 0,
    var icon: Int = 0,
    var color: Int = Color.TRANSPARENT,
    val value: Int
)
