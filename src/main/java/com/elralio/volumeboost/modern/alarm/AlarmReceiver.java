/*
 * Handles the alarm broadcast: it records when the alarm fired and starts ChangeVolumeService in
 * the foreground with the start-floating action. It does this only when the intent has an action,
 * the API level is at least M and isGrantPermissionOnDraw allows it.
 */
package com.elralio.volumeboost.modern.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;
import com.lib.volume.boostcommon.utils.LogUtil;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LogUtil.m("start service from alarm");
            // Each failed check returns quietly, so the alarm has no effect and nothing is stored.
            if (intent.getAction() == null) return;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
            if (!FloatingCenter.get().isGrantPermissionOnDraw(context)) return;
            // The stored value is the current wall-clock time in milliseconds, written before the
            // service is started.
            FloatingPref.get(context).putLong("ft_time_enable", System.currentTimeMillis());
            Intent mIntentService = new Intent(context, ChangeVolumeService.class);
            mIntentService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntentService.setAction(ChangeVolumeService.ACTION_START_FLOATING);
            ContextCompat.startForegroundService(context, mIntentService);
        } catch (Exception e) {
            // Any exception from the checks or the service start is printed and swallowed, so it
            // does not escape onReceive.
            e.printStackTrace();
        }
    }
}
