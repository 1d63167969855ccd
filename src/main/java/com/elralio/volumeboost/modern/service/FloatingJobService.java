package com.elralio.volumeboost.modern.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

/**
 * Job-side trigger that sends the same broadcast as the alarm, so AppReceiver runs by either path.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FloatingJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        // The library sets its own package name; the receiver lives in the app that runs this.
        final Intent intent = ServiceUtils.getIntentAlarmJob().setPackage(getPackageName());
        try {
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // False means the work is finished and the job is not kept running.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // False means a stopped job is not rescheduled.
        return false;
    }
}
