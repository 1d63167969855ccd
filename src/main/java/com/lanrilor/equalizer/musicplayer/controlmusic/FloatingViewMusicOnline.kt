/*
 * Runs a foreground service that shows a draggable mini YouTube player as a system overlay and
 * mirrors playback in a media notification. Intents carrying an integer action reach
 * onStartCommand, which passes it to handlerAction; that method builds the overlay once per run
 * through showFloatingView and then drives MusicManager. Player events flow back through
 * youtubePlayerListener to the registered listeners, to MusicAction and to a notification rebuilt
 * on a coroutine. Bound clients reach the instance through YoutubeBinder to set listeners and the
 * sleep countdown. Closing tears down the overlay, releases the player and schedules stopSelf five
 * seconds later unless a newer notification cancels it.
 */
package com.lanrilor.equalizer.musicplayer.controlmusic

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Point
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.app.NotificationCompat

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.platform.musiclibrary.helper.BitmapHelper
import com.lanrilor.equalizer.musicplayer.MainActivity
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.music.PlayMusicActivity
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.onClick

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class FloatingViewMusicOnline : Service() {
    /**
     * Returned from onBind so bound components can call getService and set the public listener
     * fields directly on this instance.
     */
    private val binderYoutubeService = YoutubeBinder()
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var windowManager: WindowManager
    /**
     * Guards showFloatingView so the overlay is built once per run; only destroyFloatingView sets
     * it back to false.
     */
    private var serviceRunning = false
    /**
     * Public so bound screens can read whether a sleep countdown is active and how much time
     * remains, without registering a listener.
     */
    var isCountDown = false
    var timeUntilFinished = 0L
    private var countDownMillis = 0L
    var musicAction: MusicAction? = null
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    /**
     * Target window coordinates for the overlay; -1 means no position has been computed yet.
     * updateIconPosition copies these into iconLayoutParams.
     */
    private var iconTargetX: Int = -1
    private var iconTargetY: Int = -1
    private var isPlayerReady = false
    private var isStopped = false
    /**
     * Filled from the player's onVideoId callback and compared against MusicManager's current
     * track id in ACTION_START to decide between play and resume.
     */
    private var currentVideoId = ""
    private lateinit var screenReceiver: BroadcastReceiver
    var youtubeDriveModeListener: YoutubeListener? = null
    var youtubeListener: YoutubeListener? = null
    private var iconStartX: Int = 0
    private var iconStartY: Int = 0
    /**
     * Once true, updateIconPosition still changes the layout params but no longer calls
     * updateViewLayout on the removed view.
     */
    private var isClosed = false
    private var activeFloatingButtonView: ViewGroup? = null
    private var iconPosition: Point = Point()
    private var iconView: View? = null
    private var iconSize = 0
    private var touchSlop: Int = 0
    private var countDownTimer: CountDownTimer? = null
    var countDownListener: CountDown? = null
    private var iconWidth: Int = 0
    private var youtubePlayerView: YouTubePlayerView? = null
    private lateinit var musicManager: MusicManager
    private lateinit var iconLayoutParams: WindowManager.LayoutParams
    /**
     * IO scope used only for the notification thumbnail download; cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var thumbnailJob: Job? = null

    /**
     * Replaces any running countdown with a new one of the given length that ticks every
     * TIME_TICK_COUNT_DOWN ms. For example, time 60000 gives about sixty onTick calls, each
     * storing millisUntilFinished in timeUntilFinished; onFinish then pauses playback and clears
     * isCountDown.
     */
    fun startCountDown(time: Long) {
        countDownTimer?.cancel()
        isCountDown = true
        countDownMillis = time
        countDownTimer = object : CountDownTimer(time, TIME_TICK_COUNT_DOWN) {
            override fun onFinish() {
                musicManager.pause()
                isCountDown = false
                countDownListener?.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                timeUntilFinished = millisUntilFinished
                countDownListener?.onTick(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Clears the flag before cancelling, so readers of isCountDown see false even when no timer
     * was ever started.
     */
    fun stopCountDown() {
        isCountDown = false
        countDownTimer?.cancel()
    }

    /**
     * Final step of shutdown: drops the foreground notification on O and later, clears the running
     * flag in preferences and stops the service. showNotification removes this runnable, so a
     * notification posted within the delay keeps the service alive.
     */
    private val stopServiceRunnable = Runnable {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        AppPreference.get(this).isMusicServiceRunning = false
        stopSelf()
    }

    /**
     * Removes any earlier pending stop first so only one runnable is queued, then posts a stop
     * five seconds out. On O and later the notification is removed at once and the service stops
     * when the runnable fires; below O the service stops immediately and the queued runnable is
     * withdrawn.
     */
    private fun stopServiceDelayed() {
        handler.removeCallbacks(stopServiceRunnable)
        handler.postDelayed(stopServiceRunnable, 5000)
        if (SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopSelf()
            handler.removeCallbacks(stopServiceRunnable)
        }
    }

    /**
     * Tears down everything showFloatingView set up: screen receiver, countdown, overlay view and
     * player. It then posts an ACTION_CLOSE MessageEvent, tells MusicAction the service is going
     * away and schedules the delayed stop. Exceptions from the first block are only printed, so
     * the player release and stop scheduling still run.
     */
    private fun destroyFloatingView() {
        try {
            if (::screenReceiver.isInitialized) {
                unregisterReceiver(screenReceiver)
            }
            stopCountDown()
            isClosed = true
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager?
            if (iconView != null && wm != null) {
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasOverlayPermission()) {
                        wm.removeView(iconView)
                    }
                } else {
                    wm.removeView(iconView)
                }
                iconView = null
            }
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EventBus.getDefault().post(MessageEvent(ACTION_CLOSE))
        isStopped = true
        musicManager.isPlaying = false
        youtubePlayerView?.removeAllViews()
        youtubePlayerView?.release()
        serviceRunning = false
        musicAction?.onServiceDestroy()
        stopServiceDelayed()
    }

    /**
     * Returns false below M, so callers test the SDK level first and, on older releases, add and
     * update the view without asking.
     */
    private fun hasOverlayPermission(): Boolean {
        return SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)
    }

    /**
     * Builds the overlay: resets drag and position state, marks the service running, starts the
     * first notification, inflates the mini player and places it near the top-right corner. Each
     * later call returns at once until destroyFloatingView clears serviceRunning.
     */
    private fun showFloatingView() {
        if (serviceRunning) return
        iconTargetX = -1
        iconTargetY = -1
        iconStartX = 0
        iconStartY = 0
        touchStartX = 0f
        touchStartY = 0f
        iconPosition = Point()
        iconView = null
        iconSize = 0
        iconWidth = 0
        youtubePlayerView = null
        isClosed = false
        isStopped = false
        iconTargetX = -1
        iconTargetY = -1
        touchSlop = 0
        AppPreference.get(this).isMusicServiceRunning = true
        updateNotificationThumbnail()
        serviceRunning = true
        try {
            val viewConfig = ViewConfiguration.get(this@FloatingViewMusicOnline)
            registerScreenReceiver()
            // 90 dp in pixels; at density 2.0 this is 180 px, used as the vertical offset in
            // computeIconPosition.
            iconSize = (resources.displayMetrics.density * 90f).toInt()
            val service = baseContext.getSystemService(WINDOW_SERVICE)
            windowManager = service as WindowManager
            touchSlop = viewConfig.scaledTouchSlop
            activeFloatingButtonView = FrameLayout(this@FloatingViewMusicOnline)
            // Only on API 27, and only when the app cannot write system settings, this opens the
            // system screen that grants that permission.
            if (SDK_INT == Build.VERSION_CODES.O_MR1) {
                if (!Settings.System.canWrite(this)) {
                    val permissionIntent =
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    permissionIntent.data =
                        Uri.parse("package:" + this.packageName)
                    permissionIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    startActivity(permissionIntent)
                }
            }

            // A non-focusable overlay window, so key input still goes to the app underneath. With
            // TOP|LEFT gravity, x and y count from the top-left of the screen.
            iconLayoutParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.TOP or Gravity.LEFT
            }
            iconView = inflateFloatingView(activeFloatingButtonView!!)

            if (iconView?.layoutParams == null) {
                iconView?.layoutParams =
                    FrameLayout.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
            }

            if (SDK_INT >= Build.VERSION_CODES.M) {
                if (hasOverlayPermission()) {
                    windowManager.addView(iconView, iconLayoutParams)
                }
            } else {
                windowManager.addView(iconView, iconLayoutParams)
            }

            // Measures the view before it is placed so that computeIconPosition has a real width.
            // The bounds are the screen width and the screen height minus the status bar, both
            // AT_MOST.
            iconView!!.measure(
                View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(getAvailableHeight(), View.MeasureSpec.AT_MOST)
            )


            iconWidth = iconView?.measuredWidth!!
            val positionY = computeIconPosition()
            setIconPosition(positionY.x, positionY.y)
            updateIconPosition()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Only stores the target; the window moves when updateIconPosition runs.
     */
    private fun setIconPosition(x: Int, y: Int) {
        iconTargetX = x
        iconTargetY = y
    }

    /**
     * Inflates the mini player layout and wires dragging, the YouTube player, the close button and
     * the tap that opens the full player. The parent is passed with attachToRoot false, so it only
     * supplies layout params and the view is added to the window manager later.
     */
    private fun inflateFloatingView(viewGroup: ViewGroup): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_youtube_mini, viewGroup, false)
        view.findViewById<XFrameLayout>(R.id.containerView)!!
            .dispatchTouchListener = setDispatchTouchListener@{ event ->
                if (iconView == null || event == null) {
                    return@setDispatchTouchListener
                }

                // Dragging is absolute: each move puts the window at its position at touch-down
                // plus the finger's total displacement. For example, start x 760 and rawX 500,
                // then rawX 450, gives x 710.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        iconStartX = iconLayoutParams.x
                        iconStartY = iconLayoutParams.y
                        touchStartX = event.rawX
                        touchStartY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val newX = iconStartX + (event.rawX - touchStartX).toInt()
                        val newY = iconStartY + (event.rawY - touchStartY).toInt()
                        setIconPosition(newX, newY)
                        updateIconPosition()
                    }
                }
            }
        youtubePlayerView = view.findViewById(R.id.youtube_player_view)

        // controls(0) hides the player's built-in controls, so touches in the mini view go to the
        // drag handler and the panel.
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .build()
        youtubePlayerView?.initialize(youtubePlayerListener, options)

        view.findViewById<View>(R.id.ivCloseFloatingView)!!.onClick {
            destroyFloatingView()
        }

        view.findViewById<View>(R.id.panel)!!.onClick {
            // Counts the tap as a click when either coordinate ended where the last touch-down
            // left it; the player screen is opened only if it is not already the current activity.
            if (iconTargetX == iconStartX || iconTargetY == iconStartY) {
                if (MainApplication.instance.currentActivity !is PlayMusicActivity) {
                    this.startActivity(Intent(this, PlayMusicActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        return view
    }

    /**
     * The action value is used as the request code, so each notification button gets its own
     * PendingIntent that delivers KEY_ACTION_BUNDLE back to onStartCommand. From S on the intent
     * is immutable; below S FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
     */
    private fun createActionIntent(action: Int): PendingIntent {
        val actionIntent = Intent(this, FloatingViewMusicOnline::class.java)
        actionIntent.putExtra(KEY_ACTION_BUNDLE, action)
        if (SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(
                this,
                action,
                actionIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        return PendingIntent.getService(this, action, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT)

    }

    /**
     * Used by showNotification: while the keyguard is up, every button is wired to action -1,
     * which only refreshes the notification.
     */
    private fun isKeyguardLocked(): Boolean {
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.inKeyguardRestrictedInputMode()
    }

    /**
     * Shows the view and pushes the current target into the window params. The params change even
     * after close, but updateViewLayout runs only while the overlay is open and, on M and later,
     * only with the overlay permission; failures are printed and otherwise ignored.
     */
    private fun updateIconPosition() {
        try {
            val view = iconView ?: return
            view.visibility = View.VISIBLE
            val x = iconTargetX
            val y = iconTargetY

            iconLayoutParams.apply {
                this.x = x
                this.y = y
            }
            if (!isClosed) {
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasOverlayPermission()) {
                        windowManager.updateViewLayout(view, iconLayoutParams)
                    }
                } else windowManager.updateViewLayout(view, iconLayoutParams)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Both screen actions are registered, but only screen-off triggers anything: it pauses
     * playback.
     */
    private fun registerScreenReceiver() {
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        musicManager.pause()
                    }
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        registerReceiver(screenReceiver, filter)
    }

    /**
     * Channels exist only from O on. The channel has no sound and no badge, so repeated
     * notification updates make no noise.
     */
    private fun createNotificationChannel() {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.channel_floating_music)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NotificationManager::class.java)
            channel.setShowBadge(false)
            channel.setSound(null, null)
            notificationManager!!.createNotificationChannel(channel)
        }
    }

    /**
     * Created lazily when the player view first initializes. It forwards player events to the UI
     * listeners and MusicAction and rebuilds the notification after every state change.
     */
    private val youtubePlayerListener: YouTubePlayerListener by lazy {
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                isPlayerReady = true
                youtubeListener?.onReady(youTubePlayer)
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                super.onVideoId(youTubePlayer, videoId)
                currentVideoId = videoId
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                youtubeListener?.onVideoDuration(duration)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                youtubeListener?.onCurrentSecond(youTubePlayer, second)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState,
            ) {
                // UNSTARTED maps to stop, PLAYING and PAUSED map to playPause(true/false);
                // buffering, ended and other states only reach the listeners.
                when (state) {
                    PlayerConstants.PlayerState.UNSTARTED -> {
                        musicAction?.stop()
                    }

                    PlayerConstants.PlayerState.PLAYING -> musicAction?.playPause(true)
                    PlayerConstants.PlayerState.PAUSED -> musicAction?.playPause(false)
                    else -> {}
                }
                youtubeListener?.onStateChange(youTubePlayer, state)
                youtubeDriveModeListener?.onStateChange(youTubePlayer, state)
                // The notification is rebuilt so the play/pause button and thumbnail follow the
                // player's real state.
                updateNotificationThumbnail()

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // Marked as running from creation; the flag is cleared by onDestroy and by
        // stopServiceRunnable.
        AppPreference.get(this).isMusicServiceRunning = true
        createNotificationChannel()
        musicManager = MusicManager.get()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes when the system restarts this sticky service, and then the overlay
        // and player are torn down instead of being rebuilt.
        if (intent == null) {
            destroyFloatingView()
            return START_STICKY
        }
        // An intent without the extra yields 0, which shows the overlay and returns before any
        // player action.
        val action = intent.getIntExtra(KEY_ACTION_BUNDLE, 0)
        handlerAction(action)
        return START_STICKY
    }

    /**
     * Runs one player command after making sure the overlay exists. Action -1, from buttons
     * pressed on the lock screen, refreshes the notification if already running and then returns,
     * as do 0 and other non-positive values. Positive values, including ones not listed below, are
     * posted on EventBus as a MessageEvent after the switch.
     */
    fun handlerAction(action: Int) {
        if (action == -1) {
            if (serviceRunning) {
                updateNotificationThumbnail()
            }
        }
        showFloatingView()
        if (action <= 0) return
        when (action) {
            ACTION_START -> {
                // Before the player reports onReady, ACTION_START does nothing here apart from the
                // event post below.
                if (isPlayerReady) {
                    // A different loaded video means a new track is wanted, so play starts it. For
                    // the same video playback only resumes if paused, and the stored duration is
                    // sent again so the UI can restore its progress bar.
                    if (currentVideoId.trim() != musicManager.getCurrentMusic().id) {
                        musicManager.play()
                    } else {
                        if (!musicManager.isPlaying) {
                            musicManager.resume()
                        }
                        youtubeListener?.onVideoDuration(musicManager.getCurrentMusic().duration.toFloat())
                    }
                }
            }

            ACTION_PAUSE -> musicManager.pause()
            ACTION_RESUME -> musicManager.resume()
            // Next and previous move the queue position first, then start playback of the new
            // current track.
            ACTION_NEXT -> {
                musicManager.next()
                musicManager.play()
            }

            ACTION_PREVIOUS -> {
                musicManager.previous()
                musicManager.play()
            }

            ACTION_CLOSE -> destroyFloatingView()
        }
        EventBus.getDefault().post(MessageEvent(action))
    }


    /**
     * Places the icon a large margin from the right edge, moved a quarter of its width past that,
     * and below the top by iconSize plus a small margin. At density 2.0, screen width 1080 and
     * icon width 400: x = 1080 - 400 - 20 + 100 = 760, y = 180 + 10 = 190. The same Point object
     * is reused and returned.
     */
    private fun computeIconPosition(): Point {
        val leftShift = iconWidth / 4
        iconPosition.x = getScreenWidth() - iconWidth - getLargeMarginPx() + leftShift
        iconPosition.y = iconSize + getSmallMarginPx()
        return iconPosition
    }

    override fun onBind(intent: Intent?): IBinder {
        return binderYoutubeService
    }

    /**
     * Cancelling the scope stops any thumbnail download in progress, so it cannot post a
     * notification after the service is gone.
     */
    override fun onDestroy() {
        AppPreference.get(this).isMusicServiceRunning = false
        scope.cancel()
        super.onDestroy()
    }

    private fun getDensity() = resources.displayMetrics.density

    private fun getScreenWidth() = resources.displayMetrics.widthPixels

    private fun getLargeMarginPx() = (10 * getDensity()).toInt()

    private fun getSmallMarginPx() = (5 * getDensity()).toInt()

    /**
     * Looks up the platform status bar dimension by name and falls back to 0 when the resource is
     * not found.
     */
    private fun getStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    private fun getAvailableHeight(): Int {
        return resources.displayMetrics.heightPixels - getStatusBarHeight()
    }

    /**
     * Only the latest request counts: any earlier download is cancelled before a new one starts.
     * The current track's thumbnail is fetched at 200 x 200 on the IO dispatcher. Both an
     * IOException and a null result fall back to the placeholder drawable, and a job cancelled
     * meanwhile posts nothing.
     */
    private fun updateNotificationThumbnail() {
        thumbnailJob?.cancel()
        thumbnailJob = scope.launch {
            val bitmap = try {
                BitmapHelper.fetchAndRescaleBitmap(musicManager.getCurrentMusic().thumb, 200, 200)
            } catch (e: IOException) {
                e.printStackTrace()
                BitmapFactory.decodeResource(resources, R.drawable.image_placeholder)
            }
            if (isActive) showNotification(
                bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.image_placeholder))
        }
    }

    /**
     * Builds the media notification and puts the service in the foreground with id 1, so each call
     * replaces the previous notification. The play/pause button shows Resume when paused and Pause
     * when playing, and sends the matching action.
     */
    private fun showNotification(resource: Bitmap?) {
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val manager = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setSubText("Music Player")
            .setOnlyAlertOnce(true)
            .setColorized(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.ic_skip_previous_white_24dp,
                "Previous",
                if (isKeyguardLocked().not()) createActionIntent(ACTION_PREVIOUS)
                else createActionIntent(-1))
            .addAction(if (musicManager.isPlaying.not()) R.drawable.uamp_ic_play_arrow_white_24dp
            else R.drawable.uamp_ic_pause_white_24dp,
                if (musicManager.isPlaying.not()) "Resume" else "Pause",
                if (isKeyguardLocked().not()) createActionIntent(if (musicManager.isPlaying.not()) ACTION_RESUME else ACTION_PAUSE)
                else createActionIntent(-1))
            .addAction(R.drawable.ic_skip_next_white_24dp,
                "Next", if (isKeyguardLocked().not()) createActionIntent(ACTION_NEXT)
                else createActionIntent(-1))
            .addAction(R.drawable.notification_cancel,
                "Close",
                if (isKeyguardLocked().not()) createActionIntent(ACTION_CLOSE)
                else createActionIntent(-1))
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0, 1, 2, 3)
                .setShowCancelButton(true))
            .setOngoing(true)
            .setAutoCancel(true)
            .setShowWhen(false)
            .setSilent(true)
            .setContentTitle(musicManager.getCurrentMusic().name)
            .setContentText(musicManager.getCurrentMusic().artist)
            .apply {
                resource?.also { bitmap ->
                    setLargeIcon(bitmap)
                }
            }.build()
        // A notification shown during the five-second shutdown delay cancels the pending stop, so
        // the service keeps running.
        handler.removeCallbacks(stopServiceRunnable)
        startForeground(1, manager)
    }

    inner class YoutubeBinder : Binder() {
        fun getService(): FloatingViewMusicOnline {
            return this@FloatingViewMusicOnline
        }
    }

    /**
     * Sleep-timer callbacks, set through countDownListener; onTick gets the remaining
     * milliseconds.
     */
    interface CountDown {
        fun onTick(timeUntilFinished: Long)

        fun onFinish()
    }

    /**
     * Playback state callbacks for a bound screen: playPause for PLAYING/PAUSED, stop for
     * UNSTARTED and onServiceDestroy from destroyFloatingView.
     */
    interface MusicAction {
        fun playPause(isPlay: Boolean)

        fun stop()

        fun onServiceDestroy()
    }

    companion object {
        /**
         * Values 1 to 6 are the actions understood by handlerAction. They also serve as
         * PendingIntent request codes, so each has to stay distinct.
         */
        const val KEY_ACTION_BUNDLE = "key_action_bundle"
        const val ACTION_START = 1
        const val ACTION_PAUSE = 2
        const val ACTION_RESUME = 3
        const val ACTION_NEXT = 4
        const val ACTION_PREVIOUS = 5
        const val ACTION_CLOSE = 6
        const val CHANNEL_ID = "CHANNEL_MUSIC_ONLINE_VBOOSTER"
        const val TIME_TICK_COUNT_DOWN = 1000L
    }
}
