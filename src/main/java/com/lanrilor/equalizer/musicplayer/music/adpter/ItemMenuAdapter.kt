/*
 * Shows menu rows with an icon, a title and an optional coin and usage description, passing row
 * clicks to onClick. While rows bind, it measures each one and adds its height to a running total,
 * which restarts at position 0. It reports a height to onAddViewDone either when the total reaches
 * targetHeight or at the last item. The holder reads and writes the adapter's fields, so the count
 * depends on rows binding in order.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.databinding.ItemMenuSongBinding
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show

class ItemMenuAdapter(
    private val onClick: (ItemMenu) -> Unit,
    private val onAddViewDone: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<ItemMenu>()
    private var totalHeight = 0
    /**
     * This starting value is replaced by the px400 dimension whenever a view holder is created, so
     * it only holds until then.
     */
    private var targetHeight = 600
    /**
     * This is cleared after the first report, and nothing here sets it back, so onAddViewDone
     * fires at most once per adapter instance.
     */
    private var canRequestMore = true

    inner class ItemMenuViewHolder(val binding: ItemMenuSongBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ItemMenu, position: Int) {
            if (position == 0) {
                totalHeight = 0
            }
            Glide.with(binding.ivItem)
                .load(data.icon)
                .apply(
                    RequestOptions().centerCrop().placeholder(R.drawable.ic_playlist_default)
                        .error(R.drawable.ic_playlist_default)
                )
                .into(binding.ivItem)
            binding.tvTitle.text = binding.root.context.getString(data.title)
            binding.viewDes.show(data.isShowDes)
            if (data.isShowDes) {
                binding.tvQuantityPoint.text = data.coin.toString()
                binding.tvUsing.text = binding.root.context.getString(data.contentUsing)
            }
            binding.root.onClick {
                onClick.invoke(data)
            }
            // Accumulate the measured item heights and report once the target height is reached
            // or the last item is bound.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalHeight += binding.root.measuredHeight
            // For example, with a target of 400 and rows 150 high, the total is 450 at the third
            // row, and 400 is reported.
            if (totalHeight >= targetHeight && canRequestMore) {
                onAddViewDone.invoke(targetHeight)
                canRequestMore = false
            }
            // For example, two rows of 150 with a target of 400 give 300 at the last row, and 300
            // is reported.
            if (position == items.size - 1 && totalHeight < targetHeight && canRequestMore) {
                onAddViewDone.invoke(totalHeight)
                canRequestMore = false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater =
            LayoutInflater.from(parent.context)
        targetHeight = parent.context.resources.getDimension(R.dimen.px400).toInt()
        val binding = ItemMenuSongBinding.inflate(layoutInflater, parent, false)
        return ItemMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only ItemMenuViewHolder instances.
        val binding = holder as ItemMenuViewHolder
        val data = items[position]
        binding.bind(data, position)
    }

    fun setData(data: List<ItemMenu>) {
        items.clear()
        items.addAll(data)
        notifyItemRangeChanged(0, data.size)
    }
}
