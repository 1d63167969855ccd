/*
 * Pages YouTube search results as Song items for the Paging library. load turns the integer key
 * into a searchSongs call, which builds a new search extractor every time. Page 1 returns a blank
 * Song followed by the first page's stream items. Later keys move forward through the Page cursor
 * kept in currentPage, so they follow the order of calls, not the key's value.
 */
package com.lanrilor.equalizer.musicplayer.music.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.utils.id
import com.ralveza.extractor.InfoItem
import com.ralveza.extractor.Page
import com.ralveza.extractor.ServiceList
import com.ralveza.extractor.services.youtube.extractors.YoutubeSearchExtractor
import com.ralveza.extractor.stream.StreamInfoItem
import java.io.IOException

class MusicPagingSource(private val query: String) : PagingSource<Int, Song>() {

    /**
     * The cursor of the last page fetched. Page 1 clears it, and each later load advances it once.
     */
    private var currentPage : Page? = null

    @Throws(IOException::class)
    private fun searchSongs(query: String, page: Int): List<Song> {
        val extractor = ServiceList.YouTube.getSearchExtractor(query) as YoutubeSearchExtractor
        extractor.fetchPage()
        val results = mutableListOf<Song>()

        if (page == DEFAULT_PAGE_INDEX) {
            // A blank query gives an empty list, and load then returns a page with no next key.
            if (query.isEmpty() || query.isBlank()) return results
            results.add(0, Song())
            results.run {
                currentPage = null
                // A failure here is passed on as an IOException, so load returns LoadResult.Error.
                val items: List<InfoItem> = try {
                    extractor.initialPage.items
                } catch (ex: Exception) {
                    throw IOException(ex)
                }
                items.forEach { item ->
                    if (item is StreamInfoItem) {
                        add(item.toSong())
                    }
                }
            }
        } else {
            // With no cursor yet, the next page comes from the initial page, but only if both
            // checks pass. Otherwise it comes from getPage(currentPage).
            val nextPage : Page? = if (currentPage == null && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                extractor.initialPage.nextPage
            } else {
                extractor.getPage(currentPage)?.nextPage
            }

            currentPage = nextPage

            // A missing page, or one with an empty url, ends paging: the empty list makes load set
            // nextKey to null.
            if (currentPage == null || currentPage?.url.isNullOrEmpty()) {
                return results
            }
            val moreItems = extractor.getPage(currentPage).items
            moreItems.forEach { item ->
                if (item is StreamInfoItem) {
                    results.add(item.toSong())
                }
            }
        }
        return results
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Song> {
        val currentPage = params.key ?: DEFAULT_PAGE_INDEX
        return try {
            val songs = searchSongs(query, currentPage)
            LoadResult.Page(
                data = songs,
                prevKey = if (currentPage == DEFAULT_PAGE_INDEX) null else currentPage - 1,
                nextKey = if (songs.isEmpty()) null else currentPage + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Uses the page nearest the anchor: its prevKey plus one, or else its nextKey minus one. For
     * example, prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Song>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_PAGE_INDEX = 1
    }

    /**
     * The first thumbnail becomes the cover, dateCreated is the load time, and play time and
     * favourite start at zero.
     */
    private fun StreamInfoItem.toSong(): Song {
        return Song(
            id = id(url),
            name = name,
            thumb = thumbnails[0].url,
            url = url,
            artist = uploaderName,
            duration = duration,
            dateCreated = System.currentTimeMillis(),
            timePlayed = 0L,
            isFavorite = 0,
        )
    }
}
