/*
 * Callbacks that StoriesMusicPlayer raises when a track finishes preparing and when playback ends.
 */
package com.lanrilor.equalizer.musicplayer.home;

public interface StoriesMusicListenner {
    void onMusicPrepared();

    void onMusicComplete();
}
