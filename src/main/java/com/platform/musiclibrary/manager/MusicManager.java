package com.platform.musiclibrary.manager;

import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController;

/**
 * The audio session that the app's sound effects attach to. The app's only local player is
 * AudioDefaultController's demo track: its session while it plays, else 0, the output mix, so
 * effects made on it shape whatever the device plays.
 */
public class MusicManager {

    private static volatile MusicManager instance;

    public static MusicManager get() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    public int getAudioSessionId() {
        return AudioDefaultController.getAudioSessionId();
    }
}
