/*
 * Schedules and reacts to volume-profile alarms. setAlarm asks getNextTriggerMillis for the next
 * moment an enabled alarm's daily window opens or closes, then registers an exact wake-up
 * broadcast to AlarmReceiver that carries the alarm id and whether that moment is the start. At a
 * start, updateVolumeDefault saves the current stream volumes and applies the alarm's levels; at
 * an end, setVolumeDefault puts the saved volumes back. The isBegin field is shared between
 * getNextTriggerMillis and setAlarm, so it has to be read straight after that call on the same
 * instance.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmControl {
    public Context context;
    /**
     * Lazily created process-wide instance; the first caller's context is kept for all later
     * calls.
     */
    public static AlarmControl instance;
    public static final String ALARM_ACTION = "com.ivolumes.equalizer.bassbooster.ALARM";

    public static AlarmControl get(Context context) {
        if (instance == null) instance = new AlarmControl(context);
        return instance;
    }

    public AlarmControl(Context context) {
        this.context = context;
    }


    /**
     * Written by getNextTriggerMillis only when it returns a non-zero time; after a 0 result it
     * still holds the previous value.
     */
    public boolean isBegin;

    /**
     * Null or disabled alarms return early without cancelling anything already scheduled for them.
     */
    public void setAlarm(Alarm alarm) {
        if (alarm == null) return;
        if (!alarm.isEnable) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        // Computes isBegin for this trigger before it is put into the intent
        long nextAlarm = getNextTriggerMillis(alarm);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras take no part in PendingIntent matching, so the alarm id used as request code
        // below is what keeps each alarm's broadcast separate.
        intent.putExtra("id", alarm.id);
        intent.putExtra("name", alarm.name);
        intent.putExtra("begin", isBegin);
        AppLogEvent.logCatT("m\u1ed1c b\u1eaft \u0111\u1ea7u: " + isBegin);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // rescheduled alarm carries the new begin value; on API 31 and later a mutability flag is
        // also required.
        int flag = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.id,
                intent, flag);
        // When no window is found in the checked days, nothing is scheduled.
        if (nextAlarm == 0L) return;
        // On API 31 and later without exact-alarm permission, the system settings screen opens and
        // this call schedules nothing; it has to run again once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Intent settingsIntent = new Intent();
            settingsIntent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            context.startActivity(settingsIntent);
            return;
        }
        // API 23 and later use the variant that also fires while the device is idle, API 22 uses
        // setExact, and API 21 and below schedule nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarm, pendingIntent);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarm, pendingIntent);
        }
    }

    /**
     * Rebuilds a PendingIntent with the same component, action and request code as setAlarm so
     * that AlarmManager matches and cancels the registered one.
     */
    public void cancelAlarm(Alarm alarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", alarm.id);
        intent.putExtra("name", alarm.name);
        int flag = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.id,
                intent, flag);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Returns the epoch millis of the next start or end of the alarm's window, or 0 when the alarm
     * has no days, a time fails to parse, or no window is found.
     */
    public final long getNextTriggerMillis(Alarm alarm) {

        Date timeStart = TimeUtils.getTimeFromHourMinute(alarm.timeStart);
        Date timeEnd = TimeUtils.getTimeFromHourMinute(alarm.timeEnd);
        List<Integer> selectedDays = alarm.dayInWeek;
        if (selectedDays == null || selectedDays.size() == 0) {
            return 0;
        }
        if (timeStart == null) {
            return 0;
        }
        if (timeEnd == null) {
            return 0;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Checks today and the next six days in order, so the earliest match wins. For example, on
        // Monday (DAY_OF_WEEK 2) at 10:00 with days [2] and a 09:00–18:00 window, today at 18:00
        // is returned with isBegin false; at 08:00, today at 09:00 would be returned with isBegin
        // true.
        for (int i = 0; i < 7; i++) {
            // Lấy thứ trong tuần của ngày đang xét
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // dayInWeek holds Calendar.DAY_OF_WEEK values, from Sunday 1 to Saturday 7.
            if (alarm.dayInWeek.contains(dayOfWeek)) {

                Date dStart = setTimeOfDay(calendar.getTime(), timeStart);
                Date dEnd = setTimeOfDay(calendar.getTime(), timeEnd);
                long timeOfDayInMillisStart = dStart.getTime();
                long timeOfDayInMillisEnd = dEnd.getTime();

                if (currentTimeMillis < timeOfDayInMillisStart) {
                    isBegin = true;
                    return timeOfDayInMillisStart;
                }
                // A current time exactly equal to the start matches neither branch, and an end
                // that is not after the start never matches this one.
                if (currentTimeMillis > timeOfDayInMillisStart && currentTimeMillis < timeOfDayInMillisEnd) {
                    isBegin = false;
                    return timeOfDayInMillisEnd;
                }
            }
            // Chuyển ngày lên ngày tiếp theo
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Reached when every checked day is unselected or its window is over; with only today's
        // weekday selected and today past the end, this gives 0 because the same weekday next week
        // is not checked.
        return 0;
    }

    /**
     * Returns date with its hour and minute replaced by those of time and its seconds set to 0;
     * the milliseconds stay as they were in date.
     */
    public final Date setTimeOfDay(Date date, Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * Applies the alarm's six stored levels to the matching audio streams.
     */
    public void setVolumeControl(Alarm alarm) {
        VolumeController volumeController = new VolumeController(context);
        volumeController.setVolume(AudioManager.STREAM_MUSIC, alarm.volumeMusic);
        volumeController.setVolume(AudioManager.STREAM_VOICE_CALL, alarm.volumeCall);
        volumeController.setVolume(AudioManager.STREAM_RING, alarm.volumeRing);
        volumeController.setVolume(AudioManager.STREAM_SYSTEM, alarm.volumeSystem);
        volumeController.setVolume(AudioManager.STREAM_NOTIFICATION, alarm.volumeNotification);
        volumeController.setVolume(AudioManager.STREAM_ALARM, alarm.volumeAlarm);
    }

    /**
     * Restores the saved volumes only if they were saved for this alarm id; if another alarm's
     * start has since overwritten the single snapshot, this does nothing.
     */
    public void setVolumeDefault(int idAlarm) {
        VolumeController volumeController = new VolumeController(context);
        VolumeControlDefault volumeControlDefault = AppPreference.get(context).getVolumeControlDefault();
        if (volumeControlDefault.id != idAlarm) return;
        volumeController.setVolume(AudioManager.STREAM_MUSIC, volumeControlDefault.volumeMusic);
        volumeController.setVolume(AudioManager.STREAM_VOICE_CALL, volumeControlDefault.volumeCall);
        volumeController.setVolume(AudioManager.STREAM_RING, volumeControlDefault.volumeRing);
        volumeController.setVolume(AudioManager.STREAM_SYSTEM, volumeControlDefault.volumeSystem);
        volumeController.setVolume(AudioManager.STREAM_NOTIFICATION, volumeControlDefault.volumeNotification);
        volumeController.setVolume(AudioManager.STREAM_ALARM, volumeControlDefault.volumeAlarm);
    }

    /**
     * The snapshot is taken before the alarm's levels are applied, so the saved values are the
     * ones in effect before the window began, tagged with this alarm's id.
     */
    public void updateVolumeDefault(Alarm alarm) {
        VolumeController volumeController = new VolumeController(context);
        VolumeControlDefault volumeControlDefault = new VolumeControlDefault();
        volumeControlDefault.id = alarm.id;
        volumeControlDefault.volumeMusic = volumeController.getCurrentVolume(AudioManager.STREAM_MUSIC);
        volumeControlDefault.volumeCall = volumeController.getCurrentVolume(AudioManager.STREAM_VOICE_CALL);
        volumeControlDefault.volumeRing = volumeController.getCurrentVolume(AudioManager.STREAM_RING);
        volumeControlDefault.volumeSystem = volumeController.getCurrentVolume(AudioManager.STREAM_SYSTEM);
        volumeControlDefault.volumeNotification = volumeController.getCurrentVolume(AudioManager.STREAM_NOTIFICATION);
        volumeControlDefault.volumeAlarm = volumeController.getCurrentVolume(AudioManager.STREAM_ALARM);

        // lưu volume
        AppPreference.get(context).setVolumeControlDefault(volumeControlDefault);

        // setvolume
        setVolumeControl(alarm);
    }

}
