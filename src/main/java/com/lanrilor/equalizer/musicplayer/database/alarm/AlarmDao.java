/*
 * A Room DAO for the alarm table. Most calls return RxJava Single or Completable, which run when
 * subscribed. deleteAlarm and getAlarmById run synchronously on the caller's thread.
 */
package com.lanrilor.equalizer.musicplayer.database.alarm;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AlarmDao {
    @Query("SELECT * FROM alarm")
    Single<List<Alarm>> getAllAlarm();

    /**
     * With REPLACE, inserting an alarm whose id already exists replaces that row, and the Single
     * emits the row's rowid.
     */
    @Insert(onConflict = REPLACE)
    Single<Long> insertAlarm(Alarm alarm);

    @Delete
    void deleteAlarm(Alarm alarm);

    @Update(onConflict = REPLACE)
    Completable updateAlarm(Alarm alarm);

    @Query("SELECT * FROM alarm WHERE id=:id LIMIT 1")
    Alarm getAlarmById(int id);

    /**
     * Finds alarms other than id whose time window overlaps the given one: inside it, covering it,
     * overlapping its end, or overlapping its start. Endpoints count, so a stored 800–1000 matches
     * both 900–1100 and 1000–1200. An empty list means no clash.
     */
    @Query("SELECT * FROM alarm WHERE (id!=:id AND (" +
            "(:timeStart >= time_start AND :timeEnd <= time_end) OR " +
            "(:timeStart <= time_start AND :timeEnd >= time_end) OR " +
            "(:timeStart >= time_start AND :timeStart <= time_end AND :timeEnd >= time_end) OR " +
            "(:timeStart <= time_start AND :timeEnd >= time_start AND :timeEnd <= time_end)))")
    Single<List<Alarm>> checkDuplicateTime(int id, int timeStart, int timeEnd);
}
