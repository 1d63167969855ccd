/*
 * Shows a billing error dialog with retry and close actions; callers assign the optional callbacks
 * after construction. Retry dismisses first and then runs its callback, while close runs its
 * callback first and then dismisses.
 */
package com.lanrilor.equalizer.musicplayer.purchase.dialog

import android.content.Context
import android.view.View
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.databinding.DialogErrorBillingBinding

class ErrorDialog(context: Context) :
    BaseAlertDialog<DialogErrorBillingBinding>(context, R.layout.dialog_error_billing) {

    /**
     * When null, the button only dismisses the dialog.
     */
    var actionRetry: (() -> Unit)? = null
    var actionClose: (() -> Unit)? = null
    private fun onRetryClick(view: View) {
        dismiss()
        actionRetry?.invoke()
    }

    private fun onCancelClick(view: View) {
        // Unlike retry, this callback runs while the dialog is still showing.
        actionClose?.invoke()
        dismiss()
    }

    override fun onShowDialog() {
        // Cancelability is set to false each time the dialog is shown, so only the buttons are
        // meant to close it.
        setCancelAble(false)
    }

    override fun onDismissDialog() {

    }

    init {
        binding.apply {
            tvRetry.setOnClickListener { view: View ->
                onRetryClick(
                    view
                )
            }
            ivCancel.setOnClickListener { view: View ->
                onCancelClick(
                    view
                )
            }
        }
    }
}
