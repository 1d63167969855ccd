/*
 * Room access to ThemeShop rows: Flows that re-emit the whole table or one theme on change,
 * suspend reads and writes, and a non-suspend bulk insert; both inserts replace a row with the
 * same themeId.
 */
package com.lanrilor.equalizer.musicplayer.database.theme

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeShopDao {
    @Query("SELECT * FROM ThemeShop")
     fun getThemeShop(): Flow<List<ThemeShop>>

    /**
     * Overloads the table-wide getThemeShop and selects the row whose themeId equals id.
     */
    @Query("SELECT * FROM ThemeShop WHERE themeId = :id")
    fun getThemeShop(id: String): Flow<ThemeShop>
    @Query("SELECT * FROM ThemeShop")
    suspend fun getThemeShopNoFlow(): List<ThemeShop>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun createThemeShop(themeShop: ThemeShop): Long?

    @Update
    suspend fun updateThemeShop(themeShop: ThemeShop): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createThemeShop(themeShop: List<ThemeShop>)
}
