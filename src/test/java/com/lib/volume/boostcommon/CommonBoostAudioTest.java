/*
 * Checks, under Robolectric, the ringer mode and stream volumes that each CommonBoostAudio enable
 * call leaves on the application's AudioManager. setUp puts every listed stream at volume 1, so a
 * stream a mode raises reads as its own maximum and one it leaves alone still reads 1. The single
 * test calls the four modes in a fixed order on the same AudioManager, so each step's assertions
 * see what the earlier steps left behind.
 */
package com.lib.volume.boostcommon;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each sound mode's ringer mode and volumes, applied by libcommonboost on the app's AudioManager (the all-channel boost is in ShortcutActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class CommonBoostAudioTest {

    /**
     * Streams reset before each test; every stream the test checks is in this list, which is what
     * makes 1 a reliable "untouched" value.
     */
    private static final int[] STREAMS = {
            AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC, AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL};

    private AudioManager audioManager;

    @Before
    public void setUp() {
        audioManager = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 shows no volume UI; volume 1 is the baseline that assertVolume's false case
        // expects.
        for (int stream : STREAMS) audioManager.setStreamVolume(stream, 1, 0);
    }

    private void assertVolume(int stream, boolean atMax) {
        // For example, after enableMusic, STREAM_MUSIC must equal
        // getStreamMaxVolume(STREAM_MUSIC), while STREAM_RING must still be 1.
        int expected = atMax ? audioManager.getStreamMaxVolume(stream) : 1;
        assertEquals("stream " + stream, expected, audioManager.getStreamVolume(stream));
    }

    @Test
    public void eachModeSetsItsRingerModeAndVolumes() {
        // as ModeActivity.selectMusicMode and the other select methods call them
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Starting from silent makes the switch to RINGER_MODE_NORMAL observable.
        CommonBoostAudio.enableMusic();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager.getRingerMode());
        assertVolume(AudioManager.STREAM_MUSIC, true);
        assertVolume(AudioManager.STREAM_RING, false);
        assertVolume(AudioManager.STREAM_NOTIFICATION, false);

        CommonBoostAudio.enableVibration();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audioManager.getRingerMode());

        CommonBoostAudio.enableMessage();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager.getRingerMode());
        assertVolume(AudioManager.STREAM_RING, true);
        assertVolume(AudioManager.STREAM_NOTIFICATION, true);
        // Message mode raises ring and notification but leaves the alarm at its baseline.
        assertVolume(AudioManager.STREAM_ALARM, false);

        CommonBoostAudio.enableSleep();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager.getRingerMode());
        // The alarm is still 1 here after sleep mode, as it was after message mode.
        assertVolume(AudioManager.STREAM_ALARM, false);
    }
}
