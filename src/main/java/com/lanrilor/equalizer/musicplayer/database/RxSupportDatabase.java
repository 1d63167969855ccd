/*
 * Builds one Room AppDatabase in a file named "alarm_db" and caches the four DAOs it hands out
 * through getters, so every caller shares one database. The constructor registers two schema
 * migrations and a creation callback, and allows queries on the main thread. MIGRATION_1_2 adds
 * the ThemeShop and CheckIn tables and seeds five theme rows. MIGRATION_2_3 adds the song,
 * play_list, play_list_detail and history_search tables. On a fresh install the callback seeds the
 * same five theme rows. After onDestroy closes the database, the cached DAOs still point at the
 * closed database.
 */
package com.lanrilor.equalizer.musicplayer.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.database.music.MusicDao;
import com.lanrilor.equalizer.musicplayer.database.theme.CheckInDao;
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShop;
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShopDao;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class RxSupportDatabase {


    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS ThemeShop (themeId TEXT NOT NULL, expireTimeInML INTEGER NOT NULL, unlockTimeInML INTEGER NOT NULL, PRIMARY KEY(themeId))");
            database.execSQL("CREATE TABLE IF NOT EXISTS CheckIn (shortDate INTEGER NOT NULL, isCheckIn INTEGER NOT NULL, spin INTEGER NOT NULL, PRIMARY KEY(`shortDate`))");
            // These seed rows match the ones the creation callback inserts, so upgraded and
            // freshly created databases start with the same five themes, each with zero expire and
            // unlock times.
            database.execSQL("INSERT INTO ThemeShop(themeId, expireTimeInML, unlockTimeInML) VALUES (\"theme_id_1\", 0, 0), (\"theme_id_2\", 0, 0), (\"theme_id_3\", 0, 0), (\"theme_id_4\", 0, 0), (\"theme_id_5\", 0, 0)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS song (id TEXT NOT NULL, " +
                    "name TEXT NOT NULL, " +
                    "thumb TEXT NOT NULL, " +
                    "url TEXT NOT NULL, " +
                    "artist TEXT NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "date_created INTEGER NOT NULL, " +
                    "time_played INTEGER NOT NULL, " +
                    "is_favorite INTERGER NOT NULL, " +
                    "PRIMARY KEY(id))");
            database.execSQL("CREATE TABLE IF NOT EXISTS play_list (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "name TEXT NOT NULL, " +
                    "thumb TEXT NOT NULL, " +
                    "number_songs INTEGER NOT NULL, " +
                    "date_created INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS play_list_detail (id_play_list INTEGER NOT NULL, " +
                    "id_song TEXT NOT NULL, " +
                    "PRIMARY KEY(id_play_list, id_song))");
            // The column name query is quoted because QUERY is an SQLite keyword.
            database.execSQL("CREATE TABLE IF NOT EXISTS history_search ('query' TEXT NOT NULL, " +
                    "time INTEGER NOT NULL, " +
                    "PRIMARY KEY('query'))");
        }
    };

    public final String databaseName = "alarm_db";

    public final AppDatabase database;
    public final AlarmDao alarmDao;
    public final CheckInDao checkInDao;
    public final ThemeShopDao themeShopDao;
    public final MusicDao musicDao;
    /**
     * Held weakly so this object does not keep the context alive.
     */
    public WeakReference<Context> contextReference;

    public RxSupportDatabase(Context context) {
        this.contextReference = new WeakReference<>(context);
        // callback is an instance field, and its initializer runs before this constructor body, so
        // it is already set here although it is declared below. Room chains the registered
        // migrations in order: a version 1 file opened at version 3 runs MIGRATION_1_2 and then
        // MIGRATION_2_3.
        database = Room.databaseBuilder(context, AppDatabase.class, databaseName)
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addCallback(callback)
                .build();
        alarmDao = database.getAlarmDao();
        checkInDao = database.getCheckInDao();
        themeShopDao = database.getThemeShopDao();
        musicDao = database.getMusicDao();
    }

    /**
     * onCreate fires only when Room creates the database file from scratch, not after a migration,
     * so upgraded databases get their theme rows from MIGRATION_1_2 instead.
     */
    public final RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);

            //prepopulate data
            //Here I get a list of data that I want to put in the database
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            // The insert is posted to a separate single-thread executor, so it runs off the thread
            // that triggered the database creation.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    List<ThemeShop> listTheme = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
                            new ThemeShop("theme_id_1", 0L, 0L),
                            new ThemeShop("theme_id_2", 0L, 0L),
                            new ThemeShop("theme_id_3", 0L, 0L),
                            new ThemeShop("theme_id_4", 0L, 0L),
                            new ThemeShop("theme_id_5", 0L, 0L))));
                    // Reaches the outer instance's database through the static accessor rather
                    // than the raw db handle, so the insert goes through the ThemeShop DAO.
                    getDatabase(RxSupportDatabase.this).getThemeShopDao().createThemeShop(listTheme);
                }
            });
            // shutdown does not cancel the queued insert; it lets the task finish, then the
            // executor's thread ends.
            executor.shutdown();

        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }

        @Override
        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
            super.onDestructiveMigration(db);
        }
    };


    public AlarmDao getAlarmDao() {
        return alarmDao;
    }

    public CheckInDao getCheckInDao() {
        return checkInDao;
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

    public ThemeShopDao getThemeShopDaoDao() {
        return themeShopDao;
    }

    public void onDestroy() throws IOException {
        if (database != null)
            database.close();
    }

    /**
     * Static accessor that the creation callback uses to reach this instance's database.
     */
    public static AppDatabase getDatabase(RxSupportDatabase supportDatabase) {
        return supportDatabase.database;
    }
}
