/*
 * Shows a notification-permission dialog whose tvAllow button calls Listener.allow() and then
 * dismisses; nothing runs on dismiss.
 */
package com.lanrilor.equalizer.musicplayer.home.dialog

import android.app.Activity
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogPermissionNotificationBinding

class PermissionNotificationDialog(activity: Activity, private val listener: Listener) :
    BaseAlertDialog<DialogPermissionNotificationBinding>(activity, R.layout.dialog_permission_notification) {

    /**
     * The click handler is attached whenever the dialog is shown, so allow() runs before dismiss()
     * closes it.
     */
    override fun onShowDialog() {
        binding.tvAllow.setOnClickListener {
            listener.allow()
            dismiss()
        }
    }

    override fun onDismissDialog() {
    }

    interface Listener {
        fun allow()
    }
}
