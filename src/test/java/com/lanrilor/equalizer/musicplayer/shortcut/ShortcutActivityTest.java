/*
 * Checks the screen a pinned shortcut opens. With Do-Not-Disturb access it raises the music, ring
 * and alarm streams to their maximum and shows its result layout, and a later tap opens the
 * equalizer. Without access it shows a prompt instead. setUp lowers each stream to 1 before every
 * test. openPinnedShortcut creates the shortcut through Utils and launches the screen from the
 * pinned intent, as a launcher tap would. It then advances the main looper eight seconds so
 * delayed steps finish. assertBoosted checks the layout and every stream against either maximum or
 * 1.
 */
package com.lanrilor.equalizer.musicplayer.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.AudioManager;
import android.view.View;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.ButterKnifeClicks;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.CPCampaignConfig;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The pinned shortcut's screen raises every channel to max (only with Do-Not-Disturb access), then offers the equalizer. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {
    /**
     * These are the only streams assertBoosted checks; the rest are not inspected.
     */
    private static final int[] STREAMS = {AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_ALARM};
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void setUp() {
        // Volume 1 is below each stream's maximum, so a raise can be told apart from no change.
        for (int stream : STREAMS) audio.setStreamVolume(stream, 1, 0);
        BoundServices.handOver(BoostService.class);
        ButterKnifeClicks.enable();
    }

    private ShortcutActivity openPinnedShortcut(boolean doNotDisturbAccess) {
        // Sets the access check the screen is expected to make before it changes ring and alarm
        // volumes.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(doNotDisturbAccess);
        Utils.createShortcut(app);
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class, pinned.getIntent()).setup().get();
        // Eight seconds of main-looper time lets the screen's delayed animation and boost steps
        // run out.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        return shortcut;
    }

    private void assertBoosted(ShortcutActivity shortcut, boolean boosted) {
        // The result layout is expected to be visible only after a boost and gone otherwise.
        assertEquals(boosted ? View.VISIBLE : View.GONE, shortcut.findViewById(R.id.layout_root).getVisibility());
        for (int stream : STREAMS) {
            // The message names the stream number, so a failure shows which channel was left
            // unraised.
            assertEquals("stream " + stream, boosted ? audio.getStreamMaxVolume(stream) : 1, audio.getStreamVolume(stream));
        }
    }

    @Test
    public void boostsEveryChannelThenOpensTheEqualizer() {
        ShortcutActivity shortcut = openPinnedShortcut(true);
        assertBoosted(shortcut, true);

        shortcut.findViewById(R.id.view_home_equalizer_bt_custom).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(EqualizerActivity.class.getName(), shadowOf(shortcut).getNextStartedActivity().getComponent().getClassName());
        // After starting the equalizer the shortcut screen is expected to finish itself.
        assertTrue(shortcut.isFinishing());
    }

    @Test
    public void aCampaignMarkedInactiveIsNotPromotedOnTheResult() {
        ShadowLooper.idleMainLooper(); // the app's remote config arrives first
        // The flag is the string "false", and the screen is expected to read that as inactive.
        CPCampaignConfig.get().setData("[{\"place\":\"cp_home\",\"name\":\"Scanner\",\"active\":\"false\"}]");
        ShortcutActivity shortcut = openPinnedShortcut(true);
        assertBoosted(shortcut, true);
        // Even after a successful boost, an inactive campaign keeps the promo view gone.
        assertEquals(View.GONE, shortcut.nativeCPView.getVisibility());
    }

    @Test
    public void leavingDuringTheAnimationRaisesNothing() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        Utils.createShortcut(app);
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        ActivityController<ShortcutActivity> controller = Robolectric.buildActivity(ShortcutActivity.class, pinned.getIntent()).setup();
        // Back and destroy happen before any looper time passes. The delayed steps then run
        // against a destroyed screen, and they must not raise any stream.
        controller.get().onBackPressed();
        controller.destroy();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertBoosted(controller.get(), false);
    }

    @Test
    public void withoutDoNotDisturbAccessItAsksAndCancelCloses() {
        ShortcutActivity shortcut = openPinnedShortcut(false);
        assertBoosted(shortcut, false);
        // With access denied, the prompt is expected to be the most recent dialog shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel is looked up by an id from the shared boost library, which the dialog's layout
        // comes from.
        ask.findViewById(com.lib.volume.boostcommon.R.id.tv_cancel).performClick();
        assertTrue(shortcut.isFinishing());
        assertBoosted(shortcut, false);
    }
}
