/*
 * Holds one snapshot of a media session's track metadata and playback state, and can look up the
 * matching active session controller.
 */
package com.lanrilor.equalizer.musicplayer.service

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import com.lanrilor.equalizer.musicplayer.utils.MediaApp

data class MusicData(
    val app: MediaApp?,
    val packageName: String?,
    val artistName: String?,
    val trackTitle: String?,
    val albumTitle: String?,
    val duration: Long,
    val albumUrl: Pair<String, Bitmap?>?,
    var playingPosition: Long,
    var playing: Boolean,
    val initData: Boolean = false
) {
    /**
     * Returns the first active session whose package equals packageName, or null when the service
     * is missing or no session matches.
     */
    fun getController(context: Context, componentName: ComponentName): MediaController? {
        val mgr = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as? MediaSessionManager
            ?: return null
        return mgr.getActiveSessions(componentName).find { it.packageName == packageName }
    }
}
