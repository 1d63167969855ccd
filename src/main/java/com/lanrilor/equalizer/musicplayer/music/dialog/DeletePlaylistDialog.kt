/*
 * Yes/no dialog that confirms deleting a playlist; it reports true for yes and false for no to one
 * callback, then closes. show can replace the title and description before the dialog appears, and
 * a null argument keeps the text the view already holds.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogDeletePlaylistBinding
import com.lanrilor.equalizer.musicplayer.utils.onClick

class DeletePlaylistDialog(context: Context) : BaseAlertDialog<DialogDeletePlaylistBinding>(context, R.layout.dialog_delete_playlist) {
    /**
     * Stays null until addCallback runs; until then both buttons only close the dialog.
     */
    private var callback: ((Boolean) -> Unit)? = null

    init {
        binding.tvYes.onClick {
            callback?.invoke(true)
            dismiss()
        }
        binding.tvNo.onClick {
            callback?.invoke(false)
            dismiss()
        }
    }

    fun addCallback(callback: (isDelete: Boolean) -> Unit): DeletePlaylistDialog {
        this.callback = callback
        return this
    }

    /**
     * The texts are set before super.show() so the dialog never appears with stale text; calling
     * show again with no arguments keeps the text from an earlier call.
     */
    fun show(title: String? = null, des: String? = null): DeletePlaylistDialog {
        des?.let {
            binding.tvDes.text = it
        }
        title?.let {
            binding.tvTitle.text = it
        }
        super.show()
        return this
    }

    override fun onShowDialog() {
        //unused
    }

    override fun onDismissDialog() {
        //unused
    }
}
