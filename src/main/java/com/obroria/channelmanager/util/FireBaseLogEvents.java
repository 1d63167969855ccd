/*
 * Logs events to Firebase Analytics through one shared instance that init(Context) creates once
 * and getInstance() returns afterwards. The log overloads differ only in the parameter bundle they
 * attach: one passed by the caller, one holding timestamps, or one holding a message string.
 */
package com.obroria.channelmanager.util;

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

    /**
     * Throws unless init(Context) was called first; the exception message asks for that call on
     * the application.
     */
    public static FireBaseLogEvents getInstance() {
        if (instance == null) {
            throw new NullPointerException("Please init AppLogEvent on App Application!");
        }
        return instance;
    }

    /**
     * Later calls are ignored once an instance exists, so the first context passed is the one
     * used.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new FireBaseLogEvents(context);
        }
    }

    public void setCurrentScreen(Activity activity, String screenName) {
        analytics.setCurrentScreen(activity, screenName, null);
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName, Bundle bundle) {
        // The null check only picks between two calls that send the same value, so a null bundle
        // is logged with no parameters.
        if (bundle != null) {
            analytics.logEvent(eventName, bundle);
        } else {
            analytics.logEvent(eventName, null);
        }
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName) {
        Bundle bundle = new Bundle();
        long time = System.currentTimeMillis();
        bundle.putLong("time_long", time);
        // The time is stored twice: raw epoch milliseconds under time_long and, under time_string,
        // as hours:minutes:seconds then day-month-year in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
        bundle.putString("time_string", dateFormat.format(new Date(time)));
        analytics.logEvent(eventName, bundle);
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName, @NonNull String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        analytics.logEvent(eventName, bundle);
    }
}
