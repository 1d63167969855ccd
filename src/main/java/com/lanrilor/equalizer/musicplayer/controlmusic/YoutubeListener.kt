package com.lanrilor.equalizer.musicplayer.controlmusic

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * What the music service passes on from its YouTube player to the screen that shows it.
 */
interface YoutubeListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onVideoDuration(duration: Float)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
}
