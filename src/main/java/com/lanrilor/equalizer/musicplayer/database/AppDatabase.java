/*
 * Declares the Room database that stores alarms, check-ins, theme shop items, playlists, songs,
 * playlist entries and search history, using Converters for field types Room can't store directly.
 * Room generates the implementation of this abstract class and of each DAO getter.
 */
package com.lanrilor.equalizer.musicplayer.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.database.alarm.HistorySearch;
import com.lanrilor.equalizer.musicplayer.database.music.MusicDao;
import com.lanrilor.equalizer.musicplayer.database.music.PlayList;
import com.lanrilor.equalizer.musicplayer.database.music.PlayListDetail;
import com.lanrilor.equalizer.musicplayer.database.music.Song;
import com.lanrilor.equalizer.musicplayer.database.theme.CheckIn;
import com.lanrilor.equalizer.musicplayer.database.theme.CheckInDao;
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShop;
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShopDao;

/**
 * If any listed entity's schema changes, raise the version and supply a migration, or opening an
 * existing version 3 database fails unless the builder allows destructive migration.
 */
@Database(entities = {Alarm.class, CheckIn.class, ThemeShop.class, PlayList.class, Song.class, PlayListDetail.class, HistorySearch.class}, version = 3)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract AlarmDao getAlarmDao();

    public abstract ThemeShopDao getThemeShopDao();
    
    public abstract CheckInDao getCheckInDao();

    public abstract MusicDao getMusicDao();
}
