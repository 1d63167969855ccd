/*
 * Receives the scheduled broadcast, applies or restores volumes for the alarm it names, and then
 * schedules that alarm's next start or end.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;

public class AlarmReceiver extends BroadcastReceiver {
    public AlarmDao alarmDao;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        RxSupportDatabase db = new RxSupportDatabase(context);
        // A database handle is opened on every broadcast, and its DAO is kept for handleAlarm.
        alarmDao = db.getAlarmDao();

        if (TextUtils.equals(intent.getAction(), AlarmControl.ALARM_ACTION)) {
            handleAlarm(context, intent);
        }
        AppLogEvent.logCatT("thay \u0111\u1ed5i \u00e2m l\u01b0\u1ee3ng");
    }

    public final void handleAlarm(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        // A missing id reads as 0 and a missing begin flag as false.
        int idAlarm = bundle.getInt("id");
        bundle.getString("name");

        boolean isBegin = bundle.getBoolean("begin");
        Alarm alarm = alarmDao.getAlarmById(idAlarm);
        // A start saves the current levels and applies the alarm's; an end restores the snapshot
        // only if it belongs to this id.
        if (isBegin) {
            AlarmControl.get(context).updateVolumeDefault(alarm);
        } else {
            AlarmControl.get(context).setVolumeDefault(idAlarm);
        }
        // Cancel followed by set registers the next trigger, so each firing chains to the
        // following one.
        AlarmControl.get(context).cancelAlarm(alarm);
        AlarmControl.get(context).setAlarm(alarm);
    }
}
