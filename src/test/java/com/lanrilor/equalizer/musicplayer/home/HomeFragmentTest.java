/*
 * Drives the home screen's volume presets and its volume panel under Robolectric, checking the
 * system music stream and the SoundEffect boost value. The first test clicks the 60, 100 and 80
 * presets and expects only the last to hold, with no boost. It then clicks 150, confirms the
 * warning dialog, and expects the boost from PresetVolume.boostVolumeIncrease and the
 * "bottom_rating" fragment. The second test selects a theme before the activity is built, checks
 * the panel background, drags the inner knob a quarter turn, and checks that both rings follow and
 * measure square.
 */
package com.lanrilor.equalizer.musicplayer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.ButterKnifeClicks;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;
import com.lanrilor.equalizer.musicplayer.theme.ThemeManager;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.InnnerCircleBar;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Home presets set the music volume; one above 100% asks first, then boosts through BoostService; rating after four. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void presetsSetVolumeAndBoostAfterTheWarning() {
        ButterKnifeClicks.enable();
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets work posted during creation run before homeFragment and its
        // views are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeFragment home = main.homeFragment;
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The order 60, 100, 80 makes the result depend on the last click, not the largest or the
        // first. Idling after each click lets any posted work from one preset finish before the
        // next.
        for (int preset : new int[]{R.id.view_preset_60, R.id.view_preset_100, R.id.view_preset_80}) {
            home.getView().findViewById(preset).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Integer arithmetic truncates the result. With a maximum of 15, for example, 15 * 80 /
        // 100 = 1200 / 100 = 12.
        assertEquals(max * 80 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Presets up to 100% change only the stream volume, so the boost stays 0.
        assertEquals(0, home.soundEffect.getVolumeBoostCurrentValue());

        // Above 100%, the preset opens a warning first. The latest dialog is that warning, and
        // tapping tv_ok accepts it.
        home.getView().findViewById(R.id.view_preset_150).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        int boostMax = home.soundEffect.getVolumeBoostMaxValue();
        // Requiring a positive maximum keeps the next check from passing trivially as 0 == 0.
        assertTrue(boostMax > 0);
        // The expected value comes from the same helper the app uses, so this checks that the
        // boost is applied rather than re-deriving its formula.
        assertEquals(PresetVolume.boostVolumeIncrease(boostMax, 150), home.soundEffect.getVolumeBoostCurrentValue());
        // This was the fourth preset click, after which the rating sheet is expected.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("bottom_rating"));
    }

    @Test
    public void theVolumePanelWearsTheChosenThemeAndTheKnobTurnsAboutItsCentre() {
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        // The theme is stored before the activity is built, so it is already selected when the
        // panel takes its background.
        ThemeManager.Companion.setThemeSelect(RuntimeEnvironment.getApplication(), "theme_id_8");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeFragment home = main.homeFragment;
        // getCreatedFromResId compares which resource the background came from, not its pixels.
        assertEquals(R.drawable.theme8_bg_home_volume, shadowOf(home.viewBoostVolume.root.getBackground()).getCreatedFromResId());

        // a quarter turn clockwise, drawn around the knob's centre
        InnnerCircleBar knob = home.viewVolumeInner;
        // The knob starts at 60 degrees, so a 90-degree turn should end at 150.
        knob.setDegree(60);
        // r is half of the smaller half-size, so every touch point stays inside the view. The
        // points lie at 0, 45 and 90 degrees, and because y grows downward on screen, that path
        // runs clockwise.
        float cx = knob.getWidth() / 2f, cy = knob.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        touch(knob, MotionEvent.ACTION_DOWN, cx + r, cy);
        // 0.7071 is cos 45°. This middle sample splits the turn into two 45-degree steps.
        touch(knob, MotionEvent.ACTION_MOVE, cx + r * 0.7071f, cy + r * 0.7071f);
        touch(knob, MotionEvent.ACTION_MOVE, cx, cy + r);
        touch(knob, MotionEvent.ACTION_UP, cx, cy + r);
        // The 0.5 tolerance absorbs rounding from 0.7071 and from float division.
        assertEquals(150f, knob.getDegree(), 0.5f);
        // The outer ring is expected to take the inner knob's degree.
        assertEquals(150f, home.viewVolumeOuter.degree, 0.5f);

        // a full width and a height of at most more: both rings stay square within the width
        for (View ring : new View[]{knob, home.viewVolumeOuter}) {
            // Width is EXACTLY 300 and height is AT_MOST 1000, so a square ring must report 300 ×
            // 300.
            ring.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
            assertEquals(300, ring.getMeasuredWidth());
            assertEquals(300, ring.getMeasuredHeight());
        }
    }

    /**
     * Each event gets the same down and event time with meta state 0, and it is dispatched
     * straight to the view, not through the window.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
