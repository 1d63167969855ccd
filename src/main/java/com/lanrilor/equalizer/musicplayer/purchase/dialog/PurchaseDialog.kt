package com.lanrilor.equalizer.musicplayer.purchase.dialog

import com.lanrilor.equalizer.musicplayer.base.BaseDialogFragment
import com.lanrilor.equalizer.musicplayer.databinding.DialogPurchaseBinding

/**
 * Thanks the user once a purchase has gone through; OK closes it.
 */
class PurchaseDialog : BaseDialogFragment<DialogPurchaseBinding>(DialogPurchaseBinding::inflate) {

    override fun init() {
    }

    override fun setupListener() {
        binding.tvPurchaseDoneOk.setOnClickListener { dismiss() }
    }
}
