/*
 * Stand-in for com.firebase:firebase-jobdispatcher's Trigger: the NOW trigger.
 */
package com.firebase.jobdispatcher;

public final class Trigger {
    public static final JobTrigger.ImmediateTrigger NOW = new JobTrigger.ImmediateTrigger();
}
