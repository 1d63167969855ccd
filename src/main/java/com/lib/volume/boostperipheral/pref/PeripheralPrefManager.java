/*
 * Wraps the private SharedPreferences file named peripheral_pref behind one lazily created shared
 * instance. The generic typed getters and setters take their keys from PeripheralPrefConstant,
 * while the named helpers fix the key themselves. Every write goes through apply, so it takes
 * effect in memory at once and reaches disk in the background.
 */
package com.lib.volume.boostperipheral.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class PeripheralPrefManager {
    /**
     * The single file handle that every accessor reads from and writes to.
     */
    public SharedPreferences preferences;
    public static PeripheralPrefManager instance;

    public PeripheralPrefManager(Context context) {
        this.preferences = context.getSharedPreferences("peripheral_pref", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: only the Context from the first call is used, and later calls
     * return the same instance whatever Context they pass.
     */
    public static PeripheralPrefManager get(Context context) {
        if (instance == null) {
            synchronized (PeripheralPrefManager.class) {
                if (instance == null) {
                    instance = new PeripheralPrefManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each getter returns the supplied default when the key has never been written, and throws
     * ClassCastException if the key holds a value of another type.
     */
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores the int flag that the headset receiver checks; only 0 lets its connection callbacks
     * fire.
     */
    public void putOpenApp(int value) {
        preferences.edit().putInt(PeripheralPrefConstant.KEY_IS_OPEN_APP, value).apply();
    }

    public void enableBoostPeripheral(boolean status) {
        preferences.edit().putBoolean(PeripheralPrefConstant.ENABLE_BOOST_PERIPHERALS, status).apply();
    }

    public boolean isEnableBoostPeripheral(boolean defaultValue) {
        return preferences.getBoolean(PeripheralPrefConstant.ENABLE_BOOST_PERIPHERALS, defaultValue);
    }

    public void enablePeripheralServer(boolean enable){
        preferences.edit().putBoolean(PeripheralPrefConstant.KEY_ENABLE_SERVER, enable).apply();
    }

    public boolean isEnablePeripheralServer(boolean defaultValue){
        return preferences.getBoolean(PeripheralPrefConstant.KEY_ENABLE_SERVER, defaultValue);
    }

    /**
     * Defaults to false, so the policy counts as not accepted until putAccessPolicy(true) has run.
     */
    public boolean getAccessPolicy() {
        return preferences.getBoolean(PeripheralPrefConstant.KEY_ACCESS_POLICY, false);
    }

    public void putAccessPolicy(boolean status) {
        preferences.edit().putBoolean(PeripheralPrefConstant.KEY_ACCESS_POLICY, status).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue){
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value){
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Both class-name getters return an empty string when nothing has been stored.
     */
    public String getClassHistory(){
        return preferences.getString(PeripheralPrefConstant.KEY_CLASS_HISTORY, "");
    }

    public void putClassHistory(String className){
        preferences.edit().putString(PeripheralPrefConstant.KEY_CLASS_HISTORY, className).apply();
    }

    public String getClassMain() {
        return preferences.getString(PeripheralPrefConstant.KEY_CLASS_MAIN, "");
    }

    public void putClassMain(String classMain) {
        preferences.edit().putString(PeripheralPrefConstant.KEY_CLASS_MAIN, classMain).apply();
    }
}
