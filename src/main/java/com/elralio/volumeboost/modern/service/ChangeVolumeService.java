/*
 * Foreground service that hosts the volume-change and headset receivers while it runs. It posts
 * its ongoing notification in onCreate and again for each start command with an action. Only
 * ACTION_START_FLOATING clears K_SERVICE_RUN and registers both receivers, and onDestroy
 * unregisters them. START_STICKY asks the system to recreate the service after it is killed; the
 * null intent that follows only leaves the notification posted by onCreate, with no receivers
 * registered.
 */
package com.elralio.volumeboost.modern.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.helper.FloatingConstant;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.receiver.SoundChangeReceiver;
import com.elralio.volumeboost.modern.soundassistant.SettingFloatingActivity;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lib.volume.boostperipheral.receiver.HeadsetPluginReceiver;

public class ChangeVolumeService extends Service {

    /**
     * The action AppReceiver sets; any other action only refreshes the notification.
     */
    public static final String ACTION_START_FLOATING = "com.send.ACTION_CHANGE_VOLUME";

    /**
     * A fixed id, so each startForeground call replaces the same notification rather than adding
     * another.
     */
    public final int notificationId = 12543;
    /**
     * Created with the service but registered only on ACTION_START_FLOATING. Unregistering a
     * receiver that was never registered throws, and the unregister helpers catch that.
     */
    public SoundChangeReceiver soundChangeReceiver = new SoundChangeReceiver();
    public HeadsetPluginReceiver headsetPluginReceiver = new HeadsetPluginReceiver();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        LogUtil.m("onDestroy test service");
        unregisterSoundChangeReceiver();
        unregisterHeadsetReceiver();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent; onCreate has already posted the notification in
        // that case.
        if (intent == null) return START_STICKY;
        if(intent.getAction() == null) return START_STICKY;
        String action = intent.getAction();
        // Repeats startForeground on every command with an action, so each startForegroundService
        // call sees the foreground requirement met, even when the service already exists.
        startForegroundNotification();
        if (ACTION_START_FLOATING.equals(action)) {
            LogUtil.m("ACTION_START_FLOATING Change volume");
            // Clearing this flag lets SoundChangeReceiver act on volume broadcasts.
            FloatingPref.get(this).putBoolean(FloatingConstant.K_SERVICE_RUN, false);
            registerSoundChangeReceiver();
            registerHeadsetReceiver();
        }
        return START_STICKY;
    }

    public final void unregisterSoundChangeReceiver(){
        try{
            if(soundChangeReceiver != null){
                unregisterReceiver(soundChangeReceiver);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public final void registerHeadsetReceiver(){
        try {
            LogUtil.m("=== start Job headset plug");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            // Covers both wired headset plug events and Bluetooth ACL connections.
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            registerReceiver(headsetPluginReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void unregisterHeadsetReceiver(){
        try {
            if (headsetPluginReceiver != null) {
                unregisterReceiver(headsetPluginReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final PendingIntent createPendingIntent(final Context context, final int requestCode) {
        Intent notificationIntent = new Intent(context, SettingFloatingActivity.class);
        // Above R a PendingIntent must declare its mutability, so FLAG_MUTABLE is used there.
        // Older versions use FLAG_CANCEL_CURRENT, which replaces any earlier intent with the same
        // request code.
        int flag = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_MUTABLE: PendingIntent.FLAG_CANCEL_CURRENT;
        return PendingIntent.getActivity(context, requestCode, notificationIntent, flag);
    }

    public final void registerSoundChangeReceiver(){
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            registerReceiver(soundChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startForegroundNotification() {
        try {
            String appName = getString(R.string.app_name);
            String text = getString(R.string.floating_notify_title, appName);
            // Notification channels exist only from O onward. Creating a channel that already
            // exists does not duplicate it, so repeating this on every start is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "channel_change_volume";
                String channelName = "Channel change volume title";
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.floating_ic_notify_service_volume)
                        .setShowWhen(false)
                        .setContentText(text)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setOngoing(true)
                        .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                        .setContentIntent(createPendingIntent(this, 213));
                startForeground(notificationId, builder.build());
            } else {
                // Before O, the builder without a channel is used.
                Notification notification = new Notification.Builder(this)
                        .setSmallIcon(R.drawable.floating_ic_notify_service_volume)
                        .setContentText(text)
                        .setContentIntent(createPendingIntent(this, 213))
                        .setAutoCancel(true)
                        .build();
                startForeground(notificationId, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
