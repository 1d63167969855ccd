package com.lanrilor.equalizer.musicplayer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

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
        long id = dao.insertAlarm(alarm(2200, 2300, Calendar.MONDAY, Calendar.FRIDAY)).blockingGet();

        Alarm stored = dao.getAlarmById((int) id);
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY), stored.dayInWeek);
        stored.isEnable = false;
        dao.updateAlarm(stored).blockingAwait();
        List<Alarm> all = dao.getAllAlarm().blockingGet();
        assertEquals(1, all.size());
        assertFalse(all.get(0).isEnable);

        // RoomDatabase.Callback.onCreate seeds the five themes on its own executor
        int themes = 0;
        for (int i = 0; i < 50 && themes < 5; i++) {
            Thread.sleep(100);
            try (Cursor c = RxSupportDatabase.getDatabase(db).query("SELECT COUNT(*) FROM ThemeShop", null)) {
                c.moveToFirst();
                themes = c.getInt(0);
            }
        }
        assertEquals(5, themes);
        db.onDestroy();
    }

    @Test
    public void duplicateTimeFindsOverlapsInclusiveAndSkipsTheEditedAlarm() {
        AlarmDao dao = new RxSupportDatabase(RuntimeEnvironment.getApplication()).getAlarmDao();
        int id = dao.insertAlarm(alarm(800, 1000, Calendar.MONDAY)).blockingGet().intValue();

        assertEquals(1, dao.checkDuplicateTime(0, 1000, 1200).blockingGet().size());   // touches the end
        assertEquals(1, dao.checkDuplicateTime(0, 700, 1100).blockingGet().size());    // covers it
        assertEquals(1, dao.checkDuplicateTime(0, 830, 900).blockingGet().size());     // inside it
        assertTrue(dao.checkDuplicateTime(0, 1001, 1200).blockingGet().isEmpty());
        assertTrue(dao.checkDuplicateTime(id, 800, 1000).blockingGet().isEmpty());     // itself
    }
}
