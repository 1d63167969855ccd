/*
 * Holds a data binding's root view as a RecyclerView row and caches its context for string
 * lookups; subclasses fill the row by overriding populateData, which does nothing by default.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<V : ViewDataBinding, T>(binding: V) :
    RecyclerView.ViewHolder(binding.root) {


    val context: Context = binding.root.context

    open fun populateData(position: Int, data: T) {

    }

    fun getString(@StringRes resource: Int): String = context.getString(resource)
}
