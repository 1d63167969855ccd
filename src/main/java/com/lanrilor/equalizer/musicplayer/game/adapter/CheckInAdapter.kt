/*
 * Shows a list of `CheckInModel` day cells in a `RecyclerView`. `setData` replaces the adapter's
 * single backing list and signals a change, and `onBindViewHolder` hands each model and its
 * position to a `CheckInViewHolder`. The holder writes the coin text, chooses a background,
 * colours, font and visibility from `isCurrentDay`, `isCheck` and `value`, and sets a click
 * listener. The list returned by `data()` is the same instance the adapter reads, so changes made
 * through it are shared.
 */
package com.lanrilor.equalizer.musicplayer.game.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.databinding.ItemDayCheckInBinding
import com.lanrilor.equalizer.musicplayer.game.model.CheckInModel
import com.lanrilor.equalizer.musicplayer.utils.inVisible
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.visible
import com.lanrilor.equalizer.musicplayer.view.CustomTextView

/**
 * The callback receives the model and the position captured when the row was bound, not a position
 * looked up at click time.
 */
class CheckInAdapter(val onClick: (CheckInModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<CheckInModel> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because `onCreateViewHolder` ignores `viewType` and only ever creates
        // `CheckInViewHolder`.
        val viewHolder = holder as CheckInViewHolder
        val model = items[position]
        viewHolder.bind(model, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CheckInViewHolder(
            ItemDayCheckInBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun setData(data: List<CheckInModel>) {
        items.clear()
        items.addAll(data)
        // The notified range covers only the new list's size; for example, passing seven models
        // reports positions 0 through 6 as changed.
        this.notifyItemRangeChanged(0, items.size)
    }

    /**
     * This returns the live backing list, not a copy, and edits made through it trigger no
     * notification.
     */
    fun data(): ArrayList<CheckInModel> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CheckInViewHolder(val binding: ItemDayCheckInBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        private fun updateStyle(data: CheckInModel) {
            // The current day is checked first, and its date label always uses the highlight
            // colour. Inside that branch, a value of exactly 1000 takes `bg_check_in_all` whether
            // or not the day is checked. For example, current day, value 1000, unchecked gives
            // `bg_check_in_all`, highlight coin colour and a visible date name.
            if (data.isCurrentDay) {
                binding.tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                binding.tvDateName.setTextColor(Color.parseColor("#FFD83D"))
                if (data.value == 1000) {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_all)
                } else {
                    if (data.isCheck) {
                        binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_today_done)
                        binding.tvCoin.setTextColor(Color.parseColor("#CF7310"))
                    } else {
                        binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_today_non)
                        binding.tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                    }
                }
                // Visibility depends only on `isCheck`: a checked cell shows the tick and hides
                // the date name, and an unchecked cell does the reverse.
                if (data.isCheck) {
                    binding.tvDateName.inVisible()
                    binding.ivChecked.visible()
                } else {
                    binding.tvDateName.text = data.name.toString()
                    binding.tvDateName.visible()
                    binding.ivChecked.inVisible()
                }

                binding.tvDateName.setFont(CustomTextView.BOLD)
            } else {
                // Every branch sets the background, coin colour, font and both visibilities,
                // because a recycled holder would otherwise keep the previous row's styling.
                if (data.isCheck) {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_done)
                    binding.tvCoin.setTextColor(Color.parseColor("#CF7310"))
                    binding.tvDateName.setTextColor(Color.parseColor("#CF7310"))
                    binding.tvDateName.inVisible()
                    binding.ivChecked.visible()
                    binding.tvDateName.setFont(CustomTextView.BOLD)
                } else {
                    binding.viewTop.setBackgroundResource(R.drawable.bg_check_in_non)
                    binding.tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                    binding.tvDateName.setFont(CustomTextView.MEDIUM)
                    binding.tvDateName.setTextColor(Color.parseColor("#F3B44B"))
                    binding.tvDateName.text = data.name.toString()
                    binding.tvDateName.visible()
                    binding.ivChecked.inVisible()
                }
            }

        }

        fun bind(data: CheckInModel, position: Int) {
            // The coin text is set before styling, so `updateStyle` only changes its colour, never
            // its content.
            binding.tvCoin.text = data.value.toString()
            updateStyle(data)
            // The listener is set again on every bind, so the callback always carries this bind's
            // model and position.
            binding.root.onClick {
                onClick.invoke(data, position)
            }
        }
    }
}
