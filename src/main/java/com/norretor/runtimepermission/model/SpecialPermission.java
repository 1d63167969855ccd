package com.norretor.runtimepermission.model;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Permissions granted on a settings screen rather than by the runtime request: how each is checked
 * and which screen grants it. Scroll-mode guides are for screens that list every app, where the user
 * has to find this one.
 */
public enum SpecialPermission {
    SYSTEM_ALERT_WINDOW(Manifest.permission.SYSTEM_ALERT_WINDOW, false),
    WRITE_SETTINGS(Manifest.permission.WRITE_SETTINGS, false),
    BIND_NOTIFICATION_LISTENER_SERVICE(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, true),
    PACKAGE_USAGE_STATS(Manifest.permission.PACKAGE_USAGE_STATS, true);

    private final String permission;
    private final boolean scrollModeGuide;

    SpecialPermission(String permission, boolean scrollModeGuide) {
        this.permission = permission;
        this.scrollModeGuide = scrollModeGuide;
    }

    /**
     * The entry of a manifest permission name, or null when it is not a special permission.
     */
    public static SpecialPermission getPermission(String manifestPermission) {
        for (SpecialPermission value : values()) {
            if (value.permission.equals(manifestPermission)) {
                return value;
            }
        }
        return null;
    }

    public boolean isGranted(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        switch (this) {
            case SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(activity);
            case WRITE_SETTINGS:
                return Settings.System.canWrite(activity);
            case BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName());
            case PACKAGE_USAGE_STATS:
            default:
                AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Activity.APP_OPS_SERVICE);
                return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), activity.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
    }

    public boolean isScrollModeGuide() {
        return scrollModeGuide;
    }

    /**
     * The settings screen that grants this permission; app-specific where Android has one.
     */
    public Intent getIntent(Activity activity) {
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        switch (this) {
            case SYSTEM_ALERT_WINDOW:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case WRITE_SETTINGS:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri);
            case BIND_NOTIFICATION_LISTENER_SERVICE:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case PACKAGE_USAGE_STATS:
            default:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        }
    }
}
