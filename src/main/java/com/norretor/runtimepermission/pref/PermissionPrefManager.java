/*
 * Wraps one process-wide SharedPreferences file in static typed getters and setters. initialize or
 * initPreferences must run before any other method, because each accessor dereferences the shared
 * static field directly. Writes go through apply, so the in-memory values change at once while the
 * disk write happens in the background.
 */
package com.norretor.runtimepermission.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class PermissionPrefManager {
    /**
     * Null until initPreferences runs; every other method here throws a NullPointerException if it
     * is still null.
     */
    public static SharedPreferences preferences;

    /**
     * Only the first call opens the file; later calls, even with a different context, keep the
     * existing instance.
     */
    public static void initPreferences(Context context) {
        if (preferences == null) {
            // MODE_PRIVATE limits the file to this app's user id.
            preferences = context.getSharedPreferences("runtime_permission", Context.MODE_PRIVATE);
        }
    }

    /**
     * Initialization method
     * @param context application context
     */
    public static void initialize(Context context) {
        initPreferences(context);
    }

    public static boolean containsPreference(String key) {
        return preferences.contains(key);
    }

    public static Map<String,?> getAll() {
        return preferences.getAll();
    }

    /**
     * The boxed default is unboxed for the platform call, so passing null throws a
     * NullPointerException.
     */
    public static boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Per the SharedPreferences contract, callers must not modify the returned set.
     */
    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }

    /**
     * A null value is unboxed and throws a NullPointerException before any edit is made.
     */
    public static void putBoolean(String key, Boolean value) {
        preferences
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public static void putFloat(String key, float value) {
        preferences
                .edit()
                .putFloat(key, value)
                .apply();
    }

    public static void putInt(String key, int value) {
        preferences
                .edit()
                .putInt(key, value)
                .apply();
    }

    public static void putLong(String key, long value) {
        preferences
                .edit()
                .putLong(key, value)
                .apply();
    }

    public static void putString(String key, String value) {
        preferences
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void putStringSet(String key, Set<String> value) {
        preferences
                .edit()
                .putStringSet(key, value)
                .apply();
    }

    /**
     * Removing a key that is absent is a no-op once the edit is applied.
     */
    public static void removeKey(String key){
        preferences
                .edit()
                .remove(key)
                .apply();
    }
}
