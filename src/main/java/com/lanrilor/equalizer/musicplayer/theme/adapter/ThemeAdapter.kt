package com.lanrilor.equalizer.musicplayer.theme.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrilor.equalizer.musicplayer.databinding.ItemThemeBinding
import com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo
import com.lanrilor.equalizer.musicplayer.theme.utils.GradientTextViewUtil

/**
 * Binds a list of ThemeInfo rows through data binding and marks every row whose idTheme equals
 * themeSelectId as checked. updateSelect moves that mark by rebinding just the old and new rows,
 * while changeBillingStatus sets the purchase flag on every item and rebinds the whole list.
 */
class ThemeAdapter(
    private val themesInfo: ArrayList<ThemeInfo>,
    private val onClick: ThemeOnClick,
    private var themeSelectId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at the row matching themeSelectId, or 0 when none matches, so the first updateSelect
     * refreshes that row as the old row.
     */
    private var selectedPosition = themesInfo.indexOfFirst { it.idTheme == themeSelectId }.coerceAtLeast(0)

    interface ThemeOnClick {
        fun onClick(themeInfo: ThemeInfo, position: Int)
    }

    class ThemeViewHolder(val binding: ItemThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the binding variables, then calls executePendingBindings so a recycled row shows
         * its new values during this bind and not a frame later.
         */
        fun bin(
            themeInfo: ThemeInfo,
            onClick: ThemeOnClick,
            isCheck: Boolean,
            position: Int
        ) {
            binding.themeInfo = themeInfo
            binding.themeOnClick = onClick
            binding.isCheck = isCheck
            binding.position = position
            // The price and time texts get the same three-colour gradient at an angle of 90
            // degrees.
            GradientTextViewUtil.setGradientTextColor(
                binding.tvPrice,
                90.0f,
                intArrayOf(
                    Color.parseColor("#F5840B"),
                    Color.parseColor("#F55697"),
                    Color.parseColor("#BE39F4")
                )
            )
            GradientTextViewUtil.setGradientTextColor(
                binding.tvTime,
                90.0f,
                intArrayOf(
                    Color.parseColor("#F5840B"),
                    Color.parseColor("#F55697"),
                    Color.parseColor("#BE39F4")
                )
            )
            // Glide.with(view) ties the request to the row's view, and loading into the same
            // ImageView replaces any request still pending from the row's previous item.
            Glide.with(binding.ivBackgound)
                .load(themeInfo.avatarTheme)
                .apply(RequestOptions().transform(RoundedCorners(40)))
                .into(binding.ivBackgound)
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemThemeBinding =
            ItemThemeBinding.inflate(LayoutInflater.from(parent.context))
        return ThemeViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeBillingStatus(isPurchase: Boolean) {
        // The items are changed in place, so newList holds the same objects, which keeps them
        // alive when themesInfo is cleared and refilled in the same order and size.
        val newList: MutableList<ThemeInfo> = ArrayList()
        for (themeShop in themesInfo) {
            themeShop.isPurchased = isPurchase
            newList.add(themeShop)
        }
        themesInfo.clear()
        themesInfo.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelect(idTheme: String, position: Int) {
        themeSelectId = idTheme
        // The old row is notified before selectedPosition is overwritten. For example, if row 2 is
        // selected and row 5 is tapped, rows 2 and 5 rebind, row 2 no longer matches the new id,
        // and selectedPosition becomes 5.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThemeViewHolder).bin(
            themesInfo[position], onClick,
            themesInfo[position].idTheme == themeSelectId, position
        )
    }

    override fun getItemCount(): Int {
        return themesInfo.size
    }
}
