/*
 * Offers three ways out of this prompt: close it, open the game screen, or open the purchase
 * screen. Each click handler first dismisses the dialog, and the game and purchase handlers then
 * start their screen using the context the dialog was built with. The root view is made visible
 * when the dialog is built. The show and dismiss hooks do nothing.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.ViewOutOfPointBinding
import com.lanrilor.equalizer.musicplayer.game.GameActivity
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity
import com.lanrilor.equalizer.musicplayer.utils.visible

class OutOfPointDialog(context: Context) : BaseAlertDialog<ViewOutOfPointBinding>(context, R.layout.view_out_of_point) {
    init {
        binding.viewRoot.visible()
        binding.ivCanOutOfPoint.setOnClickListener { onCloseClick(it) }
        binding.viewGetOutOfPoint.setOnClickListener { onGameClick(context, it) }
        binding.tvGetPremium.setOnClickListener { onPurchaseClick(context, it) }
    }

    private fun onPurchaseClick(context: Context, view: View) {
        // Dismissing before the purchase screen starts keeps the dialog from still being open when
        // the user comes back.
        dismiss()
        PurchaseActivity.startPurchase(context)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGameClick(context: Context, view: View) {
        dismiss()
        context.startActivity(Intent(context, GameActivity::class.java))
    }
    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
    }
}
