/*
 * Service driven by two intent actions. The start action puts it in the foreground with a minimal
 * notification and registers a HeadsetPluginReceiver for volume-change broadcasts. The stop action
 * leaves the foreground and stops the service. The receiver is unregistered in onDestroy, and
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.lib.volume.boostperipheral.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lib.volume.boostcommon.utils.LogUtil;
import com.lib.volume.boostperipheral.R;

public class TestService extends Service {

    public static final String ACTION_START_CONNECT = "com.send.ACTION_START_CONNECT";
    public static final String ACTION_STOP_CONNECT = "com.send.ACTION_STOP_CONNECT";
    public final int notificationId = 1264;
    /**
     * One receiver instance per service, so the object registered on start is the same one
     * unregistered on destroy.
     */
    public HeadsetPluginReceiver headsetReceiver = new HeadsetPluginReceiver();

    public TestService() {
    }

    /**
     * Any failure while registering is printed and swallowed, which leaves the service running
     * without the receiver.
     */
    public final void registerHeadsetReceiver(){
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            registerReceiver(headsetReceiver, filter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which
     * the catch absorbs so that onDestroy can finish.
     */
    public final void unregisterHeadsetReceiver(){
        try {
            if (headsetReceiver != null){
                unregisterReceiver(headsetReceiver);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtil.m("onDestroy test service");
        unregisterHeadsetReceiver();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.m("onStartCommand test service");
        // A sticky restart delivers a null intent, and this check makes that a no-op: no
        // notification is shown and no receiver is registered.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_START_CONNECT:
                    createNotification();
                    LogUtil.m("ACTION_START_FLOATING test service");
                    registerHeadsetReceiver();
                    break;
                case ACTION_STOP_CONNECT:
                    // On API 26+ this leaves the foreground state and then stops the service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true);
                        stopSelf();
                    } else {
                        stopSelf();
                    }
                    break;
                default:
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * On API 26+ a minimum-importance channel is created first, because notifications there must
     * belong to a channel. Both branches then call startForeground with the same id.
     */
    public final void createNotification() {
        LogUtil.m("createNotification test service");
        String CHANNEL_ID = "channel_change_volume";
        getString(R.string.app_name);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel change volume title", NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }

            notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setShowWhen(false)
                    .setContentText("Test")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setOngoing(true)
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                    .build();
            startForeground(notificationId, notification);
        } else {
            // Before API 26 no channels exist, so the platform builder is used without a channel
            // id.
            notification = new Notification.Builder(this)
                    .setContentText("Test")
                    .setAutoCancel(true)
                    .build();

            startForeground(notificationId, notification);
        }
    }

}
