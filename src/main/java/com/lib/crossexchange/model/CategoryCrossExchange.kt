package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

/**
 * A titled group of apps: the first group fills the first tab, the second group the other tab.
 */
data class CategoryCrossExchange(
    @SerializedName("title") val title: String = "",
    @SerializedName("apps") val apps: List<CrossExchange> = arrayListOf(),
)
