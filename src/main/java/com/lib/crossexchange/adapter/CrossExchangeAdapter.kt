/*
 * Lists cross-exchange apps in a RecyclerView and reports taps on a row through the onClick
 * callback. Each row shows a banner, an icon, a name, a description and an optional styled
 * call-to-action label. setData replaces the whole list and redraws every row. The view holder
 * loads both images with Glide, using the same placeholder and error drawable for each.
 */
package com.lib.crossexchange.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ItemCrossExchangeBinding
import com.lib.crossexchange.model.CrossExchange

class CrossExchangeAdapter(
    private val onClick: (CrossExchange) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var crossExchanges = arrayListOf<CrossExchange>()

    /**
     * Only CrossExchangeViewHolder is ever created, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as CrossExchangeViewHolder).bin(crossExchanges[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CrossExchangeViewHolder(
            ItemCrossExchangeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )

    override fun getItemCount(): Int = crossExchanges.size

    /**
     * Copies the items into the adapter's own list and refreshes every row, since no per-item
     * change is computed.
     */
    fun setData(data: List<CrossExchange>) {
        this.crossExchanges.clear()
        this.crossExchanges.addAll(data)
        notifyDataSetChanged()
    }

    inner class CrossExchangeViewHolder(val binding: ItemCrossExchangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bin(data: CrossExchange, position: Int) {
            // The listener is set on every bind so that a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onClick(data)
            }
            val requestOptions = RequestOptions().apply {
                // Banners are resized to 1024 by 500 pixels and centre-cropped.
                override(1024, 500).centerCrop()
                placeholder(R.drawable.cross_exchange_img_demo_list)
                error(R.drawable.cross_exchange_img_demo_list)
            }

            val requestOptionRounded = RequestOptions().apply {
                // Icons are resized to 200 by 200 pixels with a corner radius of 40 pixels.
                override(200, 200)
                    .transform(RoundedCorners(40))
                placeholder(R.drawable.cross_exchange_img_demo_list)
                error(R.drawable.cross_exchange_img_demo_list)
            }
            binding.apply {
                Glide.with(ivItemBanner)
                    .load(data.banner)
                    .apply(requestOptions).into(ivItemBanner)
                Glide.with(ivIconApp)
                    .load(data.icon)
                    .apply(requestOptionRounded).into(ivIconApp)
                tvAppName.text = data.name
                tvDesApp.text = data.des
                // Each call-to-action field is optional, and the layout's default stays in place
                // when it is null. A colour string that Color.parseColor cannot parse throws
                // IllegalArgumentException during binding.
                data.textCta?.let { tvOpen.text = it }
                data.colorCta?.let {
                    tvOpen.setTextColor(Color.parseColor(it))
                }
                data.backgroundCta?.let {
                    viewTextOpen.setCardBackgroundColor(Color.parseColor(it))
                }
                ivNewItem.isVisible = data.isNew
            }
        }
    }
}
