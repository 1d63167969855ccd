/*
 * Shows an alert dialog that tells the user they have too few points. It offers a purchase screen
 * or a plain close.
 */
package com.lanrilor.equalizer.musicplayer.game.dialog

import android.app.Activity
import android.view.View
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.ViewOutOfPointBinding
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity

class OutOfPointDialog(activity: Activity) :
    BaseAlertDialog<ViewOutOfPointBinding>(activity, R.layout.view_out_of_point) {

    override fun onShowDialog() {
        // Each show resets the panels, keeping the root view visible and hiding the
        // get-out-of-point view.
        binding.viewRoot.visibility = View.VISIBLE
        binding.viewGetOutOfPoint.visibility = View.GONE
        binding.tvGetPremium.setOnClickListener {
            // The dialog closes before the purchase screen opens, so it doesn't stay behind it.
            dismiss()
            context?.let { PurchaseActivity.startPurchase(it) }
        }

        binding.ivCanOutOfPoint.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissDialog() {

    }

}
