/*
 * Shows a message passed in by the caller with two actions: dismiss, or open this app's system
 * settings page and then close. The settings intent can be replaced with setIntent before the user
 * taps, but its data is overwritten with this package's URI at tap time.
 */
package com.lanrilor.equalizer.musicplayer.peripheral

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogDeniedPermissionBinding

class DeniedPermissionDialog(context: Context, textDes: String) : BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {
    /**
     * Defaults to the app-details settings screen; setIntent swaps it and returns the dialog so
     * calls can be chained.
     */
    private var settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

    init {
        with(binding){
            tvDismiss.setOnClickListener { view -> onDismissClick(view) }
            tvContent.text = textDes
            tvSetting.setOnClickListener {view -> openAppSettings(context, view) }

        }
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }


    private fun openAppSettings(context: Context, view: View) {
        // Replaces any data already on an intent given to setIntent; the URI is "package:"
        // followed by this app's package name.
        settingsIntent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(settingsIntent)
        dismiss()
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    fun setIntent(intent: Intent): DeniedPermissionDialog {
        this@DeniedPermissionDialog.settingsIntent = intent
        return this@DeniedPermissionDialog
    }
}
