/*
 * Broadcast receiver that re-arms the periodic alarm and job and, when allowed, starts
 * ChangeVolumeService in the foreground so volume-change listening resumes. The alarm-job action
 * reschedules the next run three minutes out through ServiceUtils. Then, whatever the action, the
 * gates from FloatingCenter are checked, and the start time is recorded before the service is
 * launched. Any exception is printed and swallowed.
 */
package com.elralio.volumeboost.modern.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.helper.FloatingConstant;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;
import com.elralio.volumeboost.modern.service.ServiceUtils;
import com.lib.volume.boostcommon.utils.LogUtil;

public class AppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final String action = intent.getAction();
            LogUtil.m("========= Reset Service============");
            if (action != null) {
                if (action.equals("com.elralio.volumeboost.modern.ACTION_BROADCAST_ALARM_JOB")) {
                    // Uses request code 108 and a 180000 ms delay. Rescheduling each time the
                    // alarm fires keeps the alarm and job loop going.
                    ServiceUtils.startAlarmAndJobService(context, 108, 3 * 60 * 1000);
                }
            }
            FloatingCenter center = FloatingCenter.get();
            final long timeOff = center.getStateFloatingOff();
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                return;
            }
            if(!center.isAcceptPolicy()){
                return;
            }
            // An off time still in the future means nothing starts yet. A negative off time,
            // checked next, also returns.
            if(timeOff > System.currentTimeMillis()){
                return;
            }
            if (timeOff < 0 || !center.isGrantPermissionOnDraw(context)) {
                return;
            }
            FloatingPref.get(context).putLong(FloatingConstant.K_ENABLE_FLOATING_TIME, System.currentTimeMillis());
            Intent intentChange = new Intent(context, ChangeVolumeService.class);
            intentChange.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentChange.setAction(ChangeVolumeService.ACTION_START_FLOATING);
            // From O onward this requires the service to call startForeground promptly, which
            // ChangeVolumeService does in onCreate and onStartCommand.
            ContextCompat.startForegroundService(context, intentChange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
