/*
 * Reads and sets Android stream volumes chosen by AudioMode, translating each enum value into the
 * matching AudioManager stream constant. The constructor fetches the system AudioManager once.
 * Each method checks it for null, and when it is absent returns 0 for volumes, returns -1 for the
 * ringer mode, or does nothing on set. getStream and getStreamMax give the current and highest
 * index of a stream, so together they give a fraction such as 7 of 15.
 */
package com.lib.volume.boostcommon.mode;

import android.content.Context;
import android.media.AudioManager;

public class ModeAudioManager {

    /**
     * Null when the service lookup returns nothing; every method guards on this.
     */
    public AudioManager audioManager;

    public ModeAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns the stream's current volume index, which is at most getStreamMax for the same
     * stream.
     */
    public int getStream(AudioMode streamType) {
        if (audioManager == null) {
            return 0;
        }
        int currentVolume;
        switch (streamType) {
            case STREAM_ALARM:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                break;
            case STREAM_MUSIC:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case STREAM_NOTIFICATION:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                break;
            case STREAM_RING:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                break;
            case STREAM_SYSTEM:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
                break;
            case STREAM_VOICE_CALL:
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                break;
            // No current AudioMode value reaches this branch; it ensures currentVolume is assigned
            // on every path.
            default:
                currentVolume = 0;
        }
        return currentVolume;
    }

    public int getStreamMax(AudioMode streamType) {
        if (audioManager == null) {
            return 0;
        }
        int streamMaxVolume;
        switch (streamType) {
            case STREAM_ALARM:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                break;
            case STREAM_MUSIC:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                break;
            case STREAM_NOTIFICATION:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                break;
            case STREAM_RING:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                break;
            case STREAM_SYSTEM:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
                break;
            case STREAM_VOICE_CALL:
                streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                break;
            default:
                streamMaxVolume = 0;
        }
        return streamMaxVolume;
    }

    /**
     * Flags 0 changes the volume without showing the system volume panel or playing a sound;
     * toValue is expected to lie between 0 and getStreamMax for the stream.
     */
    public void setStream(AudioMode streamType, int toValue) {
        if (audioManager != null) {
            switch (streamType) {
                case STREAM_ALARM:
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                            toValue, 0);
                    break;
                case STREAM_MUSIC:
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            toValue, 0);
                    break;
                case STREAM_NOTIFICATION:
                    audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
                            toValue, 0);
                    break;
                case STREAM_RING:
                    audioManager.setStreamVolume(AudioManager.STREAM_RING,
                            toValue, 0);
                    break;
                case STREAM_SYSTEM:
                    audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                            toValue, 0);
                    break;
                case STREAM_VOICE_CALL:
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                            toValue, 0);
            }
        }
    }

    /**
     * -1 marks a missing service and cannot collide with AudioManager's ringer modes, which are 0
     * for silent, 1 for vibrate and 2 for normal.
     */
    public int getRingMode() {
        if (audioManager == null) {
            return -1;
        }
        return audioManager.getRingerMode();
    }

}
