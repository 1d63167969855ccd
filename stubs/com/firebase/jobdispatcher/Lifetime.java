/*
 * Stand-in for com.firebase:firebase-jobdispatcher's Lifetime constants.
 */
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;
}
