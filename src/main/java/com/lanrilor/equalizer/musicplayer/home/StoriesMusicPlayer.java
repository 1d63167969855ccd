/*
 * Shared wrapper around a single MediaPlayer that loads a path asynchronously and starts playing
 * as soon as the track is prepared. Each prepare call releases the current player and builds a new
 * one, wiring its callbacks through initMediaPlayer, then sets the source and calls prepareAsync.
 * The listener set with setListenner is told when a track is prepared and when it completes.
 * pauseMusic, startMusic and releaseMusic do nothing when no player exists, while
 * getAudioSessionId and seekTo need one.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class StoriesMusicPlayer {
    @Nullable
    public MediaPlayer mediaPlayer;
    public StoriesMusicListenner listener;

    /**
     * Created lazily by getInstance, without locking.
     */
    public static StoriesMusicPlayer instance;

    public static StoriesMusicPlayer getInstance() {
        if (instance == null) {
            instance = new StoriesMusicPlayer();
        }
        return instance;
    }

    /**
     * Precondition: mediaPlayer is non-null; prepare calls this right after creating the player.
     */
    public void initMediaPlayer() {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                if (listener != null) {
                    listener.onMusicComplete();
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(@NonNull MediaPlayer mp) {
                if (listener != null) {
                    listener.onMusicPrepared();
                }
                // The listener is told before playback starts, so it runs before any audio is
                // heard.
                mp.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {
                // Returning false makes MediaPlayer call the completion listener next, so an error
                // reaches the listener as onMusicComplete.
                return false;
            }
        });
    }

    public void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void prepare(String path) {
        // releaseMusic leaves the field null, so the check below always passes and every prepare
        // uses a new player.
        releaseMusic();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            initMediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void releaseMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A released MediaPlayer cannot be reused, so the field is cleared.
            mediaPlayer = null;
        }
    }

    public void startMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public int getAudioSessionId() {
        // Throws NullPointerException when no track has been prepared.
        return mediaPlayer.getAudioSessionId();
    }

    public void seekTo(int time) {
        // time is in milliseconds.
        mediaPlayer.seekTo(time);
    }

    public void setListenner(StoriesMusicListenner listenner) {
        this.listener = listenner;
    }
}
