/*
 * Room row keyed by themeId, with expire and unlock times defaulting to zero.
 */
package com.lanrilor.equalizer.musicplayer.database.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ThemeShop(
    @PrimaryKey val themeId: String,
    var expireTimeInML: Long = 0,
    var unlockTimeInML: Long = 0,
)
