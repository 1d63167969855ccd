/*
 * Room table of past searches, one row per distinct query text, with a time used for ordering.
 */
package com.lanrilor.equalizer.musicplayer.database.alarm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "history_search"
)
data class HistorySearch(
    @PrimaryKey
    @ColumnInfo(name = "query")
    var query: String,
    @ColumnInfo(name = "time")
    var time: Long = 0
) {
    /**
     * Always flagged as history, unlike SuggestQuery's default of false.
     */
    fun toSuggestQuery(): SuggestQuery {
        return SuggestQuery(query, true)
    }
}
