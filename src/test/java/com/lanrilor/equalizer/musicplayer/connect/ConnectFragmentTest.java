/*
 * Robolectric test that walks the connect tab from MainActivity to the peripheral boost and then
 * to the floating sound assistant. Each step follows a click with next, which idles the main
 * looper for three seconds of virtual time and returns the next activity the given screen started.
 * The test checks that the headphone and bluetooth tiles open their waiting screens. It then has a
 * wired headphone plugged in, so the headphone waiting screen moves on to BoostPeripheralActivity.
 * On that screen it checks the 60% preset, and finally it sets a boost on the floating assistant's
 * slider and reads it back through SoundEffect.
 */
package com.lanrilor.equalizer.musicplayer.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.soundassistant.FloatingSoundAssistant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.peripheral.ActivityBluetoothDeviceUnconnect;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostPeripheralActivity;
import com.lanrilor.equalizer.musicplayer.peripheral.NoHeadphoneActivity;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

import io.volume.SoundEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Collections;

/** The connect tab opens the peripheral boost, or the screens that wait for a headphone or a bluetooth device. */
@RunWith(RobolectricTestRunner.class)
public class ConnectFragmentTest {

    private static Intent next(android.app.Activity activity) {
        // Idling for three seconds runs delayed posts as well as those already due, so screen
        // starts scheduled after a short delay are caught.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void devicesOpenTheirScreensAndAPluggedHeadphoneGetsTheBoost() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the cleared preferences are in place before any screen
        // reads them.
        PeripheralPrefManager.get(app).preferences.edit().clear().commit(); // the singleton outlives earlier tests
        // the system hands the boost services' binders over to the screens that bind them
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_connect);
        // Drains the work the tab switch posted; the intent it returns is not needed here.
        next(main);
        ConnectFragment connect = (ConnectFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(connect.isVisible());

        // No output device has been set yet, so the headphone tile leads to the waiting screen.
        connect.layoutHeadphone.performClick();
        assertEquals(NoHeadphoneActivity.class.getName(), next(main).getComponent().getClassName());
        connect.layoutBluetooth.performClick();
        assertEquals(ActivityBluetoothDeviceUnconnect.class.getName(), next(main).getComponent().getClassName());

        // a headphone is plugged in while the waiting screen shows
        NoHeadphoneActivity waiting = Robolectric.buildActivity(NoHeadphoneActivity.class).setup().get();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The wired headphone is listed as an output before the plug broadcast is sent, so any
        // check of the outputs made while the broadcast is handled finds it.
        shadowOf(audio).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()));
        main.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        Intent boost = next(waiting);
        assertTrue(waiting.isFinishing());
        assertEquals(BoostPeripheralActivity.class.getName(), boost.getComponent().getClassName());
        // A default of -1 makes a missing extra fail, rather than pass by accident.
        assertEquals(1, boost.getIntExtra("type_peripheral", -1));

        // on the boost screen the 60% preset sets the music volume
        BoostPeripheralActivity screen = Robolectric.buildActivity(BoostPeripheralActivity.class, boost).setup().get();
        screen.findViewById(R.id.view_preset_60).performClick();
        next(screen);
        audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down: with a maximum of 15 the preset should give 9, since 15 *
        // 60 / 100 = 9.
        assertEquals(max * 60 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // with the boost screen open, a boost set on the floating assistant's slider reaches the sound
        ShadowSettings.setCanDrawOverlays(true);
        // Overlay permission and policy acceptance are set before the assistant starts, matching
        // the state the app reaches after the splash.
        FloatingCenter.get().setAcceptPolicy(true); // as the splash's policy screen sets it
        // The assistant service is created and given onStartCommand with flags 0 and start id 1.
        FloatingSoundAssistant assistant = Robolectric.buildService(FloatingSoundAssistant.class).create().startCommand(0, 1).get();
        assistant.mDraggableIcon.performClick();
        assistant.boostSeekBar.setProgress(4012);
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand, as a finished drag would call it.
        shadowOf(assistant.boostSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(assistant.boostSeekBar);
        ShadowLooper.idleMainLooper();
        // The value is read back from SoundEffect for session 0 in the boost screen's context.
        assertEquals(4012, SoundEffect.get(screen, 0).getVolumeBoostCurrentValue());
    }
}
