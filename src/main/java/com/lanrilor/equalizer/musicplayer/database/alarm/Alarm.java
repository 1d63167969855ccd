/*
 * A Room entity mapped to table alarm, one row per entry, holding a time window, enabled and
 * default flags, a list of weekdays and six volume levels. A new object starts named "Volume
 * control", spans 800 to 1000 and is enabled. Its id is 0 until Room assigns one.
 */
package com.lanrilor.equalizer.musicplayer.database.alarm;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "alarm")
public class Alarm {
    /**
     * A new object's id is 0, which Room treats as unset, so insertAlarm gets a fresh rowid from
     * SQLite.
     */
    @PrimaryKey(autoGenerate = true) //Room will automatically let ROWID alias map to this field
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "name")
    public String name = "Volume control";

    /**
     * AlarmDao.checkDuplicateTime compares start and end as plain integers, so both must use the
     * same scale.
     */
    @ColumnInfo(name = "time_start")
    public int timeStart = 800;

    @ColumnInfo(name = "time_end")
    public int timeEnd = 1000;

    @ColumnInfo(name = "is_enable")
    public boolean isEnable = true;

    /**
     * A List is not a SQLite column type, so Room can store this field only through a registered
     * type converter.
     */
    @ColumnInfo(name = "day_in_week")
    public List<Integer> dayInWeek;

    @ColumnInfo(name = "is_default")
    public boolean isDefault;

    @ColumnInfo(name = "volume_system")
    public int volumeSystem;

    @ColumnInfo(name = "volume_ring")
    public int volumeRing;

    @ColumnInfo(name = "volume_music")
    public int volumeMusic;

    @ColumnInfo(name = "volume_notification")
    public int volumeNotification;

    @ColumnInfo(name = "volume_call")
    public int volumeCall;

    @ColumnInfo(name = "volume_alarm")
    public int volumeAlarm;

    @Override
    public String toString() {
        return "Alarm{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", timeStart=" + timeStart +
                ", timeEnd=" + timeEnd +
                ", isEnable=" + isEnable +
                ", dayInWeek=" + dayInWeek +
                ", isDefault=" + isDefault +
                ", volumeSystem=" + volumeSystem +
                ", volumeRing=" + volumeRing +
                ", volumeMusic=" + volumeMusic +
                ", volumeNotification=" + volumeNotification +
                ", volumeCall=" + volumeCall +
                ", volumeAlarm=" + volumeAlarm +
                '}';
    }
}
