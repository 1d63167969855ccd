/*
 * Checks the sound-mode screens. Picking music mode with Do-Not-Disturb access sets the ringer to
 * normal and music to its maximum, then opens the control screen for that mode. There, moving a
 * slider changes a stream and marks the mode as customized. Without access, the same tap leaves
 * everything as it was. setUp puts the ringer on silent and music at 1 before each test, so every
 * change the mode makes can be seen.
 */
package com.lib.puma.modeoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.volume.boostcommon.mode.ModeSelect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a sound mode on the modes screen sets the ringer and volumes; its control screen adjusts them. */
@RunWith(RobolectricTestRunner.class)
public class ModeActivityTest {
    private Application app;
    private AudioManager audio;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting from silent and music at 1 makes both the ringer change and the music raise
        // observable.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
    }

    private void grantDoNotDisturbAccess(boolean granted) {
        // Sets the access state the mode screen is expected to check before changing the ringer.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(granted);
    }

    @Test
    public void musicModeRaisesMusicAndItsControlScreenSetsAVolume() {
        grantDoNotDisturbAccess(true);
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
        modes.findViewById(R.id.layout_mode_music).performClick();

        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The control screen is opened for a result, so it is read from the for-result queue.
        Intent next = shadowOf(modes).getNextStartedActivityForResult().intent;
        assertEquals(ModeControlActivity.class.getName(), next.getComponent().getClassName());
        // The mode is passed as ModeSelect's integer value under TypeMode's key.
        assertEquals(ModeSelect.MUSIC.getValue(), next.getIntExtra(TypeMode.KEY_TYPE_MODE, -1));

        ModeControlActivity control = Robolectric.buildActivity(ModeControlActivity.class, next).setup().get();
        TextView title = control.findViewById(R.id.tv_toolbar_title);
        assertEquals(control.getString(R.string.mode_music), title.getText().toString());
        SeekBar alarm = control.findViewById(R.id.sb_alarm);
        // setProgress alone does not apply a volume. Calling the stop-tracking callback stands in
        // for the user lifting a finger, which is when the value is written.
        alarm.setProgress(3);
        control.onStopTrackingTouch(alarm);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // Any manual slider change switches the title from the mode's name to customize.
        assertEquals(control.getString(R.string.mode_customize), title.getText().toString());
    }

    @Test
    public void withoutDoNotDisturbAccessNoModeIsApplied() {
        grantDoNotDisturbAccess(false);
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
        modes.findViewById(R.id.layout_mode_music).performClick();

        // The ringer stays silent and music stays at 1, matching setUp.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // No control screen is opened when access is missing.
        assertNull(shadowOf(modes).getNextStartedActivity());
    }
}
