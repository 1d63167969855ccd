package com.lanrilor.equalizer.musicplayer.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;

import com.lanrilor.equalizer.musicplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** A saved profile is scheduled; its alarm applies the profile's volumes at the start and restores them at the end. */
@RunWith(RobolectricTestRunner.class)
public class AddProfileControlActivityTest {

    private static final int[] DAY_VIEWS = {R.id.tv_sunday, R.id.tv_monday, R.id.tv_tuesday, R.id.tv_webnesday,
            R.id.tv_thursday, R.id.tv_friday, R.id.tv_saturday};

    private static void click(AddProfileControlActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
    }

    @Test
    public void savedProfileAppliesItsVolumesAtTheStartAndRestoresThemAtTheEnd() throws Exception {
        AlarmControl.instance = null; // the singleton keeps the first context it saw (an earlier test's)
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // a profile for tomorrow only, 08:00-10:00 (the new profile's window), music 3, alarm 2
        AddProfileControlActivity activity = Robolectric.buildActivity(AddProfileControlActivity.class).setup().get();
        // AlarmControl keeps the context it was first given (this screen): its services are the ones in play
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
        int tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1;
        click(activity, DAY_VIEWS[tomorrow - 1]);
        if (tomorrow != Calendar.MONDAY) {
            click(activity, R.id.tv_monday);
        }
        for (SeekBar bar : new SeekBar[]{activity.sbMediaAddControl, activity.sbAlarmAddControl}) {
            bar.setProgress(bar == activity.sbMediaAddControl ? 3 : 2);
            activity.onStopTrackingTouch(bar); // what the bar reports when the drag ends
        }
        click(activity, R.id.tv_save);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm start = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), 8, 0, 0);
        assertEquals(at.getTimeInMillis() / 1000, start.triggerAtTime / 1000);

        start.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));

        // the alarm at the window's end (begin false) puts the earlier volumes back
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).setAction(AlarmControl.ALARM_ACTION)
                .putExtra("id", activity.alarm.id).putExtra("begin", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }
}
