/*
 * Wraps the private Commons_pref SharedPreferences file in typed put and get methods. Every put
 * opens a fresh editor, stores one key and calls apply, so the value is visible in memory at once
 * and reaches disk asynchronously. Every get returns the supplied default when the key is absent.
 */
package com.lib.volume.boostcommon.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonsPref {

    public static CommonsPref instance;
    /**
     * Static, so each constructor call points every CommonsPref at the file opened from the
     * Context it received; all instances also share the editor field.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public CommonsPref(Context context) {
        preferences = context.getSharedPreferences("Commons_pref", Context.MODE_PRIVATE);
    }

    /**
     * While instance is null, each call builds a new CommonsPref, and each build also resets the
     * shared preferences field.
     */
    public static CommonsPref get(Context context) {
        if (instance == null) {
            synchronized (CommonsPref.class) {
                if (instance == null) {
                    return new CommonsPref(context);
                }
            }
        }
        return instance;
    }

    public void putBoolean(String key, Boolean value) {
        editor = preferences.edit();
        editor.putBoolean(key, value);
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
     * Reading a key stored under another type, such as an int read through getBoolean, throws
     * ClassCastException.
     */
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
