package com.lib.crossexchange.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The module's private SharedPreferences file: the last inventory fetched from remote config and
 * the number of new apps in it. Each put applies at once for later reads.
 */
class CPCrossExPreferences private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        const val PREFERENCES_NAME = "cp_cross_exchange_pref"

        @Volatile
        private var instance: CPCrossExPreferences? = null

        /**
         * One instance per process, built on the application context of the first caller.
         */
        @JvmStatic
        fun getInstance(context: Context): CPCrossExPreferences =
            instance ?: synchronized(this) {
                instance ?: CPCrossExPreferences(context.applicationContext ?: context).also {
                    instance = it
                }
            }
    }
}
