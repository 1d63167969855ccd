/*
 * Turns search text into YouTube results and suggestions for the music UI, and keeps a record of
 * past queries. searchMusic saves the query and returns a paged stream of songs built from
 * MusicPagingSource, while searchMusicNoPager fetches one page and emits only its first stream as
 * a Song. suggestVideo combines remote suggestions with matching saved queries and publishes them
 * through lstSuggest. Results from the background work are posted to LiveData rather than
 * returned.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.base.SingleLiveEvent
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.Cc
import com.lanrilor.equalizer.musicplayer.database.alarm.HistorySearch
import com.lanrilor.equalizer.musicplayer.database.alarm.SuggestQuery
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.music.search.MusicPagingSource
import com.ralveza.extractor.Image
import com.ralveza.extractor.NewPipe
import com.ralveza.extractor.ServiceList
import com.ralveza.extractor.services.youtube.extractors.YoutubeSearchExtractor
import com.ralveza.extractor.stream.StreamInfoItem
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest suggestion list; suggestVideo and getHistorySearch both overwrite it.
     */
    val lstSuggest = MutableLiveData<List<SuggestQuery>>()
    val showSuggest = SingleLiveEvent<Boolean>()
    val resultSearchSong = SingleLiveEvent<Song>()
    /**
     * Parent job of the current suggestion request, replaced on every suggestVideo call.
     */
    private var searchJob: Job? = null

    init {
        // The default playlists are rebuilt from scratch so that PlayList(-2) is the only entry
        // before loadAllPlayLists runs.
        playlistsDefault.clear()
        val playledt = PlayList(-2)
        playlistsDefault.add(playledt)
        loadAllPlayLists()
    }

    /**
     * Takes the id from the item URL via extractVideoId, the image from the first thumbnail, and
     * the current time as the timestamp.
     */
    fun toSong(streamInfoItem: StreamInfoItem): Song {
        val id = extractVideoId(streamInfoItem.getUrl())
        val title = streamInfoItem.getName()
        val imageUrl = (streamInfoItem.getThumbnails()[0] as Image).getUrl()
        val url = streamInfoItem.getUrl()
        val author = streamInfoItem.getUploaderName()
        val duration = streamInfoItem.getDuration()
        return Song(id, title, imageUrl, url, author, duration, System.currentTimeMillis(), 0, 0)
    }

    // Returns the YouTube video id from a URL, or an empty string when it doesn't match.
    fun extractVideoId(url: String): String {
        val pattern =
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$"
        val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher = compiledPattern.matcher(url)
        if (matcher.matches()) {
            return matcher.group(5) ?: ""
        }
        return ""
    }

    fun searchMusic(query: String): LiveData<PagingData<Song>> {
        // Every paged search is recorded in history before paging starts.
        saveHistory(query)
        return Pager(
            config = pagingConfig(),
            pagingSourceFactory = {
                MusicPagingSource(query)
            }
        ).liveData
    }

    fun pagingConfig(): PagingConfig {
        // Loads 20 items per page and shows no null placeholders for items not yet loaded.
        return PagingConfig(pageSize = 20, enablePlaceholders = false)
    }

    fun searchMusicNoPager(query: String){
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            try {
                val searchService = ServiceList.YouTube
                val extractor = searchService.getSearchExtractor(query) as YoutubeSearchExtractor
                extractor.fetchPage()
                val songList = extractor.initialPage.items

                // Only the first StreamInfoItem is posted; if the page has none, resultSearchSong
                // gets no value.
                for (item in songList) {
                    if (item is StreamInfoItem) {
                        resultSearchSong.postValue(toSong(item))
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing passes the error on to the scope's handlerException after it is
                // logged.
                throw e
            }
        }
    }

    fun suggestVideo(query: String){
        // Cancelling the previous job stops an older, slower request from posting stale
        // suggestions after a newer one.
        searchJob?.cancel()
            searchJob = Job()
        viewModelScope.launch(
            handlerException() + searchJob!!
        ) {
            val lst = mutableListOf<SuggestQuery>()
            // An empty query shows saved history only when APIUtils.isn() and Cc.kp() are both
            // true; otherwise an empty query still goes to the remote lookup.
            if(query.isEmpty() && APIUtils.isn() && Cc.kp()){
                getHistorySearch()
                return@launch
            }

                // The remote and local lookups run in parallel, and both are children of
                // searchJob, so cancelling it stops both.
                val deferredSuggestions = async(Dispatchers.IO) {
                    val suggestionService = NewPipe.getService(0)
                    suggestionService.suggestionExtractor.suggestionList(query)
                }

                val deferredLocalSuggestions = async(Dispatchers.IO) {
                    // The keyword is wrapped in % wildcards on both sides.
                    dbManager.musicDao.getHistorySearchByKeyword("%$query%")
                }

                val suggestions = deferredSuggestions.await().map { SuggestQuery(it) }
                val localSuggestions = deferredLocalSuggestions.await()

                // Saved queries are listed ahead of remote suggestions.
                lst.addAll(localSuggestions.map { it.toSuggestQuery() })
                lst.addAll(suggestions)
                lstSuggest.postValue(lst)

        }
    }

    fun getHistorySearch(){
        viewModelScope.launch(handlerException()) {
            val his = withContext(Dispatchers.IO){
                dbManager.musicDao.getHistorySearch()
            }
            val list = mutableListOf<SuggestQuery>()
            list.addAll(his.map { it.toSuggestQuery() })
            lstSuggest.postValue(list)
        }
    }

    fun saveHistory(query: String) {
        viewModelScope.launch(handlerException()) {
            withContext(Dispatchers.IO) {
                val his = HistorySearch(query, System.currentTimeMillis())
                dbManager.musicDao.updateHistory(his)
            }
        }
    }

}
