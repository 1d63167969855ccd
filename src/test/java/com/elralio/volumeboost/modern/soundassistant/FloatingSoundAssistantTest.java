/*
 * Drives the floating sound assistant under Robolectric with overlay drawing allowed. Before each
 * test, FloatingCenter is rebuilt with policy acceptance and the server switch on. The assistant
 * is built directly, or from the intent a volume-change broadcast caused to be started. The tests
 * check four things: the panel's text follows the STREAM_MUSIC volume, the equalizer button swaps
 * the sound layout for the equalizer group, the preset dialog is 90% of the screen width, and a
 * closed assistant stops itself between 4.9 and 5.1 seconds later.
 */
package com.elralio.volumeboost.modern.soundassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;

import io.volume.SoundEffectProvider;
import io.volume.equalizer.EqualizerPreset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** With the overlay permission, a volume change shows the sound assistant over the screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatingSoundAssistantTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        // as MainApplication and the splash's policy screen set the centre up, once per process
        FloatingCenter.instance = null;
        FloatingCenter.init(app);
        FloatingCenter.get().setAcceptPolicy(true);
        FloatingCenter.get().setEnableFunctionFromServer(true);
    }

    @Test
    public void volumeChangeShowsAssistantWhosePanelFollowsTheVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting at the maximum volume makes the panel text 100. The later drop to 0 must change
        // it to 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // as AppReceiver / SettingFloatingActivity start it
        Robolectric.buildService(ChangeVolumeService.class, new Intent(app, ChangeVolumeService.class)
                .setAction(ChangeVolumeService.ACTION_START_FLOATING)).create().startCommand(0, 1);
        // The test sends the volume-change action itself; idling the main looper then delivers it
        // to the registered receiver.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("SoundChangeReceiver starts the assistant", started);
        assertEquals(FloatingSoundAssistant.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the assistant receives the same action and extras it
        // was started with.
        FloatingSoundAssistant assistant = Robolectric.buildService(FloatingSoundAssistant.class, started)
                .create().startCommand(0, 1).get();
        // Clicking the icon opens the panel, and idling runs any posted work before the attach and
        // text checks.
        assistant.mDraggableIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("panel on screen", assistant.panelContainer.isAttachedToWindow());
        assertEquals("100", assistant.soundProgressText.getText().toString());

        // Changing the volume while the panel is open checks that the shown text updates, not just
        // its first value.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", assistant.soundProgressText.getText().toString());

        // The equalizer button switches views: equalizerGroup must be VISIBLE and soundLayout
        // GONE, not merely INVISIBLE.
        assistant.panelView.findViewById(R.id.iv_assistant_equalizer).performClick();
        assertEquals(View.VISIBLE, assistant.equalizerGroup.getVisibility());
        assertEquals(View.GONE, assistant.soundLayout.getVisibility());
    }

    @Test
    public void presetListOpensAtNineTenthsOfTheScreenWidth() {
        // the user's last pick on the equalizer screen was the custom preset
        SoundEffectProvider.get(app).setCurrentPreset(new EqualizerPreset("Custom", false, new short[5]));
        FloatingSoundAssistant assistant = Robolectric.buildService(FloatingSoundAssistant.class).create().startCommand(0, 1).get();
        assistant.mDraggableIcon.performClick();
        // The preset list is reached from inside the equalizer group, so the equalizer button has
        // to be clicked before view_preset.
        assistant.panelView.findViewById(R.id.iv_assistant_equalizer).performClick();
        assistant.equalizerGroup.findViewById(R.id.view_preset).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog presets = ShadowDialog.getLatestDialog();
        assertTrue(presets.isShowing());
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // The width is truncated, not rounded. For a 480-pixel screen the dialog must be (int)
        // 432.0 = 432; for 1081 pixels, (int) 972.9 = 972.
        assertEquals((int) (screenWidth * 0.9), presets.getWindow().getAttributes().width);
    }

    @Test
    public void closedAssistantStopsAfterTheAutoHideTime() {
        FloatingSoundAssistant assistant = Robolectric.buildService(FloatingSoundAssistant.class).create().startCommand(0, 1).get();
        assistant.mDraggableIcon.performClick();
        assistant.close();
        // Idling 4900 ms and then 200 ms more brackets the auto-hide delay. The service must still
        // be running at 4900 ms and must have stopped itself by 5100 ms, so a 5000 ms timer
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(shadowOf(assistant).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shadowOf(assistant).isStoppedBySelf());
    }
}
