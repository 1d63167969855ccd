/*
 * Stores the current track data and playing-state data and relays each change to registered
 * observers.
 */
package com.lanrilor.equalizer.musicplayer.service

interface MusicDataViewModel {
    val musicData: MusicData?
    val musicPlayingStateData: MusicData?

    fun addObserver(observer: MusicDataViewModelObserver)
    fun removeObserver(observer: MusicDataViewModelObserver)
    fun musicDataChange(data: MusicData?)
    fun playingStateChange(data: MusicData?)
}
