/*
 * A tab view that inflates its item layout into itself, shows a text label and an optional icon,
 * and switches text colour and icon drawable between selected and unselected states. Either
 * constructor runs bindContent, so the binding is set before update can be called.
 */
package com.lanrilor.equalizer.musicplayer.theme.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.databinding.ViewTabLayoutItemBinding

class TabViewItem : ConstraintLayout {
    /**
     * Only inflates the layout, so the label and icon keep whatever the layout file defines.
     */
    constructor(context: Context) : super(context) {
        bindContent(context, null, null, null)
    }

    lateinit var binding: ViewTabLayoutItemBinding

    // Inflates the layout; content is only applied when all values are given.
    fun bindContent(context: Context, content: String?, showIcon: Boolean?, isSelect: Boolean?) {
        // Passing this with attachToParent true adds the inflated views as children of this view.
        binding = ViewTabLayoutItemBinding.inflate(LayoutInflater.from(context), this, true)
        // If any of the three values is null, the content and selection state are not applied.
        if (content != null && showIcon != null && isSelect != null) {
            binding.tvContent.text = content
            binding.ivIcon.isVisible = showIcon
            update(isSelect)
        }
    }

    /**
     * When selected, the text turns orange and the icon switches to the select drawable; otherwise
     * the text turns light05 and the icon switches to the plain drawable.
     */
    fun update(isSelect: Boolean) {
        if (isSelect) {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.orange))
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fragment_home_ic_popular_select))
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.light05))
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fragment_home_ic_popular))
        }
    }

    constructor(context: Context, content: String, showIcon: Boolean, isSelect: Boolean): super(context) {
        bindContent(context, content, showIcon, isSelect)
    }
}
