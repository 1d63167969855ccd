/*
 * Lists search suggestions and past queries, and each row shows the query text with an icon
 * marking it as history or as a suggestion. Rows report taps through onSearch: the quick icon
 * passes directSearch as false, and a tap anywhere else on the row passes true.
 */
package com.lanrilor.equalizer.musicplayer.music.search

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseRecyclerViewAdapter
import com.lanrilor.equalizer.musicplayer.base.BaseViewHolder
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.alarm.SuggestQuery
import com.lanrilor.equalizer.musicplayer.databinding.ItemSuggestSearchVideoBinding
import com.lanrilor.equalizer.musicplayer.utils.onClick

class SearchSuggestAdapter(
    val onSearch: (query: String, directSearch: Boolean) -> Unit
) : BaseRecyclerViewAdapter<ItemSuggestSearchVideoBinding, SuggestQuery>() {
    override fun createHolder(
        binding: ItemSuggestSearchVideoBinding,
        viewType: Int
    ): BaseViewHolder<ItemSuggestSearchVideoBinding, SuggestQuery> {
        return SuggestViewHolder(binding)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_suggest_search_video
    }

    inner class SuggestViewHolder(val binding: ItemSuggestSearchVideoBinding) :
        BaseViewHolder<ItemSuggestSearchVideoBinding, SuggestQuery>(binding) {
        override fun populateData(position: Int, data: SuggestQuery) {
            super.populateData(position, data)
            SecurityCheck.verifyEnvironment()
            // The query is captured here, so both click listeners, registered again on every bind,
            // send this row's text rather than an earlier row's.
            val query = data.query

            binding.imgFast.onClick {
                onSearch(query, false)
            }
            binding.root.onClick {
                onSearch(query, true)
            }
            binding.tvTitle.text = query
            // isHistory selects the history icon, and every other entry gets the search icon.
            binding.imgThumb.setImageResource(if (data.isHistory) R.drawable.all_ic_history else R.drawable.all_ic_search)
        }
    }
}
