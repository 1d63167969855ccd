/*
 * Gets the current time for the device's time zone from a public time API, or falls back to the
 * last saved server time if the request fails. It then walks the stored theme shop records,
 * clearing those whose expiry has passed and stamping the rest with the checked time. The listener
 * hears checkExpires when the selected theme expires for a user without a purchase, and
 * requestDone after the loop; both run on an IO coroutine thread.
 */
package com.lanrilor.equalizer.musicplayer.theme.network

import android.content.Context

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.GsonBuilder
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.theme.ThemeManager
import com.lanrilor.equalizer.musicplayer.theme.model.TimeNetwork

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

class NetworkUtils(val listener: CheckThemeUseTimeListener, val context: Context) {
    /**
     * Read once at construction, so a selection changed later is not seen by checkThemeExpiry.
     */
    val themeId : String

    interface CheckThemeUseTimeListener {
        fun checkExpires(expires: Boolean)
        fun requestDone()
    }
    init {
       themeId = ThemeManager.themeSelect(context)
    }

    fun checkThemeUseTime() {
        val timeZone = TimeZone.getDefault()
        val queryTime = "https://www.timeapi.io/api/Time/current/zone?"
        AndroidNetworking.get(queryTime)
            .addQueryParameter("timeZone", timeZone.id)
            .setPriority(Priority.LOW)
            .setExecutor(Executors.newSingleThreadExecutor())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val gson = GsonBuilder().create()
                    val timeNetwork = gson.fromJson(response.toString(), TimeNetwork::class.java)
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so month 3 from the reply becomes index 2;
                    // milliseconds are not set and keep the value from getInstance. The calendar
                    // uses the default zone, the same zone sent as the query parameter.
                    calendar.set(
                        timeNetwork.year, timeNetwork.month - 1, timeNetwork.day,
                        timeNetwork.hour, timeNetwork.minute, timeNetwork.seconds
                    )
                    val time = calendar.time.time
                    checkThemeExpiry(time)
                    // Stored so that onError can fall back to it on a later run.
                    AppPreference.get(context).setTimeSave(time)
                }

                override fun onError(anError: ANError) {
                    // Fall back to the last time saved from the server
                    val timeSave = AppPreference.get(context).timeSave()
                    checkThemeExpiry(timeSave)
                }
            })
    }

    fun checkThemeExpiry(currentTimeInML: Long) {
        // Shared with the rest of the app before the database work starts, so readers see the new
        // time even while records are still being updated.
        MainApplication.currentDayTimeMillis = currentTimeInML
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val themeShopDao = RxSupportDatabase(context).themeShopDaoDao
            val themeShopList = themeShopDao.getThemeShopNoFlow()
            for (themeShop in themeShopList.orEmpty()) {
                // Uses <=, so a record expiring exactly now counts as expired. A record already
                // reset to 0 is rewritten again on every run with a positive current time.
                if (themeShop.expireTimeInML <= currentTimeInML) {
                    themeShop.expireTimeInML = 0
                    themeShop.unlockTimeInML = 0
                    themeShopDao.updateThemeShop(themeShop)
                    // A purchase only skips the switch back to the default theme; the record is
                    // still cleared above.
                    if (!AppPreference.get(context).isPurchased()) {
                        if (themeId == themeShop.themeId) {
                            listener.checkExpires(true)
                            // Falls back to the same default id that the free theme list uses.
                            ThemeManager.setThemeSelect(context, "theme_id_default")
                        }
                    }

                } else {
                    // Still unexpired, so the unlock time tracks the latest checked time.
                    themeShop.unlockTimeInML = currentTimeInML
                    themeShopDao.updateThemeShop(themeShop)
                }
            }
            // Called once after the loop, even when the list is null or empty.
            listener.requestDone()
        }
    }
}
