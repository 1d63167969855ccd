/*
 * Robolectric tests of the Room database reached through RxSupportDatabase. They cover an insert,
 * read and update round trip for alarms, the seeding of themes, the overlap query used to reject
 * clashing alarm times, and the upgrade of a version 1 file. alarm builds an Alarm from plain
 * integer times such as 800 and 1000, plus a list of Calendar day constants. count runs COUNT(*)
 * on the underlying database. It is used both to poll for the themes seeded in the background and
 * to check the tables after migration.
 */
package com.lanrilor.equalizer.musicplayer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Room round trip through AppDatabase as RxSupportDatabase builds it for every view model. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static Alarm alarm(int start, int end, Integer... days) {
        Alarm alarm = new Alarm();
        alarm.timeStart = start;
        alarm.timeEnd = end;
        alarm.dayInWeek = Arrays.asList(days);
        return alarm;
    }

    @Test
    public void alarmRoundTripKeepsItsDaysAndTheNewDatabaseSeedsThemes() throws Exception {
        RxSupportDatabase db = new RxSupportDatabase(RuntimeEnvironment.getApplication());
        AlarmDao dao = db.getAlarmDao();
        // blockingGet waits for the Rx insert to finish and yields the new row id.
        long id = dao.insertAlarm(alarm(2200, 2300, Calendar.MONDAY, Calendar.FRIDAY)).blockingGet();

        Alarm stored = dao.getAlarmById((int) id);
        // The day list comes back in the order it was stored.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY), stored.dayInWeek);
        stored.isEnable = false;
        // blockingAwait waits for the update, so the read that follows sees isEnable false.
        dao.updateAlarm(stored).blockingAwait();
        List<Alarm> all = dao.getAllAlarm().blockingGet();
        assertEquals(1, all.size());
        assertFalse(all.get(0).isEnable);

        // RoomDatabase.Callback.onCreate seeds the five themes on its own executor
        int themes = 0;
        // Polls up to 50 times at 100 ms, about five seconds, and stops as soon as five rows
        // exist.
        for (int i = 0; i < 50 && themes < 5; i++) {
            Thread.sleep(100);
            themes = count(db, "ThemeShop");
        }
        assertEquals(5, themes);
        db.onDestroy();
    }

    @Test
    public void duplicateTimeFindsOverlapsInclusiveAndSkipsTheEditedAlarm() {
        AlarmDao dao = new RxSupportDatabase(RuntimeEnvironment.getApplication()).getAlarmDao();
        int id = dao.insertAlarm(alarm(800, 1000, Calendar.MONDAY)).blockingGet().intValue();

        // Id 0 stands for an alarm not yet saved, so nothing is excluded. Against the stored 800
        // to 1000, a window starting exactly at 1000 still matches, so both bounds count as
        // overlap; a window starting at 1001 does not.
        assertEquals(1, dao.checkDuplicateTime(0, 1000, 1200).blockingGet().size());   // touches the end
        assertEquals(1, dao.checkDuplicateTime(0, 700, 1100).blockingGet().size());    // covers it
        assertEquals(1, dao.checkDuplicateTime(0, 830, 900).blockingGet().size());     // inside it
        assertTrue(dao.checkDuplicateTime(0, 1001, 1200).blockingGet().isEmpty());
        // Passing the stored alarm's own id leaves it out, so saving an alarm again with unchanged
        // times is not a clash.
        assertTrue(dao.checkDuplicateTime(id, 800, 1000).blockingGet().isEmpty());     // itself
    }

    private static int count(RxSupportDatabase db, String table) {
        try (Cursor c = RxSupportDatabase.getDatabase(db).query("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always returns one row, even for an empty table, so moving to the first row
            // succeeds and getInt(0) reads 0 in that case.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void versionOneDatabaseMigratesKeepingItsAlarms() {
        Context context = RuntimeEnvironment.getApplication();
        // a version 1 install: the alarm table alone, as that version's Room created it
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("alarm_db"), null);
        old.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time_start` INTEGER NOT NULL, `time_end` INTEGER NOT NULL, `is_enable` INTEGER NOT NULL, `day_in_week` TEXT, `is_default` INTEGER NOT NULL, `volume_system` INTEGER NOT NULL, `volume_ring` INTEGER NOT NULL, `volume_music` INTEGER NOT NULL, `volume_notification` INTEGER NOT NULL, `volume_call` INTEGER NOT NULL, `volume_alarm` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO alarm VALUES (1, 'Night', 2200, 2300, 1, '[1,7]', 0, 1, 2, 3, 4, 5, 6)");
        // setVersion stores SQLite's user_version. Version 1 is what makes Room apply the
        // migrations from 1 onward instead of treating the file as new.
        old.setVersion(1);
        old.close();

        // both migrations run and Room checks the result against the entities
        RxSupportDatabase db = new RxSupportDatabase(context);
        List<Alarm> alarms = db.getAlarmDao().getAllAlarm().blockingGet();
        assertEquals(1, alarms.size());
        // The stored text '[1,7]' reads back as Calendar.SUNDAY and Calendar.SATURDAY, whose
        // values are 1 and 7.
        assertEquals(Arrays.asList(Calendar.SUNDAY, Calendar.SATURDAY), alarms.get(0).dayInWeek);
        // After migration, ThemeShop holds its five seeded themes, and the song and history_search
        // tables exist but are empty.
        assertEquals(5, count(db, "ThemeShop"));
        assertEquals(0, count(db, "song"));
        assertEquals(0, count(db, "history_search"));
    }
}
