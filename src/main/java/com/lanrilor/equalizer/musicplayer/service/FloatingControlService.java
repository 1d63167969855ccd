/*
 * A foreground service that shows one full-screen overlay view which takes no focus or touches.
 * onCreate opens the preferences and window manager that the later calls rely on. Each start
 * command runs handleStart: it posts the notification, adds the overlay if none is attached and
 * the overlay permission is held, and sets the running flag. handleStop and onDestroy both remove
 * the overlay and clear the flag. Clients in the same process bind to get the instance and call
 * these methods directly.
 */
package com.lanrilor.equalizer.musicplayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

/**
 * Draws the edge lighting over other apps, in the foreground with notification 12551. The look
 * comes from the prefs EdgeLightingActivity saves; "is_service_edge_lighting_running" tells that
 * screen the overlay is up.
 */
public class FloatingControlService extends Service {

    /**
     * The same id on every startForeground call updates the one notification instead of adding
     * another.
     */
    public final int notificationId = 12551;

    /**
     * Assigned in onCreate; handleStart and the stop paths depend on it having run.
     */
    public SharedPreferences prefs;
    public WindowManager windowManager;
    /**
     * Non-null exactly while the overlay is attached, which keeps it from being added twice.
     */
    public EdgeLightingView edgeView;

    /**
     * Local binding only: hands back this same instance to clients in the process.
     */
    public class FloatingControlBinder extends Binder {
        public FloatingControlService getService() {
            return FloatingControlService.this;
        }
    }

    public final IBinder binder = new FloatingControlBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // The same file name that PreferenceManager's default preferences use, so this reads the
        // values the settings screens save there.
        prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The intent is not read, so the null intent of a sticky restart is handled like any other
        // start.
        handleStart();
        // After the process is killed, the system recreates the service and calls this again,
        // which puts the overlay back if the permission is still held.
        return START_STICKY;
    }

    /**
     * Goes foreground and adds the overlay (once); without the overlay permission only the
     * notification shows.
     */
    public void handleStart() {
        startForeground(notificationId, createNotification());
        // Before API 23 the overlay permission is granted at install, and canDrawOverlays only
        // exists from that level on.
        if (edgeView == null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            edgeView = new EdgeLightingView(this);
            // From API 26 apps must use TYPE_APPLICATION_OVERLAY. NOT_TOUCHABLE passes touches to
            // the apps below, NOT_FOCUSABLE leaves key input with them, and LAYOUT_IN_SCREEN lets
            // the view cover the status bar area.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            windowManager.addView(edgeView, params);
            int[] colors = {
                    ContextCompat.getColor(this, R.color.red),
                    ContextCompat.getColor(this, R.color.blue),
                    ContextCompat.getColor(this, R.color.yellow)
            };
            // When nothing has been saved, the defaults apply: 0 for the four radii and the width,
            // and 7 for the speed.
            edgeView.start(prefs.getInt("pref_set_radius_top_in", 0), prefs.getInt("pref_set_radius_bottom_in", 0),
                    prefs.getInt("pref_set_radius_top_out", 0), prefs.getInt("pref_set_radius_bottom_out", 0),
                    prefs.getInt("pref_width", 0), prefs.getInt("pref_speed", 7), colors);
        }
        // Set even when the overlay could not be added.
        prefs.edit().putBoolean("is_service_edge_lighting_running", true).apply();
    }

    /**
     * Removes the overlay, leaves the foreground and stops.
     */
    public void handleStop() {
        removeOverlay();
        prefs.edit().putBoolean("is_service_edge_lighting_running", false).apply();
        // true also removes the notification posted by handleStart.
        stopForeground(true);
        stopSelf();
    }

    public final void removeOverlay() {
        if (edgeView != null) {
            // removeView throws for a view that is not attached, so the null check and the reset
            // below make repeated calls do nothing.
            windowManager.removeView(edgeView);
            edgeView = null;
        }
    }

    public final Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its settings alone, so this can
            // run on every start. Low importance posts without sound.
            NotificationChannel channel = new NotificationChannel("channel_edge_lighting",
                    getString(R.string.edge_lighting_title), NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // Below API 26 the channel id is ignored by NotificationCompat.
        return new NotificationCompat.Builder(this, "channel_edge_lighting")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.edge_lighting_title))
                .setContentText(getString(R.string.app_name))
                .build();
    }

    @Override
    public void onDestroy() {
        removeOverlay();
        // Repeats the cleanup so a stop through stopService, which skips handleStop, still removes
        // the overlay and clears the flag.
        prefs.edit().putBoolean("is_service_edge_lighting_running", false).apply();
        super.onDestroy();
    }
}
