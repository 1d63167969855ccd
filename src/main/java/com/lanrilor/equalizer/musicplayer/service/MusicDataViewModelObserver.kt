/*
 * Receives each track-data or playing-state update, which may be null.
 */
package com.lanrilor.equalizer.musicplayer.service

interface MusicDataViewModelObserver {
    fun onMusicDataChange(data: MusicData?)
    fun onPlayingStateChange(data: MusicData?)
}
