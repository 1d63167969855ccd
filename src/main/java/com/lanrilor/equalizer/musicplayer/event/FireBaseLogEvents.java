/*
 * Wraps one Firebase Analytics instance in a process-wide singleton that logs named events with
 * optional parameters. init must run before getInstance, which throws otherwise. Later init calls
 * keep the first instance and the context it was built with.
 */
package com.lanrilor.equalizer.musicplayer.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FireBaseLogEvents {
    public static FireBaseLogEvents instance;
    public final FirebaseAnalytics analytics;

    public FireBaseLogEvents(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static FireBaseLogEvents getInstance() {
        if (instance == null) {
            // Fails fast when init has not been called yet.
            throw new NullPointerException("Please init AppLogEvent on App Application!");
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new FireBaseLogEvents(context);
        }
    }

    /**
     * The annotation limits event names to 1 to 32 characters. A null bundle logs the event with
     * no parameters.
     */
    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName, Bundle bundle) {
        if (bundle != null) {
            analytics.logEvent(eventName, bundle);
        } else {
            analytics.logEvent(eventName, null);
        }
    }

    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName) {
        Bundle bundle = new Bundle();
        // One timestamp feeds both the epoch-millisecond value and the formatted string, so the
        // two always describe the same instant.
        long currentTime = System.currentTimeMillis();
        bundle.putLong("time_long", currentTime);
        // Formats as hours:minutes:seconds followed by day-month-year, using the device's default
        // locale.
        String time = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(new Date(currentTime));
        bundle.putString("time_string", time);
        analytics.logEvent(eventName, bundle);
    }

    public void log(@NonNull @Size(min = 1L, max = 32L) String eventName, @NonNull String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        analytics.logEvent(eventName, bundle);
    }

    public void setCurrentScreen(Activity activity, String componentName) {
        analytics.setCurrentScreen(activity, componentName, null);
    }
}
