/*
 * Checks that MainActivity boosts volume through the bound BoostService and that
 * BoostVolumeService's foreground notification reports and controls the boost. The test reads the
 * boost directly from the SoundEffect for the default audio session. It then presses the
 * notification's buttons by sending the broadcast they would send. On/off must drop the boost to
 * 0, and cancel must stop the foreground state at once and the service within six seconds of
 * looper time.
 */
package com.lanrilor.equalizer.musicplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.volume.SoundEffect;

/** MainActivity boosts through the bound BoostService; BoostVolumeService's notification toggles and cancels. */
@RunWith(RobolectricTestRunner.class)
public class BoostServicesTest {

    /**
     * Sends the broadcast a notification button sends, limited to this package, with the button's
     * view id as an extra, then idles so the receiver runs.
     */
    private static void click(int buttonId) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("action_notification_button_click").setPackage(app.getPackageName())
                .putExtra("extra_button_clicked", buttonId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Inflates the last foreground notification's RemoteViews into a throwaway FrameLayout to read
     * the boost description as it would be shown.
     */
    private static String notificationText(BoostVolumeService service) {
        Application app = RuntimeEnvironment.getApplication();
        return ((TextView) shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.notification_tv_boost_des)).getText().toString();
    }

    @Test
    public void boostReachesTheSessionAndTheNotificationTurnsItOffAndCancels() {
        BoostService boostService = BoundServices.handOver(BoostService.class);
        BoostVolumeService volumeService = BoundServices.handOver(BoostVolumeService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same SoundEffect as the service's is fetched for the default session id, so its
        // values show what actually reached the audio session.
        SoundEffect effect = SoundEffect.get(main, AudioDefaultController.getAudioSessionId());
        int max = effect.getVolumeBoostMaxValue();

        // Half the maximum boost is used, which the notification must report as 50%.
        assertTrue(main.startBoostService(max / 2));
        assertEquals(boostService, main.boostService);
        main.updateNotification(max / 2);
        assertEquals(max / 2, effect.getVolumeBoostCurrentValue());
        assertTrue(volumeService.isBoost());
        assertEquals("Volume boosted by 50%", notificationText(volumeService));

        // The on/off button turns the boost off: the effect drops to 0 and the text to 0%.
        click(R.id.notification_iv_on_off);
        assertFalse(volumeService.isBoost());
        assertEquals(0, effect.getVolumeBoostCurrentValue());
        assertEquals("Volume boosted by 0%", notificationText(volumeService));

        // Cancel stops the foreground state at once; stopping the service comes later, hence the
        // six seconds of looper time.
        click(R.id.notification_iv_cancel);
        assertTrue(shadowOf(volumeService).isForegroundStopped());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(shadowOf(volumeService).isStoppedBySelf());
    }
}
