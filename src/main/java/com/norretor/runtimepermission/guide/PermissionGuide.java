package com.norretor.runtimepermission.guide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.norretor.runtimepermission.PermissionUtils;

/**
 * Opens the settings screen of a special permission and shows, over it, the guide that animates the
 * switch the user has to turn on.
 */
public final class PermissionGuide {

    private PermissionGuide() {
    }

    public static void openPermissionSetting(Activity activity, SettingGuideToastOptions options, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No such settings screen on this device: the app's own details page is the nearest.
            PermissionUtils.startInstalledAppSettings(activity);
        }
        new SettingGuideToast(activity, options).showDelay(activity);
    }
}
