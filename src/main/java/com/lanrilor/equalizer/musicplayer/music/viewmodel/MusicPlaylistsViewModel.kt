/*
 * Deletes and renames playlists through the music DAO on the IO dispatcher, then invokes the
 * optional callback back on the viewModelScope main context.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlaylistsViewModel(application: Application): BaseViewModel(application) {
    init {
        loadAllPlayLists()
    }

    fun deletePlayList(playList: PlayList, callback: ((Boolean) -> Unit)?= null) {
        viewModelScope.launch(handlerException()) {
            withContext(Dispatchers.IO) {
                // Detail rows go before the playlist row so no details are left referring to a
                // removed id.
                dbManager.musicDao.deletePlayListDetail(playList.id)
                dbManager.musicDao.deletePlayList(playList.id)
            }
            // This is reached only after both deletes finish, and the list is not reloaded here.
            callback?.invoke(true)
        }
    }

    fun updateNamePlaylist(newName: String, playList: PlayList, callback: ((Boolean) -> Unit)?= null) {
        viewModelScope.launch(handlerException()) {
            withContext(Dispatchers.IO) {
                // This changes the caller's PlayList object in place, before the update is
                // written.
                playList.name = newName
                dbManager.musicDao.updatePlayList(playList)
            }
            loadAllPlayLists()
            callback?.invoke(true)
        }
    }
}
