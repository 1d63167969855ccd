package com.lanrilor.equalizer.musicplayer.game.luckywheel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanrilor.equalizer.musicplayer.databinding.ViewLuckyWheelBinding
import com.lanrilor.equalizer.musicplayer.game.luckywheel.model.LuckyItem

/**
 * The lucky wheel of the game: the wheel (view_lucky_wheel's pieView) under a fixed cursor. The
 * listener hears the index of the item the cursor stops on.
 */
class LuckyWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewLuckyWheelBinding.inflate(LayoutInflater.from(context), this, true)

    fun interface LuckyRoundItemSelectedListener {
        fun luckyRoundItemSelected(index: Int)
    }

    fun setData(items: List<LuckyItem>) {
        binding.pieView.setData(items)
    }

    fun setRound(round: Int) {
        binding.pieView.setRound(round)
    }

    fun startLuckyWheelWithTargetIndex(index: Int) {
        binding.pieView.rotateTo(index)
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener?) {
        binding.pieView.onTargetReached = listener?.let { { index: Int -> it.luckyRoundItemSelected(index) } }
    }
}
