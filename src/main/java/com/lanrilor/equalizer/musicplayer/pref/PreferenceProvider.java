/*
 * A thin typed wrapper over one private SharedPreferences file whose name the subclass supplies;
 * AppPreference and CacheApiPreference both build on it. Each put method opens its own editor and
 * calls apply, so the new value is readable at once and reaches disk in the background. Each get
 * method returns the caller's default when the key is absent.
 */
package com.lanrilor.equalizer.musicplayer.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public class PreferenceProvider {
    public SharedPreferences preferences;

    public PreferenceProvider(@NonNull Context context, String pref) {
        // MODE_PRIVATE limits the file to this app. Android returns one shared object per file
        // name within a process, so two providers with the same name see the same entries.
        preferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        // The value is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here.
        editor.putBoolean(key, value);
        // apply returns at once and reports no write failure, unlike commit.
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
        // After removal, reads of this key return the caller's default.
        editor.remove(key);
        editor.apply();
    }

    public boolean getBoolean(String key, Boolean defalt) {
        // Reading a key that was stored with a different type throws ClassCastException, so each
        // key must keep one type.
        return preferences.getBoolean(key, defalt);
    }

    public float getFloat(String key, float defalt) {
        return preferences.getFloat(key, defalt);
    }

    public int getInt(String key, int defalt) {
        return preferences.getInt(key, defalt);
    }

    public long getLong(String key, long defalt) {
        return preferences.getLong(key, defalt);
    }

    @Nullable
    public String getString(String key, String defalt) {
        // Returns null only when the key is absent and the default passed in is null.
        return preferences.getString(key, defalt);
    }


    @Nullable
    public Set<String> getStringSet(String key, Set<String> values) {
        // As with getString, a null result comes only from a null default for a missing key.
        return preferences.getStringSet(key, values);
    }
}
