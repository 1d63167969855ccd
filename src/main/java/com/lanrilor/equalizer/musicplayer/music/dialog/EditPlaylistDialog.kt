/*
 * Shows a rename prompt with the current playlist name filled in, and passes the edited text to a
 * callback set by the caller when the rename button is pressed. Callers chain addCallback and
 * show(name). The callback is read at click time, so it can be set before or after showing. Both
 * buttons close the dialog, and cancel never calls the callback.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogEditPlaylistBinding
import com.lanrilor.equalizer.musicplayer.utils.onClick

class EditPlaylistDialog(context: Context) : BaseAlertDialog<DialogEditPlaylistBinding>(context, R.layout.dialog_edit_playlist) {

    /**
     * Null until addCallback is given a value, and then the rename button only dismisses.
     */
    private var renameCallback: ((name: String) -> Unit)? = null

    init {
        binding.apply {
            tvCancel.onClick {
                dismiss()
            }
            tvRenameDialog.onClick {
                renameCallback?.invoke(renameField.text.toString())
                dismiss()
            }
        }
    }

    fun show(name: String): EditPlaylistDialog {
        binding.renameField.setText(name)
        show()
        return this
    }

    fun addCallback(callback: ((name: String) -> Unit)?): EditPlaylistDialog {
        this.renameCallback = callback
        return this
    }


    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
    }
}
