/*
 * Wraps a YouTube player so callers can load a video by id from its start, pause, resume and seek.
 */
package com.lanrilor.equalizer.musicplayer.controlmusic

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class MusicControl(
    private val player: YouTubePlayer
) {

    fun playMusic(videoId: String) {
        player.loadVideo(videoId, 0f)
    }

    fun pause() {
        player.pause()
    }

    fun resume() {
        player.play()
    }

    fun seekTo(position: Float) {
        player.seekTo(position)
    }
}
