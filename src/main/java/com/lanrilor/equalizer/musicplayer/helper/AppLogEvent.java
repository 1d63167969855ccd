/*
 * Keeps one shared instance for event logging. init must run first, normally at application start,
 * and getInstance then returns that same object. The one-argument log forwards to the two-argument
 * form with null parameters.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public class AppLogEvent {
    public static AppLogEvent instance;

    /**
     * Throws NullPointerException instead of creating the instance, so a call made before init
     * fails at once.
     */
    public static AppLogEvent getInstance() {
        if (instance == null) {
            throw new NullPointerException("Please init AppLogEvent on App Application!");
        }
        return instance;
    }


    public static AppLogEvent init(Context context) {
        // Only the first call creates the instance; later calls ignore their context and return
        // the existing object.
        if (instance == null) {
            instance = new AppLogEvent(context);
        }
        return instance;
    }

    public AppLogEvent(Context context) {

    }

    public static void logCat(@NonNull String eventName) {
    }

    public static void logCatT(@NonNull String eventName) {
    }

    public void log(@NonNull @Size(min = 1L, max = 32L) String event_name) {
        log(event_name, null);
    }

    public void log(@NonNull @Size(min = 1L, max = 32L) String event_name, Bundle params) {
    }
}
