package com.lanrilor.equalizer.musicplayer.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Data-binding version of BaseDialogAlert: an AlertDialog around the inflated binding, created on
 * the first show and reused afterwards. onShowDialog runs after each real show, onDismissDialog on
 * every dismissal.
 */
abstract class BaseAlertDialog<B : ViewDataBinding>(val context: Context, @LayoutRes layoutId: Int) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    var dialog: AlertDialog? = null
    private var cancelAble = true

    abstract fun onShowDialog()

    open fun onDismissDialog() {
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun setCancelAble(isCancelAble: Boolean) {
        cancelAble = isCancelAble
        dialog?.setCancelable(isCancelAble)
    }

    /**
     * cancelable only controls outside touches; the back key follows setCancelAble. Nothing is
     * shown while the activity behind is finishing.
     */
    fun show() = show(false)

    fun show(cancelable: Boolean) {
        if (context is Activity && context.isFinishing) return
        val dialog = dialog ?: AlertDialog.Builder(context).setView(binding.root).create().also {
            it.setOnDismissListener { onDismissDialog() }
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = it
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelAble)
        dialog.show()
        onShowDialog()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
