/*
 * Owns one Equalizer on an audio session and keeps two name lists: presets built into the device
 * and presets saved through SoundEffectProvider. The constructor creates the equalizer, and
 * initEqualizer then reads the level range and band frequencies and loads device presets before
 * saved presets. applyPreset writes band levels, records the preset with the provider and notifies
 * the listener. If creating the equalizer throws, it stays null, the band and preset lists stay
 * empty, and methods that check for null do nothing.
 */
package io.volume.equalizer;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.text.TextUtils;

import io.volume.SoundEffectProvider;

import java.util.LinkedList;
import java.util.List;

public class EqualizerManager {

    public Equalizer equalizer;

    public List<EqualizerBand> bands = new LinkedList<EqualizerBand>();

    /**
     * Kept in device index order, because getPresetValue treats a name's position here as its
     * preset index.
     */
    public List<String> supportedPresetNames = new LinkedList<String>();

    /**
     * Kept in step with savedPresets; saveCustomPreset adds a name only if it is absent.
     */
    public List<String> customPresetNames;

    public List<EqualizerPreset> savedPresets;

    /**
     * Both limits stay 0 when there is no equalizer or reading the range fails.
     */
    public int minLevelRange = 0;

    public int maxLevelRange = 0;

    public OnEqualizerChangeListener listener;

    public SoundEffectProvider soundEffectProvider;

    public EqualizerManager(Context context, int audioSessionId) {
        customPresetNames = new LinkedList<String>();
        savedPresets = new LinkedList<EqualizerPreset>();
        try {
            // The first argument is the effect priority. On failure the field stays null.
            equalizer = new Equalizer(Integer.MAX_VALUE,audioSessionId);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // The provider must be set before initEqualizer runs, because loadSavedPresets reads and
        // writes presets through it.
        soundEffectProvider = SoundEffectProvider.get(context);
        initEqualizer();
    }

    public final void loadSavedPresets() {
        savedPresets = soundEffectProvider.getListSavedPreset();
        // With nothing stored, a Custom preset with every band at zero (for example new short[5]
        // on five bands) is saved and listed, so savedPresets ends up non-empty.
        if (savedPresets.isEmpty()) {
            EqualizerPreset customPreset = new EqualizerPreset(
                    EqualizerConstants.PRESET_CUSTOM_NAME, false,new short[equalizer.getNumberOfBands()]
            );
            soundEffectProvider.savePreset(customPreset);
            savedPresets.add(customPreset);
        }
        // Names are appended without clearing the list first, so calling this again repeats them.
        for (EqualizerPreset preset :savedPresets) {
            customPresetNames.add(preset.getName());
        }
    }

    public List<String> getListSupportedPreset() {

        // Returns a new list with device names first; with three device presets and one custom,
        // Custom sits at position 3.
        List<String> presets = new LinkedList<String>();
        presets.addAll(supportedPresetNames);
        presets.addAll(customPresetNames);
        return presets;
    }

    /**
     * Sets one band directly, without updating the current preset or notifying the listener.
     */
    public void applyPreset(short bandIndex, short level) {
        if (equalizer != null) {
            equalizer.setBandLevel(bandIndex,level);
        }
    }

    public EqualizerPreset getPresetValue(String presetName) {
        // Device names are checked first, so a name found in both lists resolves to the device
        // preset.
        if (equalizer != null && supportedPresetNames.contains(presetName)) {
            int index = supportedPresetNames.indexOf(presetName);
            // The levels are read back from the live effect after applying the preset, so looking
            // a preset up also changes the sound.
            equalizer.usePreset((short) index);
            short bandCount = equalizer.getNumberOfBands();
            short[] bandLevel = new short[bandCount];
            for (short i = 0; i < bandCount; i++) {
                bandLevel[i] = equalizer.getBandLevel(i);
            }
            return new EqualizerPreset(presetName, true, bandLevel);

        } else if (customPresetNames.contains(presetName)) {
            // Returns the first saved preset whose name matches, or null if none does.
            for (EqualizerPreset preset :savedPresets) {
                if (TextUtils.equals(presetName, preset.getName())) {
                    return preset;
                }
            }
        }
        return null;
    }

    public final void loadDevicePresets() {
        if (equalizer != null) {
            short numberOfPresets = equalizer.getNumberOfPresets();
            for (short index = 0; index < numberOfPresets; index++) {
                String presetName = equalizer.getPresetName(index);
                supportedPresetNames.add(presetName);
            }
        }
    }

    public final void initEqualizer() {
        if (equalizer != null) {
            // Index 0 is the minimum and index 1 the maximum; if reading them fails, the catch
            // keeps both at zero.
            short[] levelRanges = equalizer.getBandLevelRange();
            try {
                minLevelRange = levelRanges[0];
                maxLevelRange = levelRanges[1];
            }catch (Exception e) {
                // keep the default range
            }
            short numberOfFrequencyBand = equalizer.getNumberOfBands();

            for (short i = 0; i < numberOfFrequencyBand; i++) {
                int centerFrequency = equalizer.getCenterFreq(i);
                // The band index i is passed as the band's level argument.
                EqualizerBand band = new EqualizerBand(i, centerFrequency,minLevelRange, maxLevelRange);
                bands.add(band);
            }
            // Device presets load first, which fixes their order ahead of custom names in
            // getListSupportedPreset.
            loadDevicePresets();
            loadSavedPresets();

        }
    }

    public boolean saveCustomPreset(EqualizerPreset preset) {
        // Names already used by device presets are rejected, since getPresetValue would always
        // resolve them to the device preset.
        if (preset == null || supportedPresetNames.contains(preset.getName())) {
            return false;
        }
        try {
            preset.setDefault(false);
            soundEffectProvider.savePreset(preset);
            // The list is reloaded from the provider instead of appended to, so it mirrors what is
            // stored, including overwrites.
            savedPresets = soundEffectProvider.getListSavedPreset();

            if (!customPresetNames.contains(preset.getName())) {
                customPresetNames.add(preset.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public boolean setEnabled(boolean enable) {
        if (equalizer != null) {
            equalizer.setEnabled(enable);
            return true;
        } else {
            return false;
        }
    }

    public void applyPreset(EqualizerPreset preset) {
        if (equalizer == null || preset == null) {
            return;
        }

        // Loops over the preset's own length rather than the equalizer's band count.
        short[] bandLevels = preset.getBandLevel();
        int length = bandLevels.length;
        for (short i = 0; i < length; i++) {
            equalizer.setBandLevel(i, bandLevels[i]);
        }

        // Records the preset only after all band levels are written, then notifies the listener.
        soundEffectProvider.setCurrentPreset(preset);
        if (listener != null) {
            listener.onChangeEqualizer(preset);
        }
    }

    public EqualizerPreset getCurrentPreset() {
        return soundEffectProvider.getCurrentPreset();
    }

    public Equalizer getEqualizer() {
        return equalizer;
    }


    public List<EqualizerBand> getListEqualizerBand() {
        return bands;
    }

    public int getMaxLevelRange() {
        return maxLevelRange;
    }

    public int getMinLevelRange() {
        return minLevelRange;
    }

    public boolean isEnabled() {
        // Reads the live effect state; setEnabled keeps no separate flag here.
        if (equalizer != null) {
            return equalizer.getEnabled();
        } else {
            return false;
        }
    }

    public void setOnEqualizerChangeListener(OnEqualizerChangeListener listener) {
        this.listener = listener;
    }

    public interface OnEqualizerChangeListener {
        void onChangeEqualizer(EqualizerPreset preset);
    }

}
