/*
 * Stand-in for com.firebase:firebase-jobdispatcher, which no registry reached here serves: the
 * dispatcher that PeripheralCenter schedules and cancels its job through. It hands each job to
 * its driver.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_NO_DRIVER_AVAILABLE = 2;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    public int cancel(String tag) {
        return driver.cancel(tag) ? CANCEL_RESULT_SUCCESS : CANCEL_RESULT_NO_DRIVER_AVAILABLE;
    }
}
