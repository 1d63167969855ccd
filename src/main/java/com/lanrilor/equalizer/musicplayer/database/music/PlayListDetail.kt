/*
 * Join row linking one playlist to one song; the composite key lets a song appear in many
 * playlists but only once in each.
 */
package com.lanrilor.equalizer.musicplayer.database.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(
    tableName = "play_list_detail",
    primaryKeys = ["id_play_list", "id_song"]
)
data class PlayListDetail(
    @ColumnInfo(name = "id_play_list") val idPlayList: Int = 0,
    @ColumnInfo(name = "id_song") val idSong: String = ""
) : Serializable
