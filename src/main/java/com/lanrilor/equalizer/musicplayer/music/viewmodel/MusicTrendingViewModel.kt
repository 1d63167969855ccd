/*
 * Builds paged LiveData of trending songs, creating a new Pager on each call with the settings
 * from createPagingConfig.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.music.search.MusicPagingSource

class MusicTrendingViewModel(application: Application): BaseViewModel(application) {
    @JvmField
    val application: Application = application

    init {
        loadAllPlayLists()
    }

    fun trendingMusic(): LiveData<PagingData<Song>> {
        // The factory runs for every new paging source, for example after an invalidation, so the
        // trending keyword is read again each time.
        val pager = Pager(
            config = createPagingConfig(),
            pagingSourceFactory = {
                MusicPagingSource(
                    AdsInventoryManager.getMusicTrendingKeyword()
                )
            }
        )

        return pager.liveData
    }

    fun createPagingConfig(): PagingConfig {
        // Loads 20 songs per page, and placeholders let the list show empty slots for songs that
        // are not loaded yet.
        return PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
        )
    }
}
