/*
 * Lists timer choices in minutes, 5 to 120 by default, and highlights the row whose value equals
 * currentValue. A tap calls onClick with the value and position, stores the value, and redraws the
 * previously selected row and the tapped row. oldPosition must point at the highlighted row for
 * its highlight to be cleared. Callers that preset currentValue should set oldPosition to match.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.Cc
import com.lanrilor.equalizer.musicplayer.databinding.ItemTimerBinding
import com.lanrilor.equalizer.musicplayer.utils.firstZero
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.setBgTint
import com.lanrilor.equalizer.musicplayer.utils.textColor

class TimerAdapter(val onClick: (Int, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val timers = arrayListOf(5, 10, 15, 30, 45, 60, 90, 120)
    /**
     * Starts at 0, so the first tap redraws row 0 even if it was never highlighted.
     */
    var oldPosition = 0
    /**
     * 0 matches none of the default values, so no row is highlighted until a value is set or
     * tapped.
     */
    var currentValue = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimerViewHolder
        viewHolder.bindTime(timers[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimerViewHolder(ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setData(data: List<Int>) {
        timers.clear()
        timers.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = timers.size

    inner class TimerViewHolder(val binding: ItemTimerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTime(timer: Int, position: Int) {
            binding.tvTimer.text = binding.tvTimer.context.getString(R.string.timer_min, firstZero(timer))
            // The highlight also needs both extra checks to return true. The else branch resets
            // the colours because rows are recycled.
            if (timer == currentValue && APIUtils.isn() && Cc.kp()) {
                binding.tvTimer.textColor(R.color.dark03)
                binding.viewRoot.setBgTint(R.color.blue_primary02)
            } else {
                binding.tvTimer.textColor(R.color.light03)
                binding.viewRoot.setBgTint(R.color.dark04)
            }

            binding.root.onClick {
                onClick.invoke(timer, position)

                // currentValue changes before the redraws, so the old row rebinds as unselected.
                // Example: with 10 at index 1 highlighted, tapping 30 at index 3 rebinds rows 1
                // and 3, and only row 3 matches.
                currentValue = timer
                notifyItemChanged(this@TimerAdapter.oldPosition)
                notifyItemChanged(position)
                this@TimerAdapter.oldPosition = position
            }
        }
    }
}
