/*
 * Thin wrapper over the private preference file named floating_pref. Each put method opens an
 * editor, writes one key and applies it, and each get method reads directly with the caller's
 * default. The preferences and editor fields are static, so all instances share them, and the most
 * recently constructed instance decides which Context's file is used.
 */
package com.elralio.volumeboost.modern.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class FloatingPref {

    /**
     * Static, and reassigned by every constructor call; getters and setters on any instance go
     * through this one reference.
     */
    public static SharedPreferences preferences;
    /**
     * Replaced on every put, so it only holds the editor of the most recent write.
     */
    public static SharedPreferences.Editor editor;
    public static FloatingPref instance;

    public FloatingPref(Context context) {
        preferences = context.getSharedPreferences("floating_pref", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, Boolean value) {
        editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply commits to memory at once and writes to disk in the background, so a get straight
        // after sees the new value.
        editor.apply();
    }

    public void putFloat(String key, float value) {
        editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns the cached instance when one is set; otherwise it constructs a new one, which also
     * rebinds the shared preferences to this context.
     */
    public static FloatingPref get(Context context) {
        return instance == null ? new FloatingPref(context) : instance;
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
