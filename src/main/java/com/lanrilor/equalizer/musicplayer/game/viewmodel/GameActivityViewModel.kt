/*
 * Holds the player's current and total points as LiveData, both read from AppPreference. The
 * values are loaded once at construction and change only when updatePoint rereads them. It also
 * builds its own database instance and a lazily created check-in DAO.
 */
package com.lanrilor.equalizer.musicplayer.game.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase
import com.lanrilor.equalizer.musicplayer.database.theme.CheckInDao
import com.lanrilor.equalizer.musicplayer.pref.AppPreference

class GameActivityViewModel(application: Application) : BaseViewModel(application) {
    private val application: Application = application

    /**
     * A separate RxSupportDatabase object is constructed for each view model instance.
     */
    private val database: RxSupportDatabase = RxSupportDatabase(application)
    /**
     * lazy defers getCheckInDao until the first access to this provider.
     */
    private val checkInDaoProvider: Lazy<CheckInDao> = lazy { database.getCheckInDao() }

    private val mutableYourPoint: MutableLiveData<Int> =
        MutableLiveData(AppPreference.get(application).point())
    val yourPoint: LiveData<Int> = mutableYourPoint

    private val mutableTotalPoint: MutableLiveData<Int> =
        MutableLiveData(AppPreference.get(application).pointTotal())
    val totalPoint: LiveData<Int> = mutableTotalPoint

    /**
     * Assigning value requires the main thread; rereading both preferences picks up points saved
     * since construction.
     */
    fun updatePoint() {
        mutableYourPoint.value = AppPreference.get(application).point()
        mutableTotalPoint.value = AppPreference.get(application).pointTotal()
    }
}
