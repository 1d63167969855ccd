/*
 * Stand-in for com.firebase:firebase-jobdispatcher's RetryStrategy: the back-off policy named when
 * building a job (this stand-in's driver does not retry).
 */
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy();
}
