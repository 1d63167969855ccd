/*
 * Holds one playlist's songs, read from the music DAO on the IO dispatcher and posted to songs,
 * plus the playlist that is currently chosen.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.database.music.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SongActivityViewModel(application: Application): BaseViewModel(application) {
    val songs = MutableLiveData<List<Song>>()

    /**
     * Only callers set this; loadSongByPlaylist takes its id as a separate argument.
     */
    var currentPlayList: PlayList? = null

    fun loadSongByPlaylist(playlistId: Int) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            songs.postValue(dbManager.musicDao.getSongPlaylist(playlistId))
        }
    }
}
