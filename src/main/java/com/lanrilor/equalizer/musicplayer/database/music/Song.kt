/*
 * Room row for the song table; every column has a default of an empty string or zero, so a Song
 * can be built with only some fields set.
 */
package com.lanrilor.equalizer.musicplayer.database.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable lets a whole Song be passed where Java serialization is used.
 */
@Entity(tableName = "song")
data class Song(
        @PrimaryKey @ColumnInfo(name = "id") val id: String = "",
        @ColumnInfo(name = "name") var name: String = "",
        @ColumnInfo(name = "thumb") var thumb: String = "",
        @ColumnInfo(name = "url") var url: String = "",
        @ColumnInfo(name = "artist") var artist: String = "",
        @ColumnInfo(name = "duration") var duration: Long = 0L,
        @ColumnInfo(name = "date_created") var dateCreated: Long = 0L,
        @ColumnInfo(name = "time_played") var timePlayed: Long = 0L,
        @ColumnInfo(name = "is_favorite") var isFavorite: Int = IS_FAVORITE_NO
) : Serializable {

    /**
     * isFavorite is stored as an Int flag, not a Boolean, so compare it against these two
     * constants.
     */
    companion object {
        const val IS_FAVORITE_NO = 0
        const val IS_FAVORITE_YES = 1
    }
}
