/*
 * Exposes the stored check-ins as LiveData and runs each check-in DAO call in a background
 * coroutine tied to the view model's scope. The list is loaded once at construction and reloaded
 * only by refreshCheckIns, which deleteAll calls after clearing; insertCheckIn does not reload it.
 */
package com.lanrilor.equalizer.musicplayer.game.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.theme.CheckIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInViewModel(application: Application) : BaseViewModel(application) {

    private val mutableCheckIns = MutableLiveData<List<CheckIn>>()
    val checkIns: LiveData<List<CheckIn>> = mutableCheckIns

    init {
        refreshCheckIns()
    }

    /**
     * Observers of checkIns do not see the new row until refreshCheckIns runs.
     */
    fun insertCheckIn(checkIn: CheckIn) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            dbManager.getCheckInDao().insertCheckIn(checkIn)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            dbManager.getCheckInDao().deleteAll()
            // The reload runs after the delete in the same coroutine, so it reads the cleared
            // table.
            refreshCheckIns()
        }
    }

    suspend fun getCheckInByDay(day: Long): CheckIn? {
        // Suspends the caller while the query runs on IO; the returned check-in may be null.
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO + handlerException()) {
            dbManager.getCheckInDao().getCheckInByDay(day)
        }
    }

    fun refreshCheckIns() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // postValue is needed because this runs off the main thread; it delivers the list to
            // observers on the main thread.
            mutableCheckIns.postValue(dbManager.getCheckInDao().getCheckInNoFlow())
        }
    }
}
