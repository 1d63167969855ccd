/*
 * One check-in entry: fixed value and name, with mutable checked and current-day flags.
 */
package com.lanrilor.equalizer.musicplayer.game.model

class CheckInModel(
    val value: Int,
    var isCheck: Boolean,
    val name: Int,
    var isCurrentDay: Boolean = false
)
