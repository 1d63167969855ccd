/*
 * Room data access for songs, playlists, the play_list_detail rows that link them, and search
 * history. A playlist's songs are found by joining song to play_list_detail on id_song. Every
 * insert uses REPLACE, so writing an existing key overwrites that row. Most calls are suspend
 * functions and must run in a coroutine; the three entity @Delete methods are plain blocking
 * calls, which Room by default rejects on the main thread. updateThumb only writes when thumb is
 * still empty, so a playlist keeps its first thumbnail.
 */
package com.lanrilor.equalizer.musicplayer.database.music

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanrilor.equalizer.musicplayer.database.alarm.HistorySearch

@Dao
interface MusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSong(song: List<Song>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSong(song: Song)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlayList(playList: PlayList)

    /**
     * With the (id_play_list, id_song) key, adding a song that is already in the playlist replaces
     * its row instead of duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlayListSong(playListSong: List<PlayListDetail>)

    @Delete
    fun deleteSong(song: Song)

    @Delete
    fun deletePlayList(playList: PlayList)

    /**
     * Returns the number of rows removed, which is 0 when the pair is not linked.
     */
    @Delete
    fun deletePlayListSong(playListDetail: PlayListDetail): Int


    @Update
    suspend fun updateSong(song: Song): Int

    @Update
    suspend fun updatePlayList(playList: PlayList): Int

    @Update
    suspend fun updatePlayListSong(playListDetail: PlayListDetail): Int

    /**
     * The LEFT JOIN keeps empty playlists; COUNT skips their null id_song, so they get 0. For
     * example, three detail rows give number_songs 3.
     */
    @Query("SELECT play_list.id, play_list.name, play_list.thumb," + "count (play_list_detail.id_song) as 'number_songs'," + " play_list.date_created FROM play_list LEFT JOIN play_list_detail ON " + "play_list.id = play_list_detail.id_play_list GROUP BY play_list.id")
    suspend fun getPlayList(): List<PlayList>?

    @Query("SELECT * From play_list ORDER BY name ASC")
    suspend fun getAllPlayList(): List<PlayList>?

    @Query(
        "SELECT * FROM play_list_detail WHERE id_play_list = :idPlayList AND id_song = :idSong"
    )
    /**
     * Returns null when the song is not yet in the playlist.
     */
    suspend fun playlistSongAlreadyExist(idPlayList: Int, idSong: String): PlayListDetail?

    @Query(
        "SELECT * FROM song INNER JOIN play_list_detail ON song.id = " +
                "play_list_detail.id_song INNER JOIN play_list ON play_list_detail.id_play_list = " +
                "play_list.id WHERE play_list_detail.id_play_list = :id"
    )
    /**
     * There is no ORDER BY, so SQLite decides the row order.
     */
    suspend fun getPlayListById(id: Int): List<Song>

    /**
     * is_favorite is stored as an int, and the default of 1 selects favorites.
     */
    @Query("SELECT * FROM song WHERE is_favorite = :status ORDER BY name ASC")
    suspend fun getSongFavorite(status: Int = 1): List<Song>

    /**
     * Returns null for an unknown id; updateFavorite below returns 0 when no row matches.
     */
    @Query("SELECT is_favorite FROM song WHERE id = :idSong")
    suspend fun getIsFavorite(idSong: String): Int?
    @Query("UPDATE song SET is_favorite = :favorite WHERE id = :idSong")
    suspend fun updateFavorite(idSong: String, favorite: Int): Int
    /**
     * Removes only the play_list row, because PlayListDetail declares no foreign key; clear its
     * links with deletePlayListDetail.
     */
    @Query("DELETE FROM play_list WHERE id = :idPlaylist")
    suspend fun deletePlayList(idPlaylist: Int)

    /**
     * GROUP BY song.id returns each song once even if it is linked more than once.
     */
    @Query(
        "SELECT * FROM song INNER JOIN play_list_detail ON song.id " + "= play_list_detail.id_song WHERE play_list_detail.id_play_list = :idPlayList GROUP BY song.id"
    )
    suspend fun getSongPlaylist(idPlayList: Int): List<Song>?

    @Query("DELETE FROM play_list_detail WHERE id_play_list = :idPlaylist AND id_song = :idSong")
    suspend fun deleteSongPlayList(idPlaylist: Int, idSong: String)

    @Query("DELETE FROM play_list_detail WHERE id_play_list = :idPlaylist")
    suspend fun deletePlayListDetail(idPlaylist: Int)

    @Query("SELECT * From song WHERE id = :songId LIMIT 1")
    suspend fun getSongById(songId: String): Song?

    @Query("UPDATE play_list SET thumb = :newThumb WHERE id = :idPlayList AND thumb = ''")
    suspend fun updateThumb(idPlayList: Int, newThumb: String)


    /**
     * Re-saving an existing query replaces its row, which refreshes its time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateHistory(history: HistorySearch)

    @Query("SELECT * FROM history_search ORDER BY time DESC")
    suspend fun getHistorySearch(): List<HistorySearch>

    /**
     * The keyword goes to LIKE as given, so callers must add wildcards, e.g. "%rock%". query is
     * backquoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM history_search WHERE `query` LIKE :keyword ORDER BY time DESC")
    suspend fun getHistorySearchByKeyword(keyword: String): List<HistorySearch>
}
