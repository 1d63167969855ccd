/*
 * Applies a volume-boost level to the current audio session, then winds the service down.
 * onStartCommand reads "value_change" from the intent (0 if absent), an ACTION_FOREGROUND intent
 * first promotes the service with a low-importance notification, and boostVolume pushes the value
 * into SoundEffect and FloatingCenter before calling stopServiceWhenIdle. Below Android O,
 * onCreate always shows the notification. handler and stopRunnable form a delayed stop that
 * handleStop schedules and any foreground start cancels, and bound clients reach the instance
 * through BoostBinder.
 */
package com.lanrilor.equalizer.musicplayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import io.volume.SoundEffect;

public class BoostService extends Service {

    public AudioManager audioManager;

    /**
     * startForegroundNotification passes the literal 12549 rather than this field, so changing the
     * field alone does not change the notification id.
     */
    public final int notificationId = 12549;

    public static final String ACTION_FOREGROUND = "com.send.ACTION_FOREGROUND";

    /**
     * Set to true by an ACTION_FOREGROUND intent and not reset in this class; it decides whether
     * stopServiceWhenIdle calls stopSelf at once or only drops the foreground state after a delay.
     */
    public boolean isForeground = false;

    public class BoostBinder extends Binder {
        public BoostService getService() {
            return BoostService.this;
        }
    }

    /**
     * Reads the session id, stores the level in FloatingCenter, then configures SoundEffect with
     * the session, its own max value, the enable flag and the level, also copying the level into
     * its provider. Exceptions are printed and swallowed, so a failed boost does not break
     * onStartCommand; every successful call ends in stopServiceWhenIdle.
     */
    public void boostVolume(int value) {
        try {

            if (audioManager == null) {
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            }
            int sessionId = AudioDefaultController.getAudioSessionId();
            SoundEffect soundEffect = SoundEffect.get(this, sessionId);
            FloatingCenter.get().setValueBoost(value);
            int max = soundEffect.getVolumeBoostMaxValue();
            soundEffect.applyAudioSessionId(sessionId);
            soundEffect.applyVolumeBoostMaxValue(max);
            soundEffect.setEnableLanriLor(true);
            soundEffect.applyVolumeBoostValue(value);
            soundEffect.getSoundEffectProvider().setVolumeBoostValue(value);
            new StringBuilder().append("Service đã boost: ").append(value);
            stopServiceWhenIdle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startForegroundNotification(Notification notification) {
        // Cancelling a pending stop first keeps a queued five-second stop from ending a service
        // that was just promoted.
        handler.removeCallbacks(stopRunnable);
        startForeground(12549, notification);
    }

    /**
     * Each call restarts the 5000 ms countdown, e.g. calls at 0 s and 3 s stop the service at
     * about 8 s.
     */
    public void handleStop() {
        handler.removeCallbacks(stopRunnable);
        handler.postDelayed(stopRunnable, 5000);
    }

    /**
     * The no-argument Handler binds to the thread creating the service, which is the main thread
     * for Android services.
     */
    public final Handler handler = new Handler();
    public final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            }
            stopSelf();
        }
    };

    public void stopForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showBoostNotification();
        }

    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        // A null intent arrives when the system recreates this sticky service, and then no boost
        // is applied.
        if (intent != null) {
            LogUtil.m("==== get intent action " + intent.getAction());
            // The notification is shown before boostVolume so that stopServiceWhenIdle sees
            // isForeground already true.
            if (ACTION_FOREGROUND.equals(intent.getAction())) {
                isForeground = true;
                showBoostNotification();
            }
            int getValue = intent.getIntExtra("value_change", 0);
            LogUtil.m("value change in service: " + getValue);
            boostVolume(getValue);
        }

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    /**
     * Below O the service stops at once. On O and later the foreground state is dropped; without
     * ACTION_FOREGROUND stopSelf follows, otherwise stopServiceCompat runs after 150 ms, and on O
     * and later it only calls stopForeground again, so the service keeps running until
     * stopRunnable or another caller stops it.
     */
    public final void stopServiceWhenIdle() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                stopSelf();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                }
                if (!isForeground) {
                    stopSelf();
                } else {
                    // This Handler posts to the calling thread, which is the main thread when
                    // reached from onStartCommand.
                    new Handler().postDelayed(this::stopServiceCompat, 150);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showBoostNotification() {
        // From O on a notification needs a channel; creating it again with the same id does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "channel_boost_volume",
                    "Channel boost title",
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            Notification notification = new NotificationCompat.Builder(this, "channel_boost_volume")
                    .setContentTitle("Boost Volume")
                    .setAutoCancel(true)
                    .setContentText("Volume Boosting")
                    .build();
            handler.removeCallbacks(stopRunnable);
            startForegroundNotification(notification);
        } else {
            Notification notification = new Notification.Builder(this)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Volume Boosting...")
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .build();
            handler.removeCallbacks(stopRunnable);
            startForegroundNotification(notification);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * One binder per service instance, so every bind returns the same object leading to this
     * service.
     */
    public final IBinder binder = new BoostBinder();

    /**
     * Below O this stops the service; on O and later it only removes the foreground notification
     * and leaves the service running.
     */
    private void stopServiceCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }
}
