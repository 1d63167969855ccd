/*
 * Shows PlayList rows in a RecyclerView in one of two modes, chosen by the adapter-wide viewType.
 * setData fills the private list, and getItemViewType reports viewType for every row, so
 * onCreateViewHolder builds only DialogViewHolder or only FragmentViewHolder, both reusing
 * BaseViewHolder2 for thumbnail, name and song count. In fragment mode a tap calls onClick and the
 * more button opens menuItems, reporting the choice through menuClick with the bound position. In
 * dialog mode a tap toggles isSelect on the shared PlayList and redraws that row. updateDelete and
 * updateReName change the list in place and notify only the rows affected.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.databinding.ItemPlaylistMusicBinding
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.showMenuOption

/**
 * onClick receives the same PlayList object held in the list, so a flag flipped in dialog mode is
 * already visible to the caller.
 */
class PlayListAdapter(
    private val onClick: (playList: PlayList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class FragmentViewHolder(val fragmentBinding: ItemPlaylistMusicBinding) :
        BaseViewHolder2(fragmentBinding) {
        override fun bind(data: PlayList, position: Int) {
            super.bind(data, position)
            fragmentBinding.root.onClick {
                onClick.invoke(data)
            }
            fragmentBinding.ivMore.onClick {
                // The chosen ItemMenu is forwarded with this row's data and position; if menuClick
                // is null the choice is dropped.
                it.showMenuOption(it.context, menuItems) {
                    menuClick?.invoke(data, it, position)
                }

            }

        }
    }

    inner class DialogViewHolder(val dialogBinding: ItemPlaylistMusicBinding) :
        BaseViewHolder2(dialogBinding) {
        override fun bind(data: PlayList, position: Int) {
            super.bind(data, position)
            // Id -2 marks the "create new playlist" entry
            if (data.id == -2 && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                // A second Glide load into the same ImageView replaces the one started in
                // super.bind, so this entry shows the black placeholder instead.
                val options = RequestOptions().centerCrop().placeholder(R.drawable.ic_playlist_default_black)
                    .error(R.drawable.ic_playlist_default_black)
                Glide.with(dialogBinding.ivThumb).load(data.thumb).apply(options).into(dialogBinding.ivThumb)

                dialogBinding.ivMore.setImageResource(R.drawable.ic_add_playlist_dialog)
                dialogBinding.root.onClick {
                    onClick.invoke(data)
                }
                dialogBinding.tvNameSong.text = dialogBinding.tvNameSong.context.getString(R.string.create_new_playlist)
                dialogBinding.tvMusicNumber.visibility = View.GONE
            } else {
                // Rows reach this branch whenever the create-entry test fails, including an id of
                // -2 when either check fails.
                if (data.isSelect) {
                    dialogBinding.ivMore.setImageResource(R.drawable.ic_select_playlist)
                } else {
                    dialogBinding.ivMore.setImageResource(R.drawable.ic_unselect_playlist)
                }
                dialogBinding.root.onClick {
                    // The flag is flipped before notifying so the rebind shows the matching icon;
                    // position is the one captured at bind time.
                    data.isSelect = !data.isSelect
                    notifyItemChanged(position)
                    onClick.invoke(data)
                }
                // Holders are recycled, so a holder that last showed the create entry with the
                // count hidden must be made visible again.
                dialogBinding.tvMusicNumber.visibility = View.VISIBLE
            }
        }
    }

    open inner class BaseViewHolder2(val binding: ItemPlaylistMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(data: PlayList, position: Int) {
            Glide.with(binding.ivThumb).load(data.thumb)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_playlist_default)
                    .error(R.drawable.ic_playlist_default)).into(binding.ivThumb)
            binding.tvNameSong.text = data.name
            // numberSongs is both the plural quantity and the format argument, so 1 picks the
            // singular form and fills in "1".
            binding.tvMusicNumber.text =
                binding.root.resources.getQuantityString(R.plurals.song_number, data.numberSongs, data.numberSongs)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder2).bind(playLists[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than VIEW_TYPE_DIALOG, not just VIEW_TYPE_FRAGMENT, yields fragment
        // rows.
        return if (viewType == VIEW_TYPE_DIALOG) {
            DialogViewHolder(ItemPlaylistMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {

            FragmentViewHolder(ItemPlaylistMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object {
        val VIEW_TYPE_DIALOG = 1
        val VIEW_TYPE_FRAGMENT = 2
    }

    private val playLists = arrayListOf<PlayList>()
    /**
     * Returns the backing list itself, so edits made through it are not notified to the
     * RecyclerView.
     */
    val data get() = playLists
    val menuItems = listOf(
        ItemMenu(4, R.string.edit_name, R.drawable.ic_edit_playlist),
        ItemMenu(5, R.string.all_delete, R.drawable.ic_delete),
    )
    var viewType = VIEW_TYPE_FRAGMENT
        set(value) {
            field = value
            // Every existing position is notified so each row is rebound for the new mode.
            notifyItemRangeChanged(0, playLists.size)
        }
    var menuClick: ((PlayList, ItemMenu, position: Int) -> Unit)? = null
    override fun getItemCount(): Int = playLists.size
    /**
     * Entries are copied into the adapter's own list, so later changes to the argument list itself
     * are not seen.
     */
    fun setData(data: List<PlayList>) {
        playLists.clear()
        playLists.addAll(data)
        notifyDataSetChanged()
    }


    fun updateDelete(position: Int){
        // Out-of-range positions such as -1 or the current size are ignored.
        if(position<playLists.size&&position>=0){
            if(APIUtils.isn()){
                playLists.removeAt(position)
                // Also rebinds the rows from this index on, since bind stores the position in its
                // click handlers.
                notifyItemRemoved(position)
                // With 5 rows and position 2, the list drops to 4 and rows 2 and 3 are rebound.
                notifyItemRangeChanged(position, playLists.size - position)
            }

        }
    }

    fun updateReName(position: Int,newName:String){
        if(position<playLists.size&&position>=0){
            // If either check fails the name is left unchanged and nothing is reported.
            if(APIUtils.isn()&&SecurityCheck.verifyEnvironment()){
                playLists[position].name=newName
                notifyItemChanged(position)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }
}
