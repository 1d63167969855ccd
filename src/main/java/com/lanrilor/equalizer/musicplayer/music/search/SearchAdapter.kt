/*
 * Shows paged search results as song rows, with an optional ad row at the top. Paging diffs the
 * pages through SongComparator, getItemViewType picks each row's kind, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills only song rows. The host supplies behaviour
 * through the itemClick, menuClick and setupAds callbacks and can replace the row menu with
 * setItem. Tapping a song hands the loaded items to MusicManager as its playlist before itemClick
 * runs.
 */
package com.lanrilor.equalizer.musicplayer.music.search

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.databinding.ItemMusicTrendingBinding
import com.lanrilor.equalizer.musicplayer.databinding.LayoutAdsTrendingBinding
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.showMenuOption

class SearchAdapter: PagingDataAdapter<Song, RecyclerView.ViewHolder>(SongComparator) {
    companion object {
        const val TYPE_ADS = 0
        const val TYPE_MUSIC = 1
        /**
         * Rows count as the same song when their ids match, and are rebound only when Song's
         * equals reports a change.
         */
        val SongComparator = object : DiffUtil.ItemCallback<Song>() {
            override fun areItemsTheSame(
                oldItem: Song,
                newItem: Song
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Song,
                newItem: Song
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every song row shares this list and reads it when a menu opens, so setItem changes later
     * menus without rebinding.
     */
    val menuItems = arrayListOf(
        ItemMenu(1, R.string.add_favorites, R.drawable.ic_favorite, showDes = true),
        ItemMenu(2, R.string.add_playlist, R.drawable.ic_add_playlist, showDes = true),
        ItemMenu(3, R.string.share_song, R.drawable.ic_share)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows are set up when they are created, so only song rows are filled here, and nothing
        // is filled when either check fails.
        if (holder !is MusicViewHolder || !APIUtils.isn() || !SecurityCheck.verifyEnvironment()) return
        getItem(position)?.let {
            holder.binData(it)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = if (viewType == TYPE_ADS) {
            val binding =
                LayoutAdsTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdsViewHolder(binding)

        } else {
            val binding = ItemMusicTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MusicViewHolder(binding)
        }
        return holder
    }

    /**
     * Each callback does nothing while it is null, so the host should set it before rows are
     * tapped.
     */
    var itemClick: ((Int, Song) -> Unit)? = null
    var menuClick: ((Song, ItemMenu, Int) -> Unit)? = null


    /**
     * While both checks pass, position 0 becomes the ad row, so the song at index 0 is never bound
     * into a row.
     */
    override fun getItemViewType(position: Int): Int {
        // Only the first row can hold the ad slot
        return if (position == 0 && APIUtils.isn() && SecurityCheck.verifyEnvironment()) TYPE_ADS
        else TYPE_MUSIC
    }


    inner class MusicViewHolder(val binding: ItemMusicTrendingBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun binData(data: Song) {
            binding.tvNameMusic.text = data.name
            binding.tvArtist.text = data.artist
            // formatElapsedTime reads the value as seconds, so 185 shows as 03:05.
            binding.tvDurationMusic.text = DateUtils.formatElapsedTime(data.duration)
            Glide.with(binding.root.context).load(data.thumb)
                .into(binding.ivThumbMusic)
            // The listeners are set again on every bind, so they capture this row's song rather
            // than one from an earlier bind.
            itemView.setOnClickListener {
                val manager = MusicManager.get()
                // snapshot().items holds only the pages loaded so far, and absoluteAdapterPosition
                // is read at click time rather than bind time.
                manager.playlist = snapshot().items
                manager.currentPosition = absoluteAdapterPosition
                itemClick?.invoke(absoluteAdapterPosition, data)
            }

            binding.ivMenuMusic.onClick { v ->
                showMenuOption(v, v.context, menuItems, { menu ->
                    menuClick?.invoke(data, menu, absoluteAdapterPosition)
                })
            }
        }

    }


    fun setItem(items: List<ItemMenu>) {
        menuItems.clear()
        menuItems.addAll(items)
    }

    /**
     * setupAds runs once in init, so it must be assigned before the first ad row is created; later
     * assignments do not reach existing ad rows.
     */
    inner class AdsViewHolder(adsBinding: LayoutAdsTrendingBinding) :
        RecyclerView.ViewHolder(adsBinding.root) {
        init {
            setupAds?.invoke(adsBinding)
        }
    }

    var setupAds: ((LayoutAdsTrendingBinding) -> Unit)? = null
}
