/*
 * Keeps equalizer, bass boost, balance and per-channel volume settings in a private
 * SharedPreferences file, and pushes the stored equalizer values onto an
 * android.media.audiofx.Equalizer. Each of the seven bands is stored as a progress value under
 * equalizerProgressKey plus its band index. In that value 15 is flat and each step away from 15 is
 * 100 millibels. updateEqualizerSettings and setEqualizerBandLevel turn the value into a band
 * level, while getDataPoints rescales it for a chart. One of the initEqualizer overloads must
 * succeed before levels reach the audio engine; until then only the preferences change.
 * initPresetData seeds the PresetStore from resource arrays, paired with the icon names gathered
 * by the constructor.
 */
package com.lib.volume.boostcommon.equalizer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;

import com.lib.volume.boostcommon.R;

import java.util.ArrayList;
import java.util.List;

public class EqualizerSettings {
    public static EqualizerSettings instance;
    public SharedPreferences preferences;
    /**
     * One editor is created once and reused by every setter; each put is followed by an apply, so
     * changes are written as they are made.
     */
    public SharedPreferences.Editor editor;
    public PresetStore presetStore;
    /**
     * Null until an initEqualizer call succeeds; while it is null, updateEqualizerSettings returns
     * early and getEqualizerFrequencies returns null.
     */
    public Equalizer equalizer = null;

    /**
     * Number of bands pushed by updateEqualizerSettings; it indexes freqs, so it must not exceed
     * that array's length.
     */
    public final int bandCount = 7;
    // Shared preferences file name and keys.
    public final String prefsName = "EQ_SETTINGS";
    public final String bassBoostEnableKey = "bboost_enable";
    public final String equalizerEnableKey = "equalizer_enable";
    public final String bassBoostProgressKey = "bboost_progress";
    public final String equalizerProgressKey = "equalizer_progress";
    public final String presetKey = "eq_preset";
    public final String leftVolumeKey = "left_volume";
    public final String rightVolumeKey = "right_volume";
    public final String balanceKey = "balance_effect";

    /**
     * Band targets in milliHertz, the unit Equalizer.getBand expects: 50000 is 50 Hz and 12500000
     * is 12.5 kHz. Index i matches the progress key suffix i.
     */
    public int[] freqs = new int[]{50000, 130000, 320000, 800000, 2000000, 5000000, 12500000};

    /**
     * Resource entry names of the preset icons, in the same order as the band arrays built in
     * initPresetData.
     */
    public String[] iconNames;

    // Initialize by sharedPreferences in Context
    @SuppressLint("CommitPrefEdits")
    public EqualizerSettings(Context context) {
        // Opens the preferences and the preset store and collects the icon names; no Equalizer is
        // created here.
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        presetStore = PresetStore.getInstance(context);
        loadIconNames(context);
    }

    // Lazily created singleton.
    public static EqualizerSettings getInstance(Context context) {
        // The context from the first call fixes the preferences and the store; context arguments
        // on later calls are ignored.
        if (instance == null) {
            instance = new EqualizerSettings(context);
        }
        return instance;
    }

    public final void applyBandLevels(int[] levels, Preset preset) {
        // Preset arrays hold offsets from -15 to 15, and adding 15 moves them into the 0 to 30
        // progress range, so an offset of -4 is stored as 11. Arrays shorter than seven entries
        // insert nothing.
        if (levels != null && levels.length >= 7) {
            preset.setEq50hz(levels[0] + 15);

            preset.setEq130hz(levels[1] + 15);

            preset.setEq320hz(levels[2] + 15);

            preset.setEq800hz(levels[3] + 15);

            preset.setEq2khz(levels[4] + 15);

            preset.setEq5khz(levels[5] + 15);

            preset.setEq12p5khz(levels[6] + 15);
            // Each call inserts the preset into the store, so initPresetData makes one insert per
            // built-in preset.
            presetStore.insertPreset(preset);
        }
    }

    public float[] calculateEqualizerLineChar(float[] points) {
        for (int i = 0; i < points.length; i++) {
            // Scales progress 0..30 to 0..100 in place, so the caller's array is changed and also
            // returned: 15 becomes 50, 30 becomes 100 and 6 becomes 20.
            points[i] = points[i] * 100 / 30;
        }
        return points;
    }

