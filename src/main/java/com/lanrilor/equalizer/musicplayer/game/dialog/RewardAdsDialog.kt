/*
 * Shows a reward-ad prompt: the watch-video text dismisses the dialog and then notifies the
 * supplied listener, while the cancel icon only dismisses it.
 */
package com.lanrilor.equalizer.musicplayer.game.dialog

import android.content.Context
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogRewardAdsBinding
import com.lanrilor.equalizer.musicplayer.utils.onClick

class RewardAdsDialog(context: Context, val listener: OnListener) :
    BaseAlertDialog<DialogRewardAdsBinding>(context, R.layout.dialog_reward_ads) {

    init {
        setupListener()
    }

    /**
     * Runs from init, after the base constructor, so it relies on binding already being set up by
     * then.
     */
    fun setupListener(){
        binding.apply {
            tvWatchVideoRewardAdsDialog.onClick {
                // The dialog is dismissed before the listener is called, so it is already closed
                // when onWatchVideo runs.
                dismiss()
                listener.onWatchVideo()
            }
            ivCancelRewardAdsDialog.onClick {
                dismiss()
            }
        }
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

    interface OnListener{
        fun onWatchVideo()
    }

}
