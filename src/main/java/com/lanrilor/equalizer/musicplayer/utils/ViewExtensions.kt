package com.lanrilor.equalizer.musicplayer.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Visible when true, gone when false. */
infix fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.setBgTint(@ColorRes color: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

infix fun TextView.textColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/** Two digits at least: 5 gives "05", 12 gives "12". */
fun firstZero(value: Long): String = if (value in 0..9) "0$value" else value.toString()

fun firstZero(value: Int): String = firstZero(value.toLong())

/** The video id of a YouTube link, the part after youtu.be/, watch?v=, /videos/ or embed/; "" if none. */
fun id(url: String): String = Utils.getYouTubeId(url)
