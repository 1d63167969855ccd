package com.ralveza.intro.utils;

import android.util.Log;

/**
 * Debug log of the intro module.
 */
public final class IntroLogUtil {

    public static final String TAG = "IntroLog";

    private IntroLogUtil() {
    }

    public static void logT(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
