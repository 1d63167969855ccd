/*
 * Feeds a RecyclerView with the up-next song list and shows each song as a row with thumbnail,
 * name, artist and duration. setData replaces the whole list and redraws every row.
 * getItemViewType picks the kind of row, and onCreateViewHolder builds a matching zero-height
 * Space or an inflated song row. A tap on a row records that row in MusicManager before passing
 * the position and song to onClick, and the shared menu reports the chosen option through
 * menuClick.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.databinding.ItemMusicUpNextBinding
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.showMenuOption

/**
 * Both callbacks receive the position captured when the row was last bound, not the position at
 * the moment of the tap.
 */
class UpNextAdapter(
    private val onClick: (position: Int, item: Song) -> Unit,
    private val menuClick: (item: Song, option: ItemMenu, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData clears and refills this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val songs: MutableList<Song> = mutableListOf()
    /**
     * One menu shared by every row: ids 1 to 3 are favourites, playlist and share. Only share
     * leaves showDes at its default.
     */
    private val menuItems = arrayListOf<ItemMenu>().apply {
        add(
            ItemMenu(
                1,
                R.string.add_favorites,
                R.drawable.ic_favorite,
                showDes = true
            )
        )
        add(
            ItemMenu(
                2,
                R.string.add_playlist,
                R.drawable.ic_add_playlist,
                showDes = true
            )
        )
        add(
            ItemMenu(
                3,
                R.string.share_song,
                R.drawable.ic_share
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only getItemViewType can return the space type, so this holder has no binding and
        // onBindViewHolder skips it.
        return if (viewType == VIEW_TYPE_SPACE) {
            SpaceViewHolder(Space(parent.context).apply {
                // A height of 0 keeps the extra row at position 0 from taking any visible space.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
            })
        } else {
            SongViewHolder(
                ItemMusicUpNextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only song rows are bound, so a SpaceViewHolder at position 0 shows nothing from
        // songs[0].
        if (holder is SongViewHolder) {
            holder.bind(songs[position], position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Song>) {
        songs.clear()
        songs.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    override fun getItemViewType(position: Int): Int {
        // A space row needs all four conditions: position 0, an empty id on the first song, and
        // true from both APIUtils.isn() and SecurityCheck.verifyEnvironment(). songs[0] is read
        // for every position, and RecyclerView asks for types only while the list has items.
        // Example: if the first id is empty and both checks are true, position 0 gets
        // VIEW_TYPE_SPACE and position 1 stays VIEW_TYPE_MUSIC.
        return if (songs[0].id.isEmpty() && position == 0 && APIUtils.isn() &&  SecurityCheck.verifyEnvironment()) VIEW_TYPE_SPACE else VIEW_TYPE_MUSIC
    }

    inner class SongViewHolder(private val binding: ItemMusicUpNextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Song, position: Int) {
            // The default playlist image is shown while item.thumb loads and also if that load
            // fails.
            val options: RequestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_playlist_default)
                .error(R.drawable.ic_playlist_default)
            Glide.with(binding.ivThumbMusicUpNext)
                .load(item.thumb)
                .apply(options).into(binding.ivThumbMusicUpNext)
            binding.tvNameMusicUpNext.text = item.name
            binding.tvArtist.text = item.artist
            // formatElapsedTime takes seconds, so duration is shown as seconds; 245 appears as
            // 04:05.
            binding.tvDurationMusicUpNext.text = DateUtils.formatElapsedTime(item.duration)
            binding.root.onClick {
                // absoluteAdapterPosition is read at tap time, and the manager's current position
                // is set before the callback runs.
                MusicManager.get().currentPosition = absoluteAdapterPosition
                onClick.invoke(position, item)
            }
            binding.ivMenuMusic.onClick {
                // Every row opens the same menuItems list; the callback ties the choice to this
                // row's song and bound position.
                it.showMenuOption(it.context, menuItems,
                    callback = { option ->
                        menuClick.invoke(item, option, position)
                    })
            }
        }
    }

    inner class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val VIEW_TYPE_MUSIC = 1
        private const val VIEW_TYPE_SPACE = 2
    }
}
