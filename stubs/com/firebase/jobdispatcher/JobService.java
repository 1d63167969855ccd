/*
 * Stand-in for com.firebase:firebase-jobdispatcher's JobService: the service a job runs in.
 * GooglePlayDriver binds it and calls onStartJob.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    final class LocalBinder extends Binder {
        JobService getService() {
            return JobService.this;
        }
    }
}
