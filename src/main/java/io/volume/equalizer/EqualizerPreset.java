/*
 * Named set of band levels that converts to and from a JSON string: toString writes name,
 * is_default and band_level, and the String constructor reads the same keys back. Two presets are
 * equal when their names match, whatever their levels.
 */
package io.volume.equalizer;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EqualizerPreset {

    public String name;

    public boolean isDefault;

    public short[] bandLevel;

    @Override
    public boolean equals(Object obj) {
        EqualizerPreset preset = (EqualizerPreset)obj;
        // Only the names are compared.
        return TextUtils.equals(preset.name,this.name);
    }

    /** Return string value of preset */
    @Override
    public String toString() {
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("is_default", isDefault);
            object.put("band_level", new JSONArray(bandLevel));
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the result is an empty string instead of an exception.
            return "";
        }
    }

    /** Parse from string value of preset */
    public EqualizerPreset(String value) {
        // If parsing fails partway, fields already read stay set and the rest keep their defaults
        // (null name or levels, false flag). For example,
        // {"name":"Rock","is_default":true,"band_level":[500,-100]} gives name Rock and levels
        // {500, -100}.
        try {
            JSONObject object = new JSONObject(value);
            this.name = object.getString("name");
            this.isDefault = object.getBoolean("is_default");
            JSONArray array = object.getJSONArray("band_level");
            int length = array.length();
            this.bandLevel = new short[length];
            for (int i = 0; i < length; i++) {
                int element = array.getInt(i);
                // The cast to short wraps any value outside the short range.
                bandLevel[i] = (short) element;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EqualizerPreset(String name, boolean isDefault, short[] bandLevel) {
        this.isDefault = isDefault;
        this.name = name;
        // The array reference is stored as is, so later changes to the caller's array show up in
        // this preset.
        this.bandLevel = bandLevel;
    }

    public short[] getBandLevel() {
        return bandLevel;
    }

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBandLevel(short[] bandLevel) {
        this.bandLevel = bandLevel;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }
}
