/*
 * Search suggestion text, flagged when it comes from stored history.
 */
package com.lanrilor.equalizer.musicplayer.database.alarm

data class SuggestQuery(
    var query: String = "",
    var isHistory: Boolean = false
)
