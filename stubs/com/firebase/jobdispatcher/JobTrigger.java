/*
 * Stand-in for com.firebase:firebase-jobdispatcher's JobTrigger: when a job runs.
 */
package com.firebase.jobdispatcher;

public class JobTrigger {
    public static final class ImmediateTrigger extends JobTrigger {
    }
}
