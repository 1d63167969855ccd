/*
 * Stand-in for com.firebase:firebase-jobdispatcher's Lifetime constants.
 */
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int FOREVER = 2;
}
