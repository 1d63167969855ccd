/*
 * Holds one shared MediaPlayer that loops the bundled R.raw.demo track, and exposes its playing
 * state and audio session id. init must run before getInstance, which throws otherwise. The first
 * startDefaultMusic call starts playback and later calls toggle between pause and resume.
 * releaseMedia frees the player and resets the started flag, so the next start builds a fresh
 * player.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.Nullable;

import com.lanrilor.equalizer.musicplayer.R;

public class AudioDefaultController {
    public static AudioDefaultController instance;

    public Context context;
    @Nullable
    public MediaPlayer mediaPlayer;
    public boolean isDefaultStarted = false;
    public int pausedPosition;

    /**
     * Double-checked creation. Only the first context passed is kept, and later init calls are
     * ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (AudioDefaultController.class) {
                if (instance == null) {
                    instance = new AudioDefaultController(context);
                }
            }
        }
    }

    /**
     * Throws instead of returning null when init has not run, so every static helper below throws
     * in that case as well.
     */
    public static AudioDefaultController getInstance() {
        if (instance == null) {
            throw new NullPointerException("instance audio default null please call init()");
        }
        return instance;
    }

    public static boolean isPlaying() {
        return getInstance() != null && getInstance().mediaPlayer != null
                && getInstance().mediaPlayer.isPlaying();
    }

    /**
     * Gives 0 while paused or stopped, even when a player exists. getAudioSessionIdFromPlayer
     * gives the id regardless of playback state.
     */
    public static int getAudioSessionId() {
        return isPlaying() ? getAudioSessionIdFromPlayer() : 0;
    }

    public static int getAudioSessionIdFromPlayer() {
        return getInstance() != null && getInstance().mediaPlayer != null
                ? getInstance().mediaPlayer.getAudioSessionId()
                : 0;
    }

    /**
     * MediaPlayer.create returns null when it fails, and exceptions are only printed, so
     * mediaPlayer may be null here. startDefaultMusic tries to create it again.
     */
    public AudioDefaultController(Context context) {
        try {
            this.context = context;
            this.mediaPlayer = MediaPlayer.create(context, R.raw.demo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void pauseMedia() {
        if (mediaPlayer != null) {
            // The position is saved so resumeMedia can continue from it. For example, a pause at
            // 12000 ms is followed by seekTo(12000) and start.
            pausedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    public final void resumeMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(pausedPosition);
            mediaPlayer.start();
        }
    }

    public void releaseMedia() {
        if (mediaPlayer != null) {
            // Clearing the flag makes the next startDefaultMusic take the first-start branch and
            // notify the listener again.
            isDefaultStarted = false;
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void startDefaultMusic() {
        if(mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.demo);
            if(mediaPlayer == null) {
                return;
            }
        }
        mediaPlayer.setLooping(true);
        // The listener fires only on a first start. Later calls just flip between pause and resume
        // based on isPlaying.
        if(!isDefaultStarted) {
            isDefaultStarted = true;
            mediaPlayer.start();
            if (musicPlayerListener != null) {
                musicPlayerListener.onStartPlayDefault();
            }
        } else {
            if(isPlaying()) {
                pauseMedia();
            } else {
                resumeMedia();
            }
        }
    }

    public interface MusicPlayerListener {
        void onStartPlayDefault();
    }

    /**
     * Holds a single listener, and each call to setOnMusicPlayListener replaces the previous one.
     */
    public MusicPlayerListener musicPlayerListener;

    public void setOnMusicPlayListener(MusicPlayerListener musicPlayerListener) {
        this.musicPlayerListener = musicPlayerListener;
    }
}
