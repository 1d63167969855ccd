/*
 * Keeps playlist and favourite state in an Android view model, reading and writing songs,
 * playlists and their links through the music DAO of a database wrapper. Each action launches a
 * coroutine in viewModelScope, does its database work on the IO dispatcher and reports back
 * through an optional callback. Several actions end by reloading the playlist cache. Every
 * coroutine uses the same exception handler, which turns the loading flag off and prints the error
 * instead of letting it escape.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.database.music.PlayListDetail
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val appPreference by lazy { AppPreference.get(application) }
    val dbManager: RxSupportDatabase = RxSupportDatabase(application)

    /**
     * [playlistsDefault] trả về 1 list playlist mặc định
     */
    val playlistsDefault = arrayListOf(
        PlayList(id = -2),
    )

    /**
     * Rebuilt on each reload with the default entries first and then the rows read from the
     * database, while playlistData receives only the database rows.
     */
    val playlists = arrayListOf<PlayList>()
    val loadingStatus = MutableLiveData<Boolean>().apply { value = false }
    val playlistData = MutableLiveData<List<PlayList>>()

    /**
     * hàm xử lí các quá trình load list, nếu có exception sẽ tắt loading status
     * có thể bổ sung hàm callback lỗi
     */
    open fun handlerException(actionFail: (() -> Unit)? = null) = CoroutineExceptionHandler { _, exception ->
        loadingStatus.postValue(false)
        // Runs when a launched coroutine throws. The optional actionFail runs after the flag is
        // reset, and the caller's own callback is never reached.
        exception.printStackTrace()
        actionFail?.let { it() }
    }

    /**
     * A null result from the DAO becomes an empty list, so with no saved playlists the callback
     * still receives the default entries.
     */
    fun loadAllPlayLists(callback: ((List<PlayList>) -> Unit)? = null) {
        viewModelScope.launch(handlerException()) {
            val playlist = withContext(Dispatchers.IO + handlerException()) {
                dbManager.musicDao.getPlayList() ?: emptyList()
            }
            playlists.clear()
            playlists.addAll(playlistsDefault)
            playlists.addAll(playlist)
            playlistData.postValue(playlist)
            callback?.let { it.invoke(playlists) }
        }
    }


    /**
     * A null stored flag means the song is not saved yet, so it is inserted already marked and the
     * result is true. A flag of 1 gives false because nothing changed, and any other value is
     * updated to 1 and gives true.
     */
    fun addMusicFavorite(song: Song, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            val isFavour = dbManager.musicDao.getIsFavorite(song.id)
            val favor = if (isFavour == null) {
                song.isFavorite = 1
                dbManager.musicDao.addSong(song)
                true
            } else {
                if (isFavour == 1) {
                    false
                } else {
                    dbManager.musicDao.updateFavorite(song.id, 1)
                    true
                }
            }
            withContext(Dispatchers.Main + handlerException()) {
                callback?.let { it.invoke(favor) }
            }
        }
    }

    fun checkFavorite(song: Song, callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // Both a missing row (null) and any value other than 1 count as not favourite.
            val isFavour = dbManager.musicDao.getIsFavorite(song.id) == 1
            withContext(Dispatchers.Main + handlerException()) {
                callback.invoke(isFavour)
            }
        }
    }

    fun editStatusMusic(song: Song, status: Int, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(handlerException()) {
            withContext(Dispatchers.IO + handlerException()) {
                // Sets the flag on the caller's own Song object, so the change is visible to the
                // caller even if the save then fails.
                song.isFavorite = status
                dbManager.musicDao.addSong(listOf(song))
            }
            // Reached only when the save did not throw, so the callback never receives false.
            callback?.let { it.invoke(true) }
        }
    }

    /**
     * A null name skips the database and reports false at once. Otherwise the callback fires only
     * after the reload below has refilled the cache.
     */
    fun createPlaylist(name: String?, callback: ((Boolean) -> Unit)? = null) {
        name?.let { playlistName ->
            viewModelScope.launch(handlerException()) {
                withContext(Dispatchers.IO + handlerException()) {
                    val dateCreated = System.currentTimeMillis()
                    dbManager.musicDao.addPlayList(
                        PlayList(
                            id = 0,
                            name = playlistName,
                            dateCreated = dateCreated
                        )
                    )
                }

                loadAllPlayLists {
                    callback?.invoke(true)
                }
            }
        } ?: run {
            callback?.invoke(false)
        }
    }

    fun addToPlaylist(song: Song?, playLists: List<PlayList>?, callback: ((Boolean) -> Unit)? = null) {
        // With a null song or a null or empty list, nothing happens and the callback is not
        // called.
        if (!playLists.isNullOrEmpty() && song != null) {
            viewModelScope.launch(handlerException()) {
                // Becomes true if at least one playlist did not hold the song yet. For example,
                // three playlists where two already hold it still give true.
                var added = false
                withContext(Dispatchers.IO + handlerException()) {
                    val songId = dbManager.musicDao.getSongById(song.id)
                    if (songId == null) {
                        dbManager.musicDao.addSong(listOf(song))
                    }

                    val listPlayListDetails = arrayListOf<PlayListDetail>()
                    // Each playlist that gains the song also takes the song's thumb as its cover,
                    // and playlists that already hold it are left untouched.
                    playLists.forEach {
                        val details = dbManager.musicDao.playlistSongAlreadyExist(it.id, song.id)
                        if (details == null) {
                            dbManager.musicDao.updateThumb(it.id, song.thumb)
                            listPlayListDetails.add(PlayListDetail(it.id, song.id))
                            added = true
                        }
                    }

                    dbManager.musicDao.addPlayListSong(listPlayListDetails)
                    // The reload launches its own coroutine, so the callback below is not ordered
                    // after the refreshed cache.
                    loadAllPlayLists()
                }

                callback?.invoke(added)
            }
        }
    }

    fun deleteFromPlaylist(
        song: Song?,
        playlist: PlayList?,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (song != null && playlist != null) {
            viewModelScope.launch(handlerException()) {
                val deletedCount = withContext(Dispatchers.IO + handlerException()) {
                    return@withContext dbManager.musicDao.deletePlayListSong(
                        PlayListDetail(
                            idPlayList = playlist.id,
                            idSong = song.id
                        )
                    )
                }
                // Success means the DAO reported at least one deleted row, so a link that did not
                // exist gives false.
                callback?.invoke(deletedCount >= 1)
            }
        } else {
            callback?.run { invoke(false) }
        }
    }

    enum class ActionSongResult {
        DONE,
        ERROR,
        ALREADY_EXIST
    }
}