    public void destroy() {
        try {
            // Unlike releaseEqualizer, any exception from release is caught and printed; the field
            // is left as it is.
            if (equalizer == null) {
                return;
            }
            equalizer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public float[] getDataPoints() {

        // Missing keys read as 15, so an unsaved band plots at the middle of the chart, at 50.
        float eq50hz = getEq50HzLevel();
        float eq130hz = getEq130HzLevel();
        float eq320hz = getEq320HzLevel();
        float eq800hz = getEq800HzLevel();
        float eq2khz = getEq2KhzLevel();
        float eq5khz = getEq5KhzLevel();
        float eq12p5khz = getEq125khzLevel();

        float[] points = new float[]{
                eq50hz,
                eq130hz,
                eq320hz,
                eq800hz,
                eq2khz,
                eq5khz,
                eq12p5khz};
        return calculateEqualizerLineChar(points);

    }

    public int[] getEqualizerFrequencies() {
        if (equalizer == null) {
            return null;
        }

        // At most 7 bands are reported.
        short numberOfBands = equalizer.getNumberOfBands();
        // Caps the count at seven, matching freqs and the seven chart points; a device with fewer
        // bands gives a shorter array.
        short reportedBands = 7;
        if (numberOfBands <= 7) {
            reportedBands = equalizer.getNumberOfBands();
        }

        int[] centerFreqs = new int[reportedBands];

        for (int i = 0; i <= reportedBands - 1; i++) {
            int[] bandFreqRange = equalizer.getBandFreqRange((short) i);
            // The center is the midpoint of the band's milliHertz range: a range from 100000 to
            // 300000 gives 200000.
            int centerFreq = (bandFreqRange[1] - bandFreqRange[0]) / 2 + bandFreqRange[0];
            centerFreqs[i] = centerFreq;
        }

        return centerFreqs;
    }

    public void initEqualizer(MediaPlayer mediaPlayer) {
        try {
            int sessionId = mediaPlayer.getAudioSessionId();
            // Uses priority 0; the Integer overload uses 100.
            equalizer = new Equalizer(0, sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when construction failed: it returns early if equalizer is still null, and
        // otherwise reapplies the settings to the earlier equalizer.
        updateEqualizerSettings();
    }

    /**
     * Inserts the built-in presets when the store has none yet.
     */
    public void initPresetData(Context context) {
        // Only a null or empty store is seeded, so presets already present are left untouched.
        List<Preset> presets = presetStore.getPresets();

        if (presets == null || presets.isEmpty()) {
            List<int[]> bandLevels = new ArrayList<>();
            // The order of these arrays must match iconNames and bcm_presets_array, because the
            // loop below pairs them by index. presetNames must have no more than these 16 entries.
            bandLevels.add(context.getResources().getIntArray(R.array.newage_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.acoustic_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.swing_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.opera_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.blues_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.classical_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.speech_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.jazz_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.country_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.dance_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.metal_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.grunge_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.rock_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.bcm_trebleonly_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.bcm_bassonly_arr));
            bandLevels.add(context.getResources().getIntArray(R.array.bcm_flat_arr));

            Resources resources = context.getResources();
            String[] presetNames = resources.getStringArray(R.array.bcm_presets_array);

            for (int i = 0; i < presetNames.length; i++) {
                Preset preset = new Preset();
                // The loop index becomes the id, and custom 0 marks the preset as built-in.
                preset.setPresetId(i);
                preset.setName(presetNames[i]);
                preset.setIconName(iconNames[i]); // Save icon name
                preset.setCustom(0);
                applyBandLevels(bandLevels.get(i), preset);
            }
        }
    }

    public final void loadIconNames(Context context) {
        Resources resources = context.getResources();
        // Entry names are kept rather than numeric ids, so Preset.getIconRes can resolve them
        // later with getIdentifier.
        iconNames = new String[]{
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_new_age),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_acoustic),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_swing),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_opera),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_blue),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_classical),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_speech),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_jazz),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_country),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_dance),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_metal),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_grunge),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_rock),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_treble),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_bass),
                resources.getResourceEntryName(R.drawable.bcm_ic_preset_flat),
        };
    }

    /**
     * release equalizer source
     */
    public void releaseEqualizer() {
        // Releases the native effect if one exists; unlike destroy, exceptions from release reach
        // the caller.
        if (equalizer != null) {
            equalizer.release();
        }
    }

    public void saveEq125khzLevel(int level) {
        // Suffix 6 is the 12.5 kHz band, index 6 in freqs. The save and get methods share these
        // suffixes, 0 to 6, with updateEqualizerSettings.
        this.editor.putInt(equalizerProgressKey + "6", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq130HzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "1", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq2KhzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "4", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq320HzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "2", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq50HzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "0", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq5KhzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "5", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void saveEq800HzLevel(int level) {
        this.editor.putInt(equalizerProgressKey + "3", level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void setBassBoostEnabledAndApplyChanges(boolean isEnable) {
        // Only stores the flag; no audio effect is touched here.
        this.editor.putBoolean(bassBoostEnableKey, isEnable);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void setBassBoostLevel(int level) {
        this.editor.putInt(bassBoostProgressKey, level);
        SharedPreferencesCompat.apply(this.editor);
    }

    public void updateBassBoostSetting() {
    }

    public void setEqualizerBandLevel(int frequency, int level) {
        try {
            // frequency is in milliHertz, and getBand picks the band containing it; any failure,
            // including a null equalizer, leaves the band unchanged.
            short band = this.equalizer.getBand(frequency);
            // Maps progress to millibels, with 15 as flat and 100 mB per step: 10 gives -500 and
            // 22 gives 700. 0 gives -1500, the same as the general formula.
            if (level == 15) {
                this.equalizer.setBandLevel(band, (short) 0);
            } else if (level < 15) {
                if (level == 0) {
                    this.equalizer.setBandLevel(band, (short) -1500);
                } else {
                    this.equalizer.setBandLevel(band, (short) (-((15 - level) * 100)));
                }
            } else {
                this.equalizer.setBandLevel(band, (short) ((level - 15) * 100));
            }
        } catch (Exception e) {
        }
    }

    public void setEqualizerEnabledAndApplyChanges(boolean isEnable) {
        this.editor.putBoolean(equalizerEnableKey, isEnable);
        SharedPreferencesCompat.apply(this.editor);
    }

    /**
     * Callers on different threads run this method one at a time on the same object.
     */
    public synchronized void updateEqualizerSettings() {
        try {
            if (this.equalizer == null) {
                return;
            }
            // If enabling fails, the effect is released and no band levels are written.
            this.equalizer.setEnabled(this.preferences.getBoolean(equalizerEnableKey, false));
        } catch (Exception e) {
            e.printStackTrace();
            releaseEqualizer();
            return;
        }
        for (int i = 0; i < this.bandCount; i++) {
            try {
                // Unsaved bands read as 15, which is flat. calculateBandLevel gives a signed step
                // count that, times 100, becomes millibels, so progress 20 gives 500. A failure on
                // one band is ignored so the rest are still set.
                int bandLevel = calculateBandLevel(this.preferences.getInt(equalizerProgressKey + String.valueOf(i), 15));
                this.equalizer.setBandLevel(this.equalizer.getBand(this.freqs[i]), (short) (bandLevel * 100));
            } catch (Exception e) {
            }
        }
    }

    public void initEqualizer(Integer audioSessionId) {
        try {
            if (audioSessionId == null) {
                // A null session falls back to session 0.
                audioSessionId = 0;
            }
            // Priority 100; the bass boost and equalizer settings are applied from preferences
            // right after creation.
            this.equalizer = new Equalizer(100, audioSessionId);
            updateBassBoostSetting();
            updateEqualizerSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts progress to a signed level: 0 gives -15, 7 gives -8, 15 gives 0 and 20 gives 5.
     * Negative progress falls through to 0, and values above 30 are not clamped.
     */
    public static int calculateBandLevel(int progress) {
        if (progress == 0) {
            return -15;
        }
        if (progress > 0 && progress < 15) {
            return -(15 - progress);
        }
        if (progress != 15 && progress > 15) {
            return progress - 15;
        }
        return 0;
    }

    public int getBalanceProgress() {
        // Balance reads as 50 when it was never saved.
        return this.preferences.getInt(this.balanceKey, 50);
    }

    public boolean getBassBoostEnabled() {
        return this.preferences.getBoolean(bassBoostEnableKey, false);
    }

    public int getBassBoostLevel() {
        return this.preferences.getInt(bassBoostProgressKey, 0);
    }

    public Equalizer getCurrentEqualizer() {
        return this.equalizer;
    }

    public int getEq125khzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "6", 15);
    }

    public int getEq130HzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "1", 15);
    }

    public int getEq2KhzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "4", 15);
    }

    public int getEq320HzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "2", 15);
    }

    public int getEq50HzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "0", 15);
    }

    public int getEq5KhzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "5", 15);
    }

    public int getEq800HzLevel() {
        return this.preferences.getInt(equalizerProgressKey + "3", 15);
    }

    public boolean getEqualizerEnabled() {
        return this.preferences.getBoolean(equalizerEnableKey, false);
    }

    public String getEqualizerPreset(Context context) {
        // Falls back to the bcm_eq_default string when no preset name has been saved.
        return this.preferences.getString(presetKey, context.getString(R.string.bcm_eq_default));
    }

    public float getLeftVolume() {
        // Both channel volumes read as 15.0 when never saved.
        return this.preferences.getFloat(leftVolumeKey, 15.0f);
    }

    public float getRightVolume() {
        return this.preferences.getFloat(rightVolumeKey, 15.0f);
    }

    public void setBalanceProgress(int balance) {
        // These four setters call apply on the editor directly instead of going through
        // SharedPreferencesCompat.
        editor.putInt(balanceKey, balance).apply();
    }

    public void setEqualizerPreset(String presetName) {
        this.editor.putString(presetKey, presetName).apply();
    }

    public void setLeftVolume(float value) {
        editor.putFloat(leftVolumeKey, value).apply();
    }

    public void setRightVolume(float value) {
        editor.putFloat(rightVolumeKey, value).apply();
    }

}
