/*
 * Shows an alert dialog that reports points just earned, sets the amount label and closes itself
 * from the got-it button; nothing needs releasing when it is dismissed.
 */
package com.lanrilor.equalizer.musicplayer.game.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogCongratulationsBinding

class CongratulationsDialog(activity: Activity, private val point: Int) :
    BaseAlertDialog<DialogCongratulationsBinding>(
        activity, R.layout.dialog_congratulations
    ) {

    @SuppressLint("SetTextI18n")
    override fun onShowDialog() {
        // The amount is prefixed with a plus sign by hand, so a point of 30 reads +30.
        binding.tvPoint.text = "+$point"
        binding.tvGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissDialog() {

    }
}
