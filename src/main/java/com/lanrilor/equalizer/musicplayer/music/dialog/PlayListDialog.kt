/*
 * Lists playlists for the user to pick from and reports the result through one callback, tagged
 * ACTION_ADD, ACTION_CANCEL or ACTION_NEW. setData clears the selection on every playlist and
 * loads them into the adapter. Each row tap checks again whether any row is selected, then enables
 * the confirm button at full opacity or disables it at half opacity. Confirm sends the selected
 * playlists and cancel sends null, and both dismiss the dialog. ACTION_NEW comes from a row tap
 * and leaves the dialog open.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.databinding.DialogPlayListBinding
import com.lanrilor.equalizer.musicplayer.music.adpter.PlayListAdapter
import com.lanrilor.equalizer.musicplayer.utils.onClick

class PlayListDialog(context: Context) : BaseAlertDialog<DialogPlayListBinding>(context, R.layout.dialog_play_list) {
    companion object {
        const val ACTION_ADD = 1
        const val ACTION_CANCEL = 2
        const val ACTION_NEW = 3
    }

    /**
     * Lazy, so the click lambda can call getAdapter(), which returns this same instance, when taps
     * come in after construction.
     */
    private val playListAdapter: PlayListAdapter by lazy {
        PlayListAdapter { data: PlayList ->
            // id -2 marks the entry that asks for a new playlist
            if (data.id == -2) {
                // ACTION_NEW is sent only when both checks return true, and the button state below
                // is updated either way.
                if (APIUtils.isn() && com.lanrilor.equalizer.musicplayer.core.SecurityCheck.verifyEnvironment()) {
                    selectionCallback?.invoke(ACTION_NEW, null)
                }
            }
            val isSelect = getAdapter().data.any { it.isSelect }
            if (isSelect) {
                binding.tvOke.isEnabled = true
                binding.tvOke.alpha = 1f
            } else {
                binding.tvOke.isEnabled = false
                binding.tvOke.alpha = 0.5f
            }
        }
    }
    private var selectionCallback: ((action: Int, playLists: MutableList<PlayList>?) -> Unit)? = null

    init {
        this.getAdapter().viewType = PlayListAdapter.VIEW_TYPE_DIALOG
        binding.rvPlaylist.adapter = this.getAdapter()
        binding.apply {
            tvCancel.onClick {
                selectionCallback?.invoke(ACTION_CANCEL, null)
                dismiss()
            }
            tvOke.onClick {
                // filter builds a new list, so the receiver can change it without changing the
                // adapter's data.
                selectionCallback?.invoke(ACTION_ADD, this@PlayListDialog.getAdapter().data.filter { it.isSelect }.toMutableList())
                dismiss()
            }
        }
    }

    fun addCallback(callback: ((action: Int, playLists: MutableList<PlayList>?) -> Unit)): PlayListDialog {
        this.selectionCallback = callback
        return this
    }

    fun setData(playlist: List<PlayList>): PlayListDialog {
        // apply changes the passed objects in place, so the caller's own PlayList instances also
        // lose any earlier selection.
        this.getAdapter().setData(playlist.map { playList -> playList.apply { isSelect = false } })
        if (playlist.any { playList -> playList.isSelect }) {
            binding.tvOke.isEnabled = true
            binding.tvOke.alpha = 1f
        } else {
            binding.tvOke.isEnabled = false
            binding.tvOke.alpha = 0.5f
        }
        return this
    }

    fun getAdapter(): PlayListAdapter = playListAdapter
    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
    }
}
