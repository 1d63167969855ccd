/*
 * Room result that pairs a PlayListDetail row with the Song and PlayList whose id matches its
 * id_song and id_play_list columns.
 */
package com.lanrilor.equalizer.musicplayer.database.music

import androidx.room.Embedded
import androidx.room.Relation

data class SongAndPlayList(
        @Embedded val playListDetail: PlayListDetail,
        @Relation(parentColumn = "id_song", entityColumn = "id")
        val song: Song,
        @Relation(parentColumn = "id_play_list", entityColumn = "id")
        val playList: PlayList
)
