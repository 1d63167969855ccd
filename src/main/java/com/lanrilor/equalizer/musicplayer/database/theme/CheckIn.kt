/*
 * Room row keyed by shortDate, with a check-in flag and spin count.
 */
package com.lanrilor.equalizer.musicplayer.database.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CheckIn(
    @PrimaryKey val shortDate: Long,
    val isCheckIn: Boolean = false,
    val spin: Int = 0,
)
