/*
 * Room access to CheckIn rows: an observed Flow of the table, suspend reads and writes, and a
 * non-suspend delete of every row.
 */
package com.lanrilor.equalizer.musicplayer.database.theme

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckInDao {
    /**
     * Emits the full list again whenever the table changes.
     */
    @Query("SELECT * FROM CheckIn")
     fun getCheckIn(): Flow<List<CheckIn>>

    /**
     * Returns null when no row has that shortDate.
     */
    @Query("SELECT * FROM CheckIn WHERE shortDate = :shortDate")
    suspend fun getCheckInByDay(shortDate: Long): CheckIn?
    @Query("SELECT * FROM CheckIn")
    suspend fun getCheckInNoFlow(): List<CheckIn>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckIn(themeShop: CheckIn): Long?

    @Update
    suspend fun updateCheckIn(themeShop: CheckIn): Int?

    @Query("DELETE FROM CheckIn")
    fun deleteAll()
}
