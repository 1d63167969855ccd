/*
 * Checks ringer and notification-policy state for a given Context. It reports silent mode and
 * whether Do Not Disturb access is granted. Callers get the outcome through the
 * DoShowDisturbSilent callback: permissionGrant, or openIntentSetting with an intent for the
 * policy-access settings screen.
 */
package com.lib.volume.boostcommon;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class PermissionVolume {

    public Context context;
    public NotificationManager notificationManager;

    public PermissionVolume(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    public boolean isSilentMode(){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No audio service means the ringer is reported as not silent.
        if (audioManager == null) return false;
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }
    public interface  DoShowDisturbSilent{
        void permissionGrant();
        void openIntentSetting(Intent intent);
    }

    public void showPolicyVolume(@NonNull final DoShowDisturbSilent doShowDisturbSilent){
        // Notification-policy access exists only from API 23 (M); older versions go straight to
        // permissionGrant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // With no NotificationManager, neither callback is invoked.
                if (notificationManager==null) return;
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    doShowDisturbSilent.openIntentSetting(intent);
                }else{
                    doShowDisturbSilent.permissionGrant();
                }
            }catch (Exception e){

            }

        }else {
            doShowDisturbSilent.permissionGrant();
        }
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public boolean isPolicyVolumeGranted(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unlike showPolicyVolume, a missing NotificationManager counts as granted here.
            if (notificationManager==null) return true;
            return notificationManager.isNotificationPolicyAccessGranted();
        }else {
            return true;
        }
    }
}
