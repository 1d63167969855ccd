package com.lanrilor.equalizer.musicplayer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.ButterKnifeClicks;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeFragment home = main.homeFragment;
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        for (int preset : new int[]{R.id.view_preset_60, R.id.view_preset_100, R.id.view_preset_80}) {
            home.getView().findViewById(preset).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(max * 80 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, home.soundEffect.getVolumeBoostCurrentValue());

        home.getView().findViewById(R.id.view_preset_150).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        int boostMax = home.soundEffect.getVolumeBoostMaxValue();
        assertTrue(boostMax > 0);
        assertEquals(PresetVolume.boostVolumeIncrease(boostMax, 150), home.soundEffect.getVolumeBoostCurrentValue());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("bottom_rating"));
    }
}
