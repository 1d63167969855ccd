package com.lanrilor.equalizer.musicplayer.utils

/**
 * Music players whose media sessions the floating control recognises, by package name.
 */
enum class MediaApp(val packageName: String) {
    SPOTIFY("com.spotify.music"),
    YOUTUBE_MUSIC("com.google.android.apps.youtube.music"),
    YOUTUBE("com.google.android.youtube"),
    SOUNDCLOUD("com.soundcloud.android"),
    DEEZER("deezer.android.app"),
    AMAZON_MUSIC("com.amazon.mp3")
}
