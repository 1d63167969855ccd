/*
 * Keeps one playlist and current index for the process, moves through them in order or at random
 * as a stored preference says, and forwards playback commands to an attached MusicControl. Callers
 * set playlist and call next, previous or pickRandomPosition to change currentPosition, then call
 * play to load the song at that index. Until a control is attached, the playback calls do nothing.
 * A first song whose id is empty is skipped when the index wraps or is picked.
 */
package com.lanrilor.equalizer.musicplayer.controlmusic

import android.content.Context
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.pref.AppPreference

class MusicManager {

    private val playList = arrayListOf<Song>()
    /**
     * Index into playList; it can be set from outside, so getCurrentMusic checks its range.
     */
    var currentPosition = 0
    /**
     * Index before the last random pick; in random mode previous() goes back here, so only one
     * step back is remembered.
     */
    private var previousPosition = 0

    var isPlaying = false
    private var control: MusicControl? = null

    fun attachPlayControl(control: MusicControl) {
        this.control = control
    }

    fun getCurrentMusic(): Song {
        // An empty list or an out-of-range index gives a default Song, so play() still has an id
        // to pass.
        if (playList.isEmpty() || currentPosition < 0 || currentPosition >= playList.size) {
            return Song()
        }

        return playList[currentPosition]
    }

    fun getPlayMode(context: Context): Int {
        return AppPreference.get(context).getMusicPlayMode()
    }

    fun isPlayRandom(context: Context): Boolean {
        val pref = AppPreference.get(context).isPlayRandom()
        return pref
    }

    fun next() {

        if (playList.isEmpty()) {
            return
        }

        if (isPlayRandom(MainApplication.instance.applicationContext)) {
            pickRandomPosition()
            return
        }

        currentPosition += 1

        // Example: with three songs, index 2 moves to 3, which wraps to 0, or to 1 if the first
        // song's id is empty.
        if (currentPosition >= playList.size) {
            currentPosition =
                if (playList[0].id.isNotEmpty()) 0 else 1
        }

    }

    fun pickRandomPosition() {
        // Position 0 is skipped when its id is empty, as in next() and previous().
        val first = if (playList.firstOrNull()?.id?.isEmpty() == true) 1 else 0
        // no playable song, or a single one already playing, has no other position to pick
        if (playList.size <= first || (playList.size == first + 1 && currentPosition == first)) {
            return
        }

        // random() throws on an empty range; next() checks before calling.
        val newPosition = (first until playList.size).random()

        if (newPosition != currentPosition) {
            previousPosition = currentPosition
            currentPosition = newPosition
        } else {
            // The same index drawn again means a retry; the check above ensures another index
            // exists, so the retries end.
            pickRandomPosition()
        }

    }

    fun previous() {
        if (playList.isEmpty()) {
            return
        }

        if (isPlayRandom(MainApplication.instance.applicationContext)) {
            // Position 0 is skipped when its id is empty, as in pickRandomPosition().
            if (previousPosition != 0 || playList[0].id.isNotEmpty()) {
                currentPosition = previousPosition
            }
            return
        }

        currentPosition -= 1
        // Example: with four songs and an empty-id first entry, index 1 steps to 0, then to -1,
        // and wraps to 3.
        if (currentPosition == 0 && playList[0].id.isEmpty()) {
            currentPosition -= 1
        }

        if (currentPosition < 0) {
            currentPosition = playList.size - 1
        }

    }

    fun setPlayMode(context: Context, playMode: Int) {

        AppPreference.get(context).setMusicPlayMode(playMode)
    }

    fun setPlayRandom(context: Context, isPlayRandom: Boolean) {
        AppPreference.get(context).setPlayRandom(isPlayRandom)
    }

    /**
     * The setter copies the items into the internal list and leaves currentPosition as it is; the
     * getter returns that live list.
     */
    var playlist: List<Song>
        get() = playList
        set(streamInfoItems) {
            playList.clear()
            playList.addAll(streamInfoItems)
        }

    fun hasNext(): Boolean {
        // Only compares against the last index; random mode and wrapping are not taken into
        // account.
        return currentPosition < playList.size - 1
    }

    fun pause() {
        control?.pause()
    }

    fun play() {
        // Loads the current song's id from its start.
        control?.playMusic(getCurrentMusic().id)
    }

    fun resume() {
        control?.resume()
    }

    fun seekTo(position: Float) {
        control?.seekTo(position)

    }

    companion object {
        @Volatile
        private var INSTANCE: MusicManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun get(): MusicManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: MusicManager().also { INSTANCE = it }
            }
    }

}
