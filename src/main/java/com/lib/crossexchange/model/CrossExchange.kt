package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

/**
 * One promoted app of the remote inventory. [id] is the package name the item opens; the CTA
 * colours are strings for Color.parseColor, and a null CTA field keeps the layout's own value.
 * Every field has a default, so Gson builds it through the no-argument constructor.
 */
data class CrossExchange(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("des") val des: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("banner") val banner: String = "",
    @SerializedName("text_cta") val textCta: String? = null,
    @SerializedName("color_cta") val colorCta: String? = null,
    @SerializedName("background_cta") val backgroundCta: String? = null,
    @SerializedName("is_new") val isNew: Boolean = false,
)
