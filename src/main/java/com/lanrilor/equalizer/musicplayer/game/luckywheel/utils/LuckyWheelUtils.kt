/*
 * Turns a fixed table of eight values into wheel items, index for index.
 */
package com.lanrilor.equalizer.musicplayer.game.luckywheel.utils

import android.content.Context
import android.graphics.Color
import com.lanrilor.equalizer.musicplayer.game.luckywheel.model.LuckyItem

/** The prizes on the wheel; a negative value doubles the player's points. */
object LuckyWheelUtils {
    private val values = intArrayOf(10, 50, 20, 100, 30, -1, 40, 200)

    /**
     * Example: index 5 holds -1, so its label is x2, and because 5 is odd it gets #FFE082; even
     * indexes get #FFC107.
     */
    @JvmStatic
    fun getListLucky(context: Context?): List<LuckyItem> = values.mapIndexed { i, v ->
        LuckyItem(
            key = i,
            topText = if (v < 0) "x2" else v.toString(),
            color = if (i % 2 == 0) Color.parseColor("#FFC107") else Color.parseColor("#FFE082"),
            value = v
        )
    }
}
