/*
 * Persists every effect setting in one private SharedPreferences file named
 * "sound_effect_manager", reached through a lazily created singleton. Plain values are stored as
 * ints and booleans under fixed keys. Equalizer presets are stored as their toString text and
 * rebuilt with the EqualizerPreset(String) constructor, so those two must round-trip. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background. Reads of
 * an absent key return 0 for values, false for flags and -1 for the volume maximum.
 */
package io.volume;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.volume.equalizer.EqualizerPreset;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class SoundEffectProvider {

    public final String volumeBoostKey = "k_volume_boost";
    public final String volumeBoostEnabledKey = "k_volume_boost_enabled";
    public final String volumeBoostMaxValueKey = "k_volume_boost_max_value";
    public final String bassBoostKey = "k_bass_boost";
    public final String bassBoostEnabledKey = "k_bass_boost_enabled";
    public final String virtualizerBoostKey = "k_virtualizer_boost";
    public final String virtualizerBoostEnabledKey = "k_virtualizer_boost_enabled";
    /**
     * Stores a reverb preset index, not a strength.
     */
    public final String reverbBoostKey = "k_reverb_boost";
    public final String reverbBoostEnabledKey = "k_reverb_boost_enabled";
    public final String equalizerEnabledKey = "k_equalizer_enabled";
    public final String defaultPresetKey = "k_default_preset";
    public final String savedPresetKey = "k_saved_preset";
    public final String currentPresetKey = "k_current_preset";

    public SharedPreferences preferences;
    public static SoundEffectProvider instance;

    public SoundEffectProvider(Context context) {
        preferences = context.getSharedPreferences("sound_effect_manager",
                Context.MODE_PRIVATE);
    }

    /**
     * The first caller's Context opens the preference file; contexts passed to later calls are
     * ignored.
     */
    public static SoundEffectProvider get(Context context) {
        synchronized (SoundEffectProvider.class) {
            if (instance == null)
                instance = new SoundEffectProvider(context);
            return instance;
        }
    }

    /**
     * Returns false without writing when the preset is null or its text form is empty; otherwise
     * it replaces the single string stored under keyPreset.
     */
    public final boolean putPreset(String keyPreset, EqualizerPreset equalizerPreference) {
        if (equalizerPreference != null && !TextUtils.isEmpty(equalizerPreference.toString())) {
            preferences.edit().putString(keyPreset, equalizerPreference.toString()).apply();
            return true;
        }
        return false;
    }

    public final List<EqualizerPreset> loadPresetList(String keyPreset) {
        List<EqualizerPreset> listPreset = new LinkedList<>();
        Set<String> stringSet = new LinkedHashSet<>();
        // The LinkedHashSet is only the fallback for an absent key, which yields an empty list.
        // When the key exists, list order follows the iteration order of the set the preferences
        // return.
        stringSet = preferences.getStringSet(keyPreset, stringSet);
        EqualizerPreset equalizerPreference;
        for (String string : stringSet) {
            equalizerPreference = new EqualizerPreset(string);
            listPreset.add(equalizerPreference);
        }
        return listPreset;
    }

    public EqualizerPreset getCurrentPreset() {
        return loadPreset(currentPresetKey);
    }

    public List<EqualizerPreset> getListSavedPreset() {
        return loadPresetList(savedPresetKey);
    }

    public final boolean putPresetList(String keyPreset, List<EqualizerPreset> listEqualizerPreset) {
        // A null or empty list, or an empty key, returns false and writes nothing, so an existing
        // list cannot be cleared through this method. Presets whose text forms match collapse into
        // one set entry.
        if (listEqualizerPreset != null && !listEqualizerPreset.isEmpty() && !TextUtils.isEmpty(keyPreset)) {
            Set<String> stringSet = new LinkedHashSet<>();
            for (EqualizerPreset preset : listEqualizerPreset) {
                stringSet.add(preset.toString());
            }
            preferences.edit().putStringSet(keyPreset, stringSet).apply();
            return true;
        }
        return false;
    }

    public final EqualizerPreset loadPreset(String keyPreset) {
        // The empty default turns an absent key into a null result.
        String currentPreset = preferences.getString(keyPreset, "");
        if (!TextUtils.isEmpty(currentPreset)){
            return new EqualizerPreset(currentPreset);
        }
        return null;
    }

    /**
     * Replaces the whole list stored under defaultPresetKey; a null or empty list returns false
     * and keeps the old one.
     */
    public boolean saveListPreset(List<EqualizerPreset> equalizerPresets) {
        return putPresetList(defaultPresetKey, equalizerPresets);
    }

    /**
     * Null and default presets are refused. A preset equal to a saved one, by
     * EqualizerPreset.equals, replaces it at the same position; otherwise it is appended. The list
     * is never empty at the write, so the write always happens and true is returned.
     */
    public boolean savePreset(EqualizerPreset equalizerPreference) {
        if (equalizerPreference == null || equalizerPreference.isDefault()) {
            return false;
        }

        List<EqualizerPreset> listSaved = loadPresetList(savedPresetKey);
        if (listSaved.contains(equalizerPreference)) {
            int index = listSaved.indexOf(equalizerPreference);
            listSaved.set(index, equalizerPreference);
        }else {
            listSaved.add(equalizerPreference);
        }
        putPresetList(savedPresetKey, listSaved);
        return true;
    }

    public boolean setCurrentPreset(EqualizerPreset equalizerPreset) {
        return putPreset(currentPresetKey, equalizerPreset);
    }

    public int getBassBoostValue() {
        return preferences.getInt(bassBoostKey, 0);
    }
    public int getReverbPreset(){
        return preferences.getInt(reverbBoostKey, 0);
    }
    public int getVirtualizerBoostValue() {
        return preferences.getInt(virtualizerBoostKey, 0);
    }

    public int getVolumeBoostMaxValue(){
        // -1 marks a maximum not yet cached, which SoundEffect.getVolumeBoostMaxValue tests for.
        return preferences.getInt(volumeBoostMaxValueKey, -1);
    }

    public int getVolumeBoostValue() {
        return preferences.getInt(volumeBoostKey, 0);
    }

    public boolean isBassBoostEnabled(){
        return preferences.getBoolean(bassBoostEnabledKey, false);
    }

    public boolean isEqualizerEnabled() {
        return preferences.getBoolean(equalizerEnabledKey, false);
    }

    public boolean isReverbBoostEnabled(){
        return preferences.getBoolean(reverbBoostEnabledKey, false);
    }

    public boolean isVirtualizerBoostEnabled(){
        return preferences.getBoolean(virtualizerBoostEnabledKey, false);
    }

    public boolean isVolumeBoostEnabled(){
        return preferences.getBoolean(volumeBoostEnabledKey, false);
    }

    public void setBassBoostEnabled(boolean isEnable) {
        preferences.edit().putBoolean(bassBoostEnabledKey, isEnable).apply();
    }

    public void setBassBoostValue(int value) {
        preferences.edit().putInt(bassBoostKey, value).apply();
    }

    public void setEqualizerEnabled(boolean isEnable) {
        preferences.edit().putBoolean(equalizerEnabledKey, isEnable).apply();
    }

    public void setReverbBoostEnabled(boolean isEnable) {
        preferences.edit().putBoolean(reverbBoostEnabledKey, isEnable).apply();
    }

    /**
     * The short widens to int for storage, and getReverbCurrentPreset casts it back.
     */
    public void setReverbPreset(short index){
        preferences.edit().putInt(reverbBoostKey, index).apply();
    }

    public void setVirtualizerBoostEnabled(boolean isEnable) {
        preferences.edit().putBoolean(virtualizerBoostEnabledKey, isEnable).apply();
    }

    public void setVirtualizerBoostValue(int value) {
        preferences.edit().putInt(virtualizerBoostKey, value).apply();
    }

    public void setVolumeBoostEnabled(boolean isEnable) {
        preferences.edit().putBoolean(volumeBoostEnabledKey, isEnable).apply();
    }

    public void setVolumeBoostMaxValue(int value) {
        preferences.edit().putInt(volumeBoostMaxValueKey, value).apply();
    }

    public void setVolumeBoostValue(int value) {
        preferences.edit().putInt(volumeBoostKey, value).apply();
    }
}
