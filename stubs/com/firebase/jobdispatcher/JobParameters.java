/*
 * Stand-in for com.firebase:firebase-jobdispatcher's JobParameters: what a JobService is told
 * about the job it runs.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
