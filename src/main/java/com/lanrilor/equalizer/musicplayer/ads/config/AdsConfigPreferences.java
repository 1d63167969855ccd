/*
 * Wraps one private SharedPreferences file with typed put and get helpers, plus a "capping_" key
 * prefix for time values. getInstance opens the file "ads_config_pre", and other classes read and
 * write through that shared instance. Each put call opens its own editor and applies it
 * asynchronously, so reads in the same process see the new value at once while the disk write
 * finishes later.
 */
package com.lanrilor.equalizer.musicplayer.ads.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AdsConfigPreferences {
    public static AdsConfigPreferences instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AdsConfigPreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (null == instance) {
            synchronized (AdsConfigPreferences.class) {
                instance = new AdsConfigPreferences(context, "ads_config_pre");
            }
        }
        return instance;
    }

    /**
     * Dispatches on the runtime type. A null object is ignored, and any other type, such as Double
     * or a Set, is dropped without being stored.
     */
    public void put(String key, Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof Boolean) {
            putBoolean(key, (Boolean) object);
        } else if (object instanceof String) {
            putString(key, (String) object);
        } else if (object instanceof Integer) {
            putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            putLong(key, (Long) object);
        } else if (object instanceof Float) {
            putFloat(key, (Float) object);
        }
    }

    /**
     * The value is unboxed for the editor, so a null Boolean throws before anything is written.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * defValue is unboxed when passed on, so it must not be null.
     */
    public boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    /**
     * As with the other getters, reading a key that was stored under a different type makes
     * SharedPreferences throw ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> value) {
        return preferences.getStringSet(key, value);
    }

    /**
     * Reads the key with "capping_" prepended, so getTimeCapping("it_home", 0) looks up
     * "capping_it_home". The int default is widened to long, and the entry must have been written
     * as a long, as putTimeCapping does.
     */
    public long getTimeCapping(String key,int defValue) {
        return getLong("capping_" + key, defValue);
    }

    public void putTimeCapping(String key,long newValue) {
        putLong("capping_" + key, newValue);
    }
}
