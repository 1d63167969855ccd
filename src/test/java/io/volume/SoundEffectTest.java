/*
 * Drives SoundEffect through the boosters and the equalizer for one audio session, then checks
 * that a new session gets the same values back. SoundEffect.get returns a static instance that the
 * tests clear. The first test sets values on session 7, drops only SoundEffect.instance, and calls
 * start() on session 8 to show each stored value reappearing on the new effects. The second test
 * checks that out-of-range values leave the stored numbers unchanged. tearDown clears both
 * singletons so no state crosses tests.
 */
package io.volume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;

import io.volume.equalizer.EqualizerManager;
import io.volume.equalizer.EqualizerPreset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Presets and boosters applied to an audio session through SoundEffect, as the app gets it. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectTest {

    @After
    public void tearDown() {
        // Both statics are cleared, so the next test builds its own instance for its own session.
        SoundEffect.instance = null;
        SoundEffectProvider.instance = null;
    }

    @Test
    public void boostersAndPresetReachTheSessionAndComeBackOnTheNextOne() {
        Context context = RuntimeEnvironment.getApplication();
        // as BoostService.boostVolume does it
        SoundEffect soundEffect = SoundEffect.get(context, 7);
        int max = soundEffect.getVolumeBoostMaxValue(); // what MainApplication applied at start
        // Re-applying the current maximum keeps the limit the boost value is checked against.
        soundEffect.applyVolumeBoostMaxValue(max);
        soundEffect.setEnableLanriLor(true);
        // 1500 is within the maximum, so the loudness enhancer's target gain reads exactly 1500.
        soundEffect.applyVolumeBoostValue(1500);
        assertEquals(1500f, soundEffect.getLanriLor().loudnessEnhancer.getTargetGain(), 0f);

        soundEffect.applyBassBoostValue(700);
        soundEffect.setEnableBassBooster(true);
        soundEffect.applyVirtualizerBoostValue(400);
        soundEffect.applyReverbPreset(PresetReverb.PRESET_LARGEHALL);
        // Bass strength set before enabling is still what the effect reports.
        assertEquals(700, soundEffect.getBassBooster().bassBoost.getRoundedStrength());
        assertEquals(PresetReverb.PRESET_LARGEHALL, soundEffect.getReverbCurrentPreset());

        // a user preset saved and applied as the equalizer screen does
        EqualizerManager manager = soundEffect.getEqualizerManager();
        Equalizer equalizer = manager.getEqualizer();
        short[] levels = new short[equalizer.getNumberOfBands()];
        // Each band gets 100 times its number, e.g. with five bands 100, 200, 300, 400, 500.
        for (short i = 0; i < levels.length; i++) levels[i] = (short) (100 * (i + 1));
        EqualizerPreset mine = new EqualizerPreset("Mine", false, levels);
        // Saving must succeed before the name appears among the supported presets.
        assertTrue(manager.saveCustomPreset(mine));
        assertTrue(manager.getListSupportedPreset().contains("Mine"));
        manager.applyPreset(mine);
        soundEffect.setEnableEqualizer(true);
        // Only the last band is compared here; the full array is compared on the next session.
        assertEquals(levels[levels.length - 1], equalizer.getBandLevel((short) (levels.length - 1)));

        // the next session: start() puts every stored value on the new effects
        SoundEffect.instance = null;
        // Only SoundEffect.instance is dropped, not SoundEffectProvider.instance, so the stored
        // values stay available to the new session.
        SoundEffect next = SoundEffect.get(context, 8);
        assertEquals(8, next.getAudioSessionId());
        // start() is what reapplies the stored values; the assertions below read them off the new
        // session's effects.
        next.start();
        assertEquals(1500f, next.getLanriLor().loudnessEnhancer.getTargetGain(), 0f);
        assertTrue(next.getLanriLor().loudnessEnhancer.getEnabled());
        assertEquals(700, next.getBassBooster().bassBoost.getRoundedStrength());
        assertEquals(400, next.getVirtualizerBooster().virtualizer.getRoundedStrength());
        assertEquals(PresetReverb.PRESET_LARGEHALL, next.getReverbBooster().reverb.getPreset());
        Equalizer nextEqualizer = next.getEqualizerManager().getEqualizer();
        short[] restored = new short[levels.length];
        for (short i = 0; i < levels.length; i++) restored[i] = nextEqualizer.getBandLevel(i);
        assertArrayEquals(levels, restored);
        assertNotNull(next.getSoundEffectProvider().getCurrentPreset());
        // The current preset is remembered by name across sessions.
        assertEquals("Mine", next.getSoundEffectProvider().getCurrentPreset().getName());
    }

    @Test
    public void valuesTheEffectsRejectAreNotStored() {
        SoundEffect soundEffect = SoundEffect.get(RuntimeEnvironment.getApplication(), 3);
        // Lowers the maximum to 2000, the bound for the next boost values.
        soundEffect.applyVolumeBoostMaxValue(2000);
        soundEffect.applyVolumeBoostValue(1000);
        soundEffect.applyVolumeBoostValue(2500);      // above the lowered maximum
        soundEffect.applyBassBoostValue(1001);        // above BassBooster.MAX_BOOST_VALUE
        soundEffect.applyVolumeBoostMaxValue(0);      // a limit must be positive
        // Only the in-range 1000 was kept; the rejected 2500, 1001 and 0 changed nothing, so bass
        // is still at 0.
        assertEquals(1000, soundEffect.getVolumeBoostCurrentValue());
        assertEquals(2000, soundEffect.getVolumeBoostMaxValue());
        assertEquals(0, soundEffect.getBassBoostCurrentValue());
    }
}
