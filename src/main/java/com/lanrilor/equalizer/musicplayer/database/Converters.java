/*
 * Room type converters that turn a list of Integers into JSON text and back, using one shared
 * Gson; null maps to null in both directions.
 */
package com.lanrilor.equalizer.musicplayer.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores Alarm.dayInWeek (Calendar.DAY_OF_WEEK values) as a JSON array in its TEXT column.
 */
public class Converters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<Integer> toDayList(String value) {
        // The TypeToken keeps the element type, so "[2,4]" is read back as a List<Integer> holding
        // 2 and 4.
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<Integer>>() {}.getType());
    }

    @TypeConverter
    public static String fromDayList(List<Integer> days) {
        return days == null ? null : GSON.toJson(days);
    }
}
