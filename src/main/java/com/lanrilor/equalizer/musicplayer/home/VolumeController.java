/*
 * Reads and sets Android stream volumes through the AudioManager obtained from the context. It
 * also converts a volume level to and from a position in the range 60 to 300 on an inner view,
 * where 60 is silent and 300 is full. Some methods return 0 or do nothing when audioManager is
 * null; getCurrentVolume, getMaxVolume(), getCurrentVolume(int) and the audio calls in
 * setVolume(int, int) use it without checking. setVolume(int) sets the music stream to the given
 * value and five other streams to the same value, each capped at its own maximum.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VolumeController {
    @Nullable
    public AudioManager audioManager;

    public VolumeController(@NonNull Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Only caps from above: clampVolume(20, 15) gives 15, while clampVolume(-2, 15) returns -2
     * unchanged. The first assignment is always overwritten.
     */
    public final int clampVolume(int volume, int maxVolume) {
        int clampedVolume = maxVolume;
        if (volume > maxVolume) {
            clampedVolume = maxVolume;
        } else {
            clampedVolume = volume;
        }
        return clampedVolume;
    }

    /**
     * Returns 0 when the audio service is missing.
     */
    public int getCurrentMusicVolume() {
        if (audioManager == null) {
            return 0;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Positions outside 60 to 300 give results outside 0 to 100. For example, 180 gives 120 / 240
     * * 100 = 50, and 330 gives 112.5, which rounds to 113.
     */
    public int getIncreaseInnerValue(float innerLevelX, float y) {
        /*inner 60 -> 300 mapped to 0 -> 100*/
        return Math.round((innerLevelX - 60f) / 240f * 100);
    }

    /**
     * Returns 0 when the audio service is missing, like getCurrentMusicVolume.
     */
    public int getMaxMusicVolume() {
        if (audioManager == null) {
            return 0;
        }
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * currentLevel * 240 / maxLevel is integer division, done before adding 60f. With a max of 7
     * and a level of 1, it gives 240 / 7 = 34, so the result is 94.0. getIncreaseInnerValue maps
     * that back to round(34 / 240 * 100) = 14. A maxLevel of 0 throws ArithmeticException.
     */
    public float getLevelViewInnerFromCurrentLevel(int maxLevel, int currentLevel) {
        return currentLevel * 240 / maxLevel + 60f;
    }

    public void setDefaultMusicVolume() {
        if (audioManager == null) {
            return;
        }
        // Raises the music volume to 3 only when it is below 3; higher volumes are left alone.
        if (getCurrentMusicVolume() < 3) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, AudioManager.FLAG_VIBRATE);
        }
    }

    /**
     * The value is capped at the stream's maximum. If audioManager is null, getMaxVolume gives 0
     * and then setStreamVolume throws NullPointerException, which the catch only logs. The flag
     * suppresses the feedback sound and vibration.
     */
    public void setVolume(int streamType, final int value) {
        try {
            int maxVolume = getMaxVolume(streamType);
            int volume = clampVolume(value, maxVolume);
            audioManager.setStreamVolume(streamType, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is not clamped here, unlike in setVolume(int, int).
     */
    public void setVolumeMusic(int value) {
        try {
            if (audioManager == null) {
                return;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_VIBRATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentVolume(int stream) {
        return audioManager.getStreamVolume(stream);
    }

    /**
     * Null-guarded, so the setVolume methods can read maximums even without an audio service.
     */
    public int getMaxVolume(int stream) {
        if (audioManager == null) {
            return 0;
        }
        return audioManager.getStreamMaxVolume(stream);
    }


    /**
     * The maximums are read before the null check, which is harmless because getMaxVolume returns
     * 0 then. With a value of 10 and an alarm maximum of 7, the alarm is set to 7, while the music
     * stream gets 10 unclamped. One try covers all six calls, so a throw, such as
     * SecurityException under Do Not Disturb, leaves the later streams unchanged.
     */
    public void setVolume(int value) {
        try {
            int maxVoiceCall = getMaxVolume(AudioManager.STREAM_VOICE_CALL);
            int maxAlarm = getMaxVolume(AudioManager.STREAM_ALARM);
            int maxRing = getMaxVolume(AudioManager.STREAM_RING);
            int maxNotification = getMaxVolume(AudioManager.STREAM_NOTIFICATION);
            int maxSystem = getMaxVolume(AudioManager.STREAM_SYSTEM);

            int voiceCallVolume = clampVolume(value, maxVoiceCall);
            int alarmVolume = clampVolume(value, maxAlarm);
            int ringVolume = clampVolume(value, maxRing);
            int notificationVolume = clampVolume(value, maxNotification);
            int systemVolume = clampVolume(value, maxSystem);

            if (audioManager == null) {
                return;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_VIBRATE);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voiceCallVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, alarmVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, systemVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
