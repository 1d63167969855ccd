/*
 * Describes one menu entry: string and icon resource ids, display flags, and an id matched against
 * the companion constants.
 */
package com.lanrilor.equalizer.musicplayer.music.model

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager

class ItemMenu(val id: Int = -1, val title: Int = 0, val icon: Int = 0, var contentUsing: Int = R.string.for_using, showDes: Boolean = false,
               val isSelected: Boolean = false, val isShowArrow: Boolean = false, val isDrawableDependsOnTheme: Boolean = false) {
    var isShowDes: Boolean = showDes


    companion object {
        const val ID_ADD_FAVORITE = 1
        const val ID_ADD_PLAYLIST = 2
        const val ID_SHARE = 3
        const val ID_EDIT = 4
        const val ID_DELETE = 5
        const val ID_LISTEN_NOW = 5
    }


    /**
     * Read once per instance when it is built, so a later price change only reaches items created
     * afterwards.
     */
    var coin: Int = AdsInventoryManager.getMusicPrice()
}
