/*
 * Stand-in for com.firebase:firebase-jobdispatcher's GooglePlayDriver (Google Play services runs
 * the jobs there). Here the driver runs a job whose trigger is NOW at once: it binds the job's
 * JobService, calls onStartJob and unbinds when the job is finished; cancel calls onStopJob.
 * Other triggers, lifetimes and retries are not scheduled.
 */
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver {
    static final Map<String, Running> RUNNING = new HashMap<>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(final Job job) {
        if (RUNNING.containsKey(job.getTag())) {
            if (!job.shouldReplaceCurrent()) return;
            cancel(job.getTag());
        }
        if (!(job.getTrigger() instanceof JobTrigger.ImmediateTrigger)) return;
        Running running = new Running(job);
        RUNNING.put(job.getTag(), running);
        Intent intent = new Intent(JobService.ACTION_EXECUTE).setClass(context, job.getServiceClass());
        context.bindService(intent, running, Context.BIND_AUTO_CREATE);
    }

    boolean cancel(String tag) {
        Running running = RUNNING.remove(tag);
        if (running == null) return false;
        if (running.service != null) running.service.onStopJob(running.job);
        running.unbind();
        return true;
    }

    final class Running implements ServiceConnection {
        final Job job;
        JobService service;
        boolean bound = true;

        Running(Job job) {
            this.job = job;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A host that hands back no binder of this process runs no job.
            if (!(binder instanceof JobService.LocalBinder)) return;
            service = ((JobService.LocalBinder) binder).getService();
            if (!service.onStartJob(job)) finish();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }

        void finish() {
            RUNNING.remove(job.getTag());
            unbind();
        }

        void unbind() {
            if (!bound) return;
            bound = false;
            context.unbindService(this);
        }
    }
}
