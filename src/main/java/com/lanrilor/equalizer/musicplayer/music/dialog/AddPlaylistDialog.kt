/*
 * Asks for a playlist name and hands the result to a single callback. Confirming passes the
 * current text of the field, which may be empty; cancelling passes null; both then close the
 * dialog. The clear icon shows only while the text is not blank, and tapping it empties the field.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogAddPlaylistBinding
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show

class AddPlaylistDialog(context: Context) :
    BaseAlertDialog<DialogAddPlaylistBinding>(context, R.layout.dialog_add_playlist) {
    /**
     * Set through addCallback after init has wired the buttons; the handlers read it at click
     * time, and while it is null both buttons only close the dialog.
     */
    private var callback: ((String?) -> Unit)? = null

    init {
        binding.tvCancel.onClick {
            callback?.invoke(null)
            dismiss()
        }

        binding.tvRenameDialog.onClick {
            callback?.invoke(binding.edtNameAddPlaylist.text.toString())
            dismiss()
        }
        binding.ivClearTextAddPlaylist.onClick {
            binding.edtNameAddPlaylist.text?.clear()
        }

        binding.edtNameAddPlaylist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank input such as three spaces hides the clear icon even though the field is
                // not empty.
                binding.ivClearTextAddPlaylist.show(!s.isNullOrBlank() && s.isNotEmpty())
            }
        })
    }

    /**
     * Returns this so it can be chained straight after construction.
     */
    fun addCallback(callback: ((String?) -> Unit)?): AddPlaylistDialog {
        this.callback = callback
        return this
    }

    override fun onShowDialog() {
        //unused
    }

    override fun onDismissDialog() {
        //unused
    }
}
