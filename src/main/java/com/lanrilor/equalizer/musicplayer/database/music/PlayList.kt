package com.lanrilor.equalizer.musicplayer.database.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "play_list")
data class PlayList(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "thumb") var thumb: String = "",
    @ColumnInfo(name = "number_songs") var numberSongs: Int = 0,
    @ColumnInfo(name = "date_created") var dateCreated: Long = 0
) : Serializable {
    /**
     * Ignored by Room, so selection is never stored and is false after loading.
     */
    @Ignore
    var isSelect = false

    companion object {
        /**
         * Kept distinct from the default id of 0.
         */
        const val ID_ADD_NEW = -2
    }
}
