/*
 * Shows songs in a RecyclerView, each row with Glide-loaded cover art, artist, name, duration and
 * a menu button. setData replaces the backing list and redraws everything, while updateDelete
 * removes one row and rebinds the rows after it. Each bind captures its row position, so the
 * following rows must be rebound after a removal. Tapping a row calls onClick, then sets
 * MusicManager's current position to that index and its playlist to this adapter's song list. The
 * menu button shows itemMenus and passes the chosen entry, song and position to menuClick.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.databinding.ItemMusicTrendingBinding
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.showMenuOption

class SongAdapter(val onClick: (Song) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, menu choices are ignored; otherwise it receives the song, the chosen entry and
     * the bound position.
     */
    var menuClick: ((Song, ItemMenu, Int) -> Unit)? = null
    private val songs = arrayListOf<Song>()
    /**
     * Rows read this list when the menu opens, so setItemMenu needs no notify to take effect on
     * the next menu.
     */
    private val itemMenus = arrayListOf(
        ItemMenu(5, R.string.remove, R.drawable.ic_remove_playlist),
        ItemMenu(2, R.string.add_playlist, R.drawable.ic_add_playlist, isShowArrow = true),
        ItemMenu(3, R.string.share_song, R.drawable.ic_share)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SongViewHolder.
        val viewHolder = holder as SongViewHolder
        viewHolder.bindSong(songs[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongViewHolder(ItemMusicTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setData(data: List<Song>) {
        songs.clear()
        songs.addAll(data)
        notifyDataSetChanged()
    }

    fun setItemMenu(items: List<ItemMenu>) {
        itemMenus.clear()
        itemMenus.addAll(items)
    }

    /**
     * Out-of-range indexes are ignored. With 5 songs, removing index 1 leaves 4 and rebinds
     * indexes 1 to 3 (count 3).
     */
    fun updateDelete(positon: Int) {
        if (positon < songs.size && positon >= 0) {
            songs.removeAt(positon)
            notifyItemRemoved(positon)
            // Rebinds the items from the freed index on so their click handlers capture the new
            // positions.
            notifyItemRangeChanged(positon, songs.size - positon)
        }
    }

    /**
     * Exposes the live backing list, so changes made through it bypass adapter notifications.
     */
    val data: ArrayList<Song>
        get() = songs

    override fun getItemCount() = songs.size

    inner class SongViewHolder(val binding: ItemMusicTrendingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindSong(data: Song, position: Int) {
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_playlist_default)
                .error(R.drawable.ic_playlist_default)

            Glide.with(binding.ivThumbMusic)
                    .load(data.thumb)
                    .apply(requestOptions)
                    .into(binding.ivThumbMusic)

            binding.tvArtist.text = data.artist
            binding.tvNameMusic.text = data.name
            // Duration is read as seconds, so 185 shows as 03:05.
            binding.tvDurationMusic.text = DateUtils.formatElapsedTime(data.duration)

            // The captured position is only correct while the list is unchanged since the last
            // bind; the callback runs before MusicManager is updated.
            binding.root.onClick {
                onClick.invoke(data)
                MusicManager.get().currentPosition = position
                MusicManager.get().playlist = songs
            }

            binding.ivMenuMusic.onClick {
                it.showMenuOption(it.context, itemMenus, { menu ->
                    menuClick?.invoke(data, menu, position)
                })
            }
        }
    }
}
