/*
 * A view model that reads ThemeShop rows from the database and writes new unlock times. The rows
 * are exposed through themeShops, and the outcome of each update through success. Loading begins
 * in init and keeps posting every list the DAO emits.
 */
package com.lanrilor.equalizer.musicplayer.theme.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShop
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShopDao
import kotlinx.coroutines.launch

class PopularViewModel(application: Application): AndroidViewModel(application) {
    companion object{
        /**
         * Key in the success map under which the update result is posted.
         */
        const val UPDATE = 1
    }

    var isFirstLoadData = true
    private val database = RxSupportDatabase(application)
    /**
     * The DAO is created on first use, which happens when init calls loadData.
     */
    private val themeShopDao: ThemeShopDao by lazy { database.getThemeShopDaoDao() }

    private val mutableThemeShops = MutableLiveData<List<ThemeShop>>()
    val themeShops: LiveData<List<ThemeShop>> = mutableThemeShops

    private val mutableSuccess = MutableLiveData<Map<Int, Int>>()
    val success: LiveData<Map<Int, Int>> = mutableSuccess

    init {
        loadData()
    }

    fun updateTime(timeBonus: Long, themeId: String) {
        viewModelScope.launch {
            val sys = System.currentTimeMillis()
            // The expiry is the current time plus the bonus, and the unlock time is the current
            // time; for example, a bonus of 3600000 at time 1000 gives expiry 3601000 and unlock
            // 1000.
            val themeShop = ThemeShop(themeId, timeBonus + sys, sys)
            // A null update result is posted as 0.
            mutableSuccess.postValue(mapOf(UPDATE to (themeShopDao.updateThemeShop(themeShop) ?: 0)))
        }
    }

    fun loadData() {
        viewModelScope.launch {
            // Each list the DAO emits is posted in turn, for as long as viewModelScope is active.
            themeShopDao.getThemeShop().collect { data ->
                mutableThemeShops.postValue(data)
            }
        }
    }
}
