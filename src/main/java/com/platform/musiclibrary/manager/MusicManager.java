package com.platform.musiclibrary.manager;

/**
 * The audio session that the app's sound effects attach to. The app plays no local track of its
 * own, so this is session 0, the output mix: effects made on it shape whatever the device plays.
 */
public class MusicManager {

    private static volatile MusicManager instance;

    private final int audioSessionId = 0;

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
        return audioSessionId;
    }
}
