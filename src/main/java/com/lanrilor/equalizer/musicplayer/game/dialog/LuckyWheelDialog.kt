/*
 * Runs a points-for-spins lucky wheel inside a dialog fragment, with the spin count, point balance
 * and lifetime point total kept in AppPreference. The dialog switches between three panels: spin,
 * redeem and get-coin. Pressing spin uses up one stored spin and starts the wheel toward a random
 * slot. When the wheel reports the slot it landed on, the prize is added to the balance and the
 * get-coin panel is shown. Redeeming trades points for spins, or tells the host listener that
 * points ran out. The host hears about every dismissal through OnListener.
 */
package com.lanrilor.equalizer.musicplayer.game.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseDialogFragment
import com.lanrilor.equalizer.musicplayer.databinding.DialogLuckyWheelBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.game.luckywheel.model.LuckyItem
import com.lanrilor.equalizer.musicplayer.game.luckywheel.utils.LuckyWheelUtils
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import java.util.Random

class LuckyWheelDialog(private val listener: OnListener) :
    BaseDialogFragment<DialogLuckyWheelBinding>(LuckyWheelBindingInflater) {
    /**
     * Loaded once in init; slot indexes reported by the wheel's selected listener index into this
     * same list.
     */
    private lateinit var luckyItems: List<LuckyItem>
    /**
     * In-memory copy of the stored spin count. It is written back to AppPreference each time it
     * changes.
     */
    private var spinCount: Int = 0
    private var round: Int = 5


    override fun init() {
        // Called outside the context null check, so the context may be null at this call.
        luckyItems = LuckyWheelUtils.getListLucky(context)
        context?.let {
            spinCount = AppPreference.get(it).numberSpin()
        }

        binding.luckyWheel.setData(luckyItems)
        binding.luckyWheel.setRound(5)

        binding.tvSpinCount.text = context?.getString(R.string.game_dialog_spin_count, spinCount)
        // Fills the get-coin panel's text ahead of time; the real prize overwrites it in the
        // selected listener.
        showGetCoin(185)
        binding.tvRedeem3Spin.text = context?.getString(R.string.dialog_game_bt_redeem_spin, 3, 150)
        binding.tvRedeem6Spin.text = context?.getString(R.string.dialog_game_bt_redeem_spin, 6, 250)
    }

    override fun setupListener() {
        // Spins only while spinCount is positive; otherwise the spin panel is swapped for the
        // redeem panel.
        binding.tvSpin.setOnClickListener {
            if (spinCount > 0) {
                val index = randomIndex(luckyItems.size)
                binding.luckyWheel.startLuckyWheelWithTargetIndex(index)
                binding.luckyWheel.setRound(randomRound())
                // Greys out and disables the button so a second spin can't start mid-spin; the
                // selected listener turns it back on.
                binding.tvSpin.alpha = 0.5f
                binding.tvSpin.isEnabled = false
                // The spin is charged and saved when the wheel starts, not when the result
                // arrives, so closing the dialog mid-spin still uses it up.
                spinCount--
                context?.let { cxt ->
                    AppPreference.get(cxt).setNumberSpin(spinCount)
                }

                binding.tvSpinCount.text =
                    context?.getString(R.string.game_dialog_spin_count, spinCount)
            } else {
                binding.viewSpin.visibility = View.INVISIBLE
                binding.viewRedeemSpin.visibility = View.VISIBLE
            }
        }

        // The wheel calls this with the landed slot index; the prize comes from luckyItems at that
        // index.
        binding.luckyWheel.setLuckyRoundItemSelectedListener {
            context?.let { cxt ->
                FireBaseLogEvents.getInstance().log("spin_get_point")
                binding.tvSpin.alpha = 1f
                binding.tvSpin.isEnabled = true
                val perValue = luckyItems[it]
                var value = perValue.value
                val oldPoint = AppPreference.get(cxt).point()
                // A negative prize value doubles the balance instead of subtracting. For example,
                // with oldPoint 40 and a slot value of -1, value becomes 40, newPoint is 80, and
                // pointTotal also grows by 40.
                if (perValue.value < 0) {
                    value = oldPoint
                }
                val newPoint = oldPoint + value
                AppPreference.get(cxt).setPoint(newPoint)
                AppPreference.get(cxt)
                    .setPointTotal(AppPreference.get(cxt).pointTotal() + value)
                showGetCoin(value)
                binding.viewSpin.visibility = View.INVISIBLE
                binding.viewGetCoin.visibility = View.VISIBLE
            }
        }

        binding.tvGotIt.setOnClickListener {
            binding.viewGetCoin.visibility = View.INVISIBLE
            binding.viewSpin.visibility = View.VISIBLE
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvRedeem3Spin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("spin_buy_3_spin")
            startRedeem(3, 150)
        }

        binding.tvRedeem6Spin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("spin_buy_5_spin")
            startRedeem(6, 250)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showGetCoin(coin: Int) {
        binding.tvPointReceive.text = "+${coin}"
        context?.let { cxt ->
            val textFormat = cxt.getString(R.string.game_dialog_get_coin_des_1, coin)
            val textFormat2 = cxt.getString(R.string.game_dialog_get_coin_des_2)
            val spannable = SpannableString("$textFormat $textFormat2")

            // If the coin drawable can't be loaded, the description text stays as it was.
            ContextCompat.getDrawable(cxt, R.drawable.activity_theme_ic_coin)?.let { drawable ->
                val bounds = Rect()
                val textPaint = binding.tvDesGetCoin.paint
                // The icon size comes from the height of the first character of the formatted
                // text, so the coin matches the text size.
                textPaint.getTextBounds(textFormat, 0, 1, bounds)
                val textHeight = bounds.height()
                binding.tvDesGetCoin.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                drawableToBitmap(drawable, textHeight)?.let { drawableTo ->
                    val startIndex = textFormat.length - 2
                    val endIndex = textFormat.length - 1

                    val imageSpan = ImageSpan(cxt, drawableTo, ImageSpan.ALIGN_BASELINE)
                    spannable.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvDesGetCoin.text = spannable
                }
            }

        }
    }

    private fun startRedeem(redeem: Int, point: Int) {
        context?.let { cxt ->
            binding.viewRedeemSpin.post {
                redeemSpins(cxt, point, this, redeem)
            }
        }
    }

    /**
     * Charges point and adds redeem spins only when the stored balance covers the price. For
     * example, with 200 points, redeeming 3 spins for 150 leaves 50 points and adds 3 spins. With
     * fewer points than the price, the host is told and the dialog dismissed. In both cases the
     * spin panel and count are then refreshed.
     */
    private fun redeemSpins(cxt: Context, point: Int, dialog: LuckyWheelDialog, redeem: Int) {
        val currentPoint = AppPreference.get(cxt).point()
        if (currentPoint >= point) {
            spinCount += redeem
            val newPoint = currentPoint - point
            AppPreference.get(cxt).setPoint(newPoint)
            AppPreference.get(cxt).setNumberSpin(spinCount)
        } else {
            listener.outOfPoint()
            dialog.dismiss()
        }
        binding.viewRedeemSpin.visibility = View.INVISIBLE
        binding.viewSpin.visibility = View.VISIBLE
        binding.tvSpinCount.text =
            context?.getString(R.string.game_dialog_spin_count, spinCount)
    }

    private fun randomIndex(max: Int): Int {
        return Random().nextInt(max - 1) + 0
    }

    private fun randomRound(): Int {
        return Random().nextInt(4) + 2
    }

    /**
     * Host callbacks. On the short-of-points path, outOfPoint fires before the dismissal that
     * triggers onDismiss.
     */
    interface OnListener {
        fun onDismiss()
        fun outOfPoint()
    }

    /**
     * Forwards every dismissal to the host, including cancel and the out-of-points path, after the
     * base fragment has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    /**
     * Passed to the base fragment as the function that builds the view binding from its inflater.
     */
    private object LuckyWheelBindingInflater : Function1<LayoutInflater, DialogLuckyWheelBinding> {
        override fun invoke(p1: LayoutInflater): DialogLuckyWheelBinding {
            return DialogLuckyWheelBinding.inflate(p1)
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned unscaled. Any other drawable is drawn at four
     * times its intrinsic size and then scaled down to a widthPixels square, which gives a sharper
     * result than drawing small.
     */
    private fun drawableToBitmap(drawable: Drawable, widthPixels: Int): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth * 4,
            drawable.intrinsicHeight * 4,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return Bitmap.createScaledBitmap(bitmap, widthPixels, widthPixels, false)
    }
}
