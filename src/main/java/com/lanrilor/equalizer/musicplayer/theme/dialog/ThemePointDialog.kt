/*
 * Shows a full-screen dialog that previews a theme and offers three point prices for unlocking it.
 * It opens on a preview panel and switches to a price panel when the unlock view is tapped. Price
 * taps only report the price to ThemePointListener. The caller then calls showDialogSuccess or
 * showDialogOutOfPoint, which swap the visible panel on the same lazily inflated binding. The
 * out-of-points panel leads to GameActivity or PurchaseActivity. The listener is assigned after
 * construction and is told of each dismissal while set.
 */
package com.lanrilor.equalizer.musicplayer.theme.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.databinding.DialogThemePointBinding
import com.lanrilor.equalizer.musicplayer.game.GameActivity
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity
import com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo

/**
 * themeInfo supplies the preview image and the min and max prices; the middle price is derived
 * from them.
 */
class ThemePointDialog(private val themeInfo: ThemeInfo) :
    DialogFragment() {

    /**
     * For the fragment manager, which recreates a showing dialog with no arguments. The theme and
     * the listener are lost then, so onCreate closes it.
     */
    constructor() : this(ThemeInfo("", "", null, null, 0, 0, false))

    /**
     * Inflated on first read of binding, so onCreateView and both showDialog methods work on the
     * same view instance.
     */
    private val bindingLazy = lazy<DialogThemePointBinding> {
        DialogThemePointBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Fixed at construction, so the middle label and the value passed to clickMedium always agree.
     */
    private val mediumPrice = calculateMediumPrice()
    var themePointListener: ThemePointListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog builds the dialog, so the full-screen style applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, which DialogFragment does after
        // this method returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        themePointListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val context = context
            // With no context nothing is loaded and no click handler is wired.
            if (context != null) {
                // RoundedCorners takes a radius in pixels.
                Glide.with(ivPreview)
                    .load(themeInfo.avatarTheme)
                    .apply(RequestOptions().transform(RoundedCorners(30)))
                    .into(ivPreview)
                tvGet3Days.text = context.getString(R.string.all_days, themeInfo.minPrice)
                tvGet5Days.text = context.getString(R.string.all_days, mediumPrice)
                tvGet7Days.text = context.getString(R.string.all_days, themeInfo.maxPrice)

                ivCancelGetTheme.setOnClickListener {
                    dismiss()
                }
                ivCancelPreview.setOnClickListener {
                    dismiss()
                }
                tvGotIt.setOnClickListener {
                    dismiss()
                }
                viewUnlockCoin.setOnClickListener {
                    viewPreview.visibility = View.GONE
                    viewGetTheme.visibility = View.VISIBLE
                }

                // Price taps do not dismiss, so the caller can then show the success or
                // out-of-points panel in this dialog.
                viewGet3Days.setOnClickListener {
                    themePointListener?.clickMin(themeInfo.minPrice)
                }
                viewGet5Days.setOnClickListener {
                    themePointListener?.clickMedium(mediumPrice)
                }
                viewGet7Days.setOnClickListener {
                    themePointListener?.clickMax(themeInfo.maxPrice)
                }
                // Unlike the price taps, premium notifies the listener and then closes the dialog.
                tvPremium.setOnClickListener {
                    themePointListener?.clickPremium()
                    dismiss()
                }

                viewOutOfPoint.ivCanOutOfPoint.setOnClickListener {
                    dismiss()
                }
                // The context captured above stays usable for starting GameActivity after dismiss.
                viewOutOfPoint.viewGetOutOfPoint.setOnClickListener {
                    dismiss()
                    context.startActivity(Intent(context, GameActivity::class.java))
                }
                viewOutOfPoint.tvGetPremium.setOnClickListener {
                    dismiss()
                    PurchaseActivity.startPurchase(context)
                }
            }
        }
    }

    // Average of min and max price, rounded down to a multiple of ten once it reaches ten
    fun calculateMediumPrice(): Int {
        // Integer division, then flooring: min 15, max 60 gives 75 / 2 = 37, then 30; min 3, max 8
        // gives 5, left as is.
        var medium = (themeInfo.maxPrice + themeInfo.minPrice) / 2
        medium = if (medium >= 10) {
            medium - (medium % 10)
        } else {
            medium
        }
        return medium
    }

    /**
     * Replaces the price panel with the congratulations panel and fills in the bonus text; tvGotIt
     * closes it.
     */
    fun showDialogSuccess(timeBonus: Int) {
        binding.apply {
            viewGetTheme.visibility = View.GONE
            viewCongratulations.visibility = View.VISIBLE
            val context = context
            context?.let {
                tvTimeBonus.text = it.getString(R.string.theme_time_bonus, timeBonus)
            }
        }
    }

    /**
     * Replaces the price panel with the out-of-points panel, whose buttons were wired in
     * onViewCreated.
     */
    fun showDialogOutOfPoint() {
        binding.apply {
            viewGetTheme.visibility = View.GONE
            viewOutOfPoint.viewRoot.visibility = View.VISIBLE
        }
    }

    val binding: DialogThemePointBinding
        get() = bindingLazy.value

    /**
     * Price callbacks receive the same values shown on the three labels.
     */
    interface ThemePointListener {
        fun clickMin(price: Int)
        fun clickMedium(price: Int)
        fun clickMax(price: Int)
        fun clickPremium()
        fun onDismiss(dialog: DialogInterface)
    }

    /**
     * Commits with state loss so showing after the host has saved its state does not throw; an
     * IllegalStateException from the transaction is only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

}
