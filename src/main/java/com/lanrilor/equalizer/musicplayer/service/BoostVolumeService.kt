/*
 * Runs a bound foreground service whose custom notification shows the volume boost level and has
 * on/off and cancel buttons. Clients bind, get the instance through BoostVolumeBinder, set
 * listener and push levels with updateNotification. Each update edits the shared remoteViews and
 * re-posts the one cached notification through startForegroundNotification. Button taps arrive as
 * broadcasts to the private receiver, which toggles boost, applies it to the audio session and
 * reports the value to listener. Cancel removes the notification and schedules a delayed stop,
 * which any later re-post cancels.
 */
package com.lanrilor.equalizer.musicplayer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews

import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.elralio.volumeboost.modern.FloatingCenter
import com.platform.musiclibrary.manager.MusicManager
import com.lanrilor.equalizer.musicplayer.MainActivity
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController
import com.lanrilor.equalizer.musicplayer.view.PresetVolume

import io.volume.SoundEffect

class BoostVolumeService : Service() {
    private var notification: Notification? = null
    /**
     * True while boost is on; the notification button toggles it without changing currentBoost.
     */
    var isBoost = false
    /**
     * Last level passed to updateNotification; it is kept while boost is off, so turning boost
     * back on restores that level.
     */
    var currentBoost: Int = 0
    private val channelId = "channel_boost_volume"
    private val foregroundId = 1001001
    private val clickAction = "action_notification_button_click"
    private val extraButtonKey = "extra_button_clicked"
    /**
     * Filled by buildNotification during onCreate; the update methods edit it and then re-post the
     * notification.
     */
    private var remoteViews: RemoteViews? = null

    private val binder = BoostVolumeBinder()
    private val musicManager: Lazy<MusicManager> = lazy { MusicManager.get() }
    /**
     * Created on first use with the music manager's session id at that moment; applyBoostValue
     * instead fetches its own instance for the default controller's session.
     */
    private val soundEffect: Lazy<SoundEffect> = lazy { SoundEffect.get(this, musicManager.value.audioSessionId) }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Here `this` is the service, because a Kotlin lambda has no receiver of its own.
     */
    private val stopRunnable = Runnable { runStopService(this) }

