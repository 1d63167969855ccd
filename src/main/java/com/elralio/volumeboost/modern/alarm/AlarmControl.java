/*
 * Schedules and cancels an exact wake-up alarm that broadcasts to AlarmReceiver. Both methods
 * build the PendingIntent from the same action and request code 0, so cancelAlarm matches the
 * alarm that alarmReceiver set.
 */
package com.elralio.volumeboost.modern.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmControl {
    public static void alarmReceiver(Context context, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getAlarmIntent(context, "com.floatingview.intent.action.ALARM", 0);


        if (alarmManager != null) {
            // Clearing any earlier alarm for the same intent first leaves at most one pending
            // start. time is an absolute wall-clock instant in milliseconds, because RTC_WAKEUP is
            // used.
            alarmManager.cancel(alarmIntent);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, alarmIntent);
        }
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getAlarmIntent(context, "com.floatingview.intent.action.ALARM", 0);
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    public static PendingIntent getAlarmIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);

        // Above API level R the intent is made immutable, since newer Android requires a
        // mutability flag; on older levels any matching intent has its extras updated.
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
