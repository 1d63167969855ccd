package com.lib.crossexchange.config

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.crossexchange.model.CategoryCrossExchange

/**
 * The cross-promotion inventory: a JSON array of categories under [KEY_REMOTE_CONFIG] in Firebase
 * Remote Config, kept in [CPCrossExPreferences] so the screen can show it before any fetch, with
 * the number of apps flagged new in it.
 */
class CPCrossExInventoryManager private constructor() {
    private val newAppCount = MutableLiveData<Int>()

    /**
     * Distinct apps flagged new in the last stored inventory; the badge of the screens that open
     * CrossExchangeActivity.
     */
    @JvmField
    val countNewApp: LiveData<Int> = newAppCount

    /**
     * At the app's start: posts the stored count, then fetches remote config and stores the
     * inventory it holds.
     */
    fun initConfig(context: Context) {
        val appContext = context.applicationContext ?: context
        newAppCount.postValue(CPCrossExPreferences.getInstance(appContext).getInt(KEY_NEW_APP, 0))
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
                fetchConfig(appContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The inventory stored by the last fetch, or null when none was stored.
     */
    fun getCategoryCrossExchanges(context: Context): List<CategoryCrossExchange>? =
        parse(CPCrossExPreferences.getInstance(context).getString(KEY_INVENTORY, ""))

    /**
     * Reads the activated remote value and stores it (see [saveInventory]).
     */
    fun fetchConfig(context: Context): List<CategoryCrossExchange>? {
        val json = try {
            FirebaseRemoteConfig.getInstance().getString(KEY_REMOTE_CONFIG)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return saveInventory(context, json)
    }

    /**
     * A parsable inventory replaces the stored one and the count of distinct apps flagged new, and
     * is returned. An empty or unparsable one returns null and keeps what was stored.
     */
    fun saveInventory(context: Context, json: String?): List<CategoryCrossExchange>? {
        val categories = parse(json) ?: return null
        val count = categories.flatMap { it.apps }.filter { it.isNew }.map { it.id }.distinct().size
        CPCrossExPreferences.getInstance(context).apply {
            putString(KEY_INVENTORY, json)
            putInt(KEY_NEW_APP, count)
        }
        newAppCount.postValue(count)
        return categories
    }

    /**
     * Null for empty or malformed JSON; null categories and apps are dropped, and a category
     * without apps gets an empty list.
     */
    private fun parse(json: String?): List<CategoryCrossExchange>? {
        if (TextUtils.isEmpty(json)) return null
        return try {
            val list: List<CategoryCrossExchange?>? = Gson().fromJson(
                json, object : TypeToken<List<CategoryCrossExchange?>>() {}.type
            )
            list?.filterNotNull()?.map { category ->
                @Suppress("USELESS_ELVIS")
                category.copy(apps = (category.apps ?: emptyList()).filterNotNull())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val KEY_REMOTE_CONFIG = "cp_cross_exchange_inventory"
        const val KEY_INVENTORY = "key_inventory_cross_exchange"
        const val KEY_NEW_APP = "key_new_app_cross_exchange"

        @Volatile
        private var instance: CPCrossExInventoryManager? = null

        @JvmStatic
        fun get(): CPCrossExInventoryManager =
            instance ?: synchronized(this) {
                instance ?: CPCrossExInventoryManager().also { instance = it }
            }
    }
}
