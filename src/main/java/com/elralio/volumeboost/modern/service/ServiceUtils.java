/*
 * Schedules the delayed broadcast that drives the periodic restart. It sets an RTC_WAKEUP alarm
 * that delivers to AppReceiver and a JobScheduler job that runs FloatingJobService, both at the
 * same delay. Each call cancels and resets both, so repeated calls leave one pending alarm and one
 * job per id. getIntentAlarmJob builds the broadcast the job sends, which carries the same action
 * AppReceiver checks for.
 */
package com.elralio.volumeboost.modern.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.receiver.AppReceiver;

public class ServiceUtils {
    public static Intent getIntentAlarmJob() {
        Intent intent = new Intent();
        // Pinned to the app package so this implicit broadcast reaches only that package's
        // receivers.
        intent.setPackage("com.elralio.volumeboost.modern");
        intent.setAction("com.elralio.volumeboost.modern.ACTION_BROADCAST_ALARM_JOB");
        return intent;
    }

    public static void startAlarmAndJobService(final Context context, final int id, final long delayTime) {
        final FloatingCenter commonCenter = FloatingCenter.get();
        // Below M, or before the policy is accepted, nothing is scheduled, so the loop that
        // AppReceiver keeps alive stops.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (!commonCenter.isAcceptPolicy()) return;

        final Intent intent = new Intent(context, AppReceiver.class);
        intent.setAction("com.elralio.volumeboost.modern.ACTION_BROADCAST_ALARM_JOB");
        // Above R, FLAG_IMMUTABLE meets the required mutability flag. Below that,
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with this request code.
        int flag = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE: PendingIntent.FLAG_CANCEL_CURRENT;
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flag);
        final long triggerAt = System.currentTimeMillis() + delayTime;
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            try {
                // Cancelling first drops any alarm still pending for this PendingIntent, so only
                // the new trigger time remains.
                alarmManager.cancel(pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // set is inexact from KitKat onward, so the broadcast may arrive somewhat after
                // triggerAt.
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Returning here leaves the alarm already set, so the loop still continues without
                // a job.
                if (jobScheduler == null) return;
                // Job id is kept apart from the alarm request code
                final int jobId = id + 111;
                jobScheduler.cancel(jobId);
                final JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(context, FloatingJobService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                        .setMinimumLatency(delayTime)
                        .setOverrideDeadline(delayTime + 30 * 1000)
                        .build();
                jobScheduler.schedule(jobInfo);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