    var listener: Listener? = null

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground on Android 8+. The receiver is registered
        // before the notification is shown, so button taps are handled as soon as it appears.
        createNotificationChannel()
        ContextCompat.registerReceiver(this, receiver, IntentFilter().apply {
            addAction(clickAction)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        startForegroundNotification()
    }

    private fun startForegroundNotification(): Boolean {
        val bindService = notification
        // Cancels any stop scheduled by the cancel button, so showing the notification again keeps
        // the service alive.
        handler.removeCallbacks(stopRunnable)

        // Failures from startForeground are swallowed, and the method returns true either way.
        try {
            if (bindService != null) {
                startForeground(foregroundId, bindService)
            } else {
                startForeground(foregroundId, buildNotification())
            }
        } catch (e: Exception) {

        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Ensures a notification exists (a no-op after onCreate) and refreshes it with the stored
        // level. START_NOT_STICKY stops the system from restarting the service after it is killed.
        buildNotification()
        updateNotification(currentBoost)
        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                getString(R.string.channel_boost_volume),
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NotificationManager::class.java)
            serviceChannel.setShowBadge(false)
            serviceChannel.setSound(null, null)
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

    private fun createButtonPendingIntent(@IdRes id: Int): PendingIntent? {
        val intent = Intent(clickAction).apply {
            putExtra(extraButtonKey, id)
        }
        // Uses the view id as the request code so each button gets its own PendingIntent. With a
        // shared code, FLAG_UPDATE_CURRENT would overwrite one button's extra with the other's.
        return PendingIntent.getBroadcast(this, id, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })
    }

    private fun buildNotification(): Notification {
        // Returns the cached instance, so every re-post reuses the same notification and
        // remoteViews.
        if (notification != null) {
            return notification!!
        }
        //custom notification
        val customViews = RemoteViews(packageName, R.layout.notification_boost_volume)
            .apply {
                //add click button
                setOnClickPendingIntent(R.id.notification_iv_on_off, createButtonPendingIntent(R.id.notification_iv_on_off))
                setOnClickPendingIntent(R.id.notification_iv_cancel, createButtonPendingIntent(R.id.notification_iv_cancel))
            }
        remoteViews = customViews

        val noti =
            NotificationCompat.Builder(applicationContext, channelId).apply {
                //add icon
                setSmallIcon(R.drawable.floating_ic_notify_service_volume)
                //add color for icon
                setColor(ContextCompat.getColor(applicationContext, R.color.blue_primary03))
                //add custom view
                setCustomContentView(customViews)
                //sticky type
                setOngoing(true)

                setAutoCancel(true)
                setShowWhen(false)

                val flags = if (Build.VERSION.SDK_INT >= 23) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val intent = Intent(this@BoostVolumeService, MainActivity::class.java)
                // Tapping the notification body opens MainActivity with its parent stack.
                val pendingIntent = TaskStackBuilder.create(this@BoostVolumeService).run {
                    addNextIntentWithParentStack(intent)
                    getPendingIntent(0, flags)
                }
                setContentIntent(pendingIntent)
                setSilent(true)
            }.build()
        notification = noti
        return noti
    }

    fun updateNotification(valueBoost: Int) {
        currentBoost = valueBoost
        val soundEffect = soundEffect.value
        val actualMaxBoost = soundEffect.volumeBoostMaxValue
        // Turns the raw level into a displayed percentage through calculateDisplayBoost, measured
        // against the effect's current maximum.
        val boostLevel = calculateDisplayBoost(actualMaxBoost, boostValue = valueBoost)
        // Any positive level counts as on, and zero shows the off icon.
        isBoost = valueBoost > 0
        remoteViews?.setTextViewText(R.id.notification_tv_boost_des, getString(R.string.notification_des_boost_volume, boostLevel) + "%")
        val iconResId = if (isBoost) R.drawable.notification_ic_on else R.drawable.notification_ic_off
        remoteViews?.setImageViewResource(R.id.notification_iv_on_off, iconResId)
        startForegroundNotification()
    }

    fun updateStatusOnOffNotification(isOn: Boolean) {
        isBoost = isOn
        val iconResId = if (isBoost) R.drawable.notification_ic_on else R.drawable.notification_ic_off
        remoteViews?.setImageViewResource(R.id.notification_iv_on_off, iconResId)
        startForegroundNotification()
    }

    fun updateDesInfoBoostNotification(description: String) {
        remoteViews?.setTextViewText(R.id.notification_tv_boost_des, description)
        startForegroundNotification()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == clickAction) {
                val extras = intent.extras
                // Missing extras give null, and an absent key gives 0; neither matches a button
                // id, so the broadcast is ignored.
                when (extras?.getInt(extraButtonKey)) {
                    // Flips isBoost first, then derives the value to apply: currentBoost when now
                    // on, 0 when now off. For example, with currentBoost 40, a tap while on sends
                    // 0 and the next tap sends 40 again.
                    R.id.notification_iv_on_off -> {
                        //update notification UI
                        updateStatusOnOffNotification(!isBoost)
                        //add event ON/OFF
                        val valueBoost = if (isBoost) currentBoost else 0
                        //apply volume boost for Music and listener notification update
                        listener?.boostChange(valueBoost)
                        // Applies the value to audio, then rewrites the description from that
                        // value, so the off state shows the display percentage for 0.
                        applyBoostValue(valueBoost)
                        val boostLevel = calculateDisplayBoost(soundEffect.value.volumeBoostMaxValue, valueBoost)
                        val boostVolumeDes = getString(R.string.notification_des_boost_volume, boostLevel) + "%"
                        updateDesInfoBoostNotification(boostVolumeDes)
                    }
                    R.id.notification_iv_cancel -> {
                        scheduleStop()
                    }
                }
            }
        }
    }

    //stops the service after 5s unless the notification is shown again
    private fun scheduleStop() {
        // Clearing first keeps at most one pending stop. On Android 8+ the notification is removed
        // now, and the service stops 5 s later unless startForegroundNotification runs first.
        // Older versions stop at once and drop the pending stop.
        handler.removeCallbacks(stopRunnable)
        handler.postDelayed(stopRunnable, 5000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopSelf()
            handler.removeCallbacks(stopRunnable)
        }
    }

    private fun stopForegroundService() {
        // The flag form of stopForeground is used only on Android 7+; older versions rely on
        // stopSelf alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        stopSelf()
    }

    inner class BoostVolumeBinder: Binder() {
        /**
         * Lets bound clients reach the service instance to set listener and call the public update
         * methods.
         */
        fun getService() : BoostVolumeService {
            return this@BoostVolumeService
        }
    }

    interface Listener {
        /**
         * Receives the level applied after an on/off tap, which is 0 when boost was switched off.
         */
        fun boostChange(valueChange: Int)
    }

    /**
     * Uses the default controller's audio session and pushes the level to FloatingCenter. It then
     * reapplies the session and current maximum, enables the effect and sets the boost. Any
     * exception is printed and not rethrown, after the notification has already been toggled.
     */
    private fun applyBoostValue(valueBoost: Int) {
        try {
            val audioSessionId = AudioDefaultController.getAudioSessionId()
            val se = SoundEffect.get(this, audioSessionId)
            FloatingCenter.get().setValueBoost(valueBoost)
            val maxEq = se.volumeBoostMaxValue
            se.applyAudioSessionId(audioSessionId)
            se.applyVolumeBoostMaxValue(maxEq)
            se.setEnableLanriLor(true)
            se.applyVolumeBoostValue(valueBoost)
            se.soundEffectProvider.setVolumeBoostValue(valueBoost)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateDisplayBoost(maxBoostVolume: Int, boostValue: Int): Int {
        // Subtracts 100 from the helper's result; for example, a helper result of 150 displays as
        // 50.
        return PresetVolume.boostVolumeValueToIncrease(maxBoostVolume, boostValue) - 100
    }

    companion object {
        /**
         * Sits in the companion so stopRunnable can call the private stop routine on the given
         * instance.
         */
        private fun runStopService(service: BoostVolumeService) {
            service.stopForegroundService()
        }
    }
}
