/*
 * Holds the latest track data and playing-state data for the floating control and forwards each
 * update to registered observers. At construction it restores the last playing package from shared
 * preferences as placeholder data marked initData. Each time a playing state arrives, its package
 * is saved for the next start.
 */
package com.lanrilor.equalizer.musicplayer.service

import android.content.Context
import android.content.SharedPreferences
import com.lanrilor.equalizer.musicplayer.utils.MediaApp

class FloatingControlServiceViewModel(private val app: Context) : MusicDataViewModel {

    private val observers = arrayListOf<MusicDataViewModelObserver>()
    private val lock = Any()

    /**
     * A fresh preferences handle is fetched from the context on every access.
     */
    private val prefs: SharedPreferences
        get() = app.getSharedPreferences("floating_music_pref", Context.MODE_PRIVATE)

    override var musicData: MusicData? = null
        private set

    override var musicPlayingStateData: MusicData? = null
        private set

    init {
        // Restore the last played package as placeholder data until a real session reports in
        val last = prefs.getString("pref-played-package", null)?.ifEmpty { null }
        if (last != null) {
            val app = MediaApp.entries.find { it.packageName == last }
            // The package may match no MediaApp entry, leaving app null; the placeholder is paused
            // and marked initData true.
            val info = MusicData(app, last, null, null, null, 0, null, 0, false, true)
            // No observer can be registered yet, so these calls only set both fields.
            notifyMusicDataChange(info)
            notifyPlayingStateChange(info)
        }
    }

    override fun addObserver(observer: MusicDataViewModelObserver) {
        if (!observers.contains(observer))
            observers.add(observer)
    }

    override fun musicDataChange(data: MusicData?) {
        synchronized(lock) {
            // A null update is dropped while the restored placeholder is held, so it stays until
            // real data arrives; non-null data always replaces it.
            if (data != null || musicData?.initData != true)
                notifyMusicDataChange(data)
        }
    }

    override fun playingStateChange(data: MusicData?) {
        synchronized(lock) {
            notifyPlayingStateChange(data)
        }
        // Only a state that is playing and has a package name is persisted, after the lock is
        // released.
        data?.takeIf { it.playing }?.packageName?.let {
            val editor = prefs.edit()
            editor.putString("pref-played-package", it)
            editor.apply()
        }
    }

    override fun removeObserver(observer: MusicDataViewModelObserver) {
        if (observers.contains(observer))
            observers.remove(observer)
    }

    private fun notifyMusicDataChange(data: MusicData?) {
        musicData = data
        observers.forEach {
            it.onMusicDataChange(data)
        }
    }

    private fun notifyPlayingStateChange(data: MusicData?) {
        musicPlayingStateData = data
        observers.forEach {
            it.onPlayingStateChange(data)
        }
    }
}
