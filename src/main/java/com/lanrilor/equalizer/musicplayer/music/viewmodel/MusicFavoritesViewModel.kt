/*
 * Reads favorite songs from the music DAO on the IO dispatcher into songFavorites, and
 * construction also starts loadAllPlayLists from the base class.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.music.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicFavoritesViewModel(application: Application): BaseViewModel(application) {
    val songFavorites = MutableLiveData<List<Song>>()

    init {
        loadSongFavorite()
        loadAllPlayLists()
    }

    fun loadSongFavorite() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // postValue rather than setValue is needed because this runs on an IO thread, not the
            // main thread.
            songFavorites.postValue(dbManager.musicDao.getSongFavorite())
        }
    }
}
