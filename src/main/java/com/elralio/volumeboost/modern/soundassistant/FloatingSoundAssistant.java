/*
 * Runs a floating overlay service with a volume and boost panel plus optional mode and equalizer
 * tabs, all driven by a shared FloatingCenter and a ModeAudioManager. handlerCreate does one-time
 * setup; inflateView binds the views and wires the sliders; onShow and onHide register or
 * unregister the volume broadcast receiver and cancel or restart the delayed runnableStop. The tab
 * buttons go through onClick, which tints the icons and then calls the matching show*Tab method;
 * each of these uses highlightTab and showOnlyPanel so that one panel is visible at a time. The
 * "ft_key_service_run" preference is written true on create and show and false on hide and
 * destroy.
 */
package com.elralio.volumeboost.modern.soundassistant;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.view.floating.FloatingView;
import com.lib.volume.boostcommon.mode.AudioMode;
import com.lib.volume.boostcommon.mode.ModeAudioManager;
import com.lib.volume.boostcommon.utils.LogUtil;

public class FloatingSoundAssistant extends FloatingView implements View.OnClickListener {
    /**
     * Must be assigned, as handlerCreate does, before bindViews or the slider setup run, because
     * both read it.
     */
    public FloatingCenter floatingCenter;
    public TextView boostValueText, soundProgressText;
    public ImageView settingButton, modeButton, equalizerButton, volumeButton;
    public SeekBar boostSeekBar, soundSeekBar;
    /**
     * Must be assigned before maxVolume or currentVolume are called.
     */
    public ModeAudioManager audioManager;

    public ViewGroup modeGroup, equalizerGroup;
    public ConstraintLayout soundLayout;
    /**
     * Last boost slider position, kept so onStopTrackingTouch can report the final value to the
     * FloatingCenter listener.
     */
    public int currentBoost;
    /**
     * Local binder: clients bound in the same process get this service instance directly through
     * getService.
     */
    public final IBinder binder = new FloatingSoundAssistantBinder();
    public SetupViewMode setupViewMode;
    public SetupViewEqualizerNew equalizerView;

    public class FloatingSoundAssistantBinder extends Binder {
        public FloatingSoundAssistant getService() {
            return FloatingSoundAssistant.this;
        }
    }

    /**
     * Starts or re-delivers to the service with the given action, which onStartCommand dispatches
     * on.
     */
    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, FloatingSoundAssistant.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Returns true when no auto-stop delay is configured; otherwise schedules the stop.
    public final boolean scheduleStopIfNeeded() {
        // The delay is in milliseconds, defaulting to 5000 when unset; a stored 0 disables the
        // countdown.
        int stopTime = FloatingPref.get(this).getInt("ft_show_time_floating", 5000);
        if (stopTime == 0) {
            return true;
        }
        LogUtil.m("===stopServiceTime");
        // Removing before posting keeps at most one pending runnableStop, so each call restarts
        // the countdown, e.g. a call at 3 s into a 5000 ms delay pushes the run out to 8 s.
        handler.removeCallbacks(runnableStop);
        handler.postDelayed(runnableStop, stopTime);
        return false;
    }

    public final void showVolumeTab() {
        highlightTab(volumeButton);
        showOnlyPanel(soundLayout);
    }

    public final void tintIcon(ImageView imageView, int colorRes) {
        imageView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), colorRes));

    }

    /**
     * The argument should be one of the three panels; any other view would leave all three hidden.
     */
    public final void showOnlyPanel(View active) {
        soundLayout.setVisibility(View.GONE);
        modeGroup.setVisibility(View.GONE);
        equalizerGroup.setVisibility(View.GONE);
        active.setVisibility(View.VISIBLE);
    }

    public final void showEqualizerTab() {
        // Built lazily on first use and then reused; updateViewEqualizer runs on every open so
        // reopening shows current values.
        if (equalizerView == null) {
            equalizerView = new SetupViewEqualizerNew(this, equalizerGroup);
        }
        equalizerView.updateViewEqualizer();
        highlightTab(equalizerButton);
        showOnlyPanel(equalizerGroup);
    }

    public final void refreshVolumeViews() {
        highlightTab(volumeButton);
        showOnlyPanel(soundLayout);
        // Setting progress fires the sound slider listener when the value changes, which is what
        // refreshes soundProgressText here.
        soundSeekBar.setProgress(currentVolume());
        int maxBoost = floatingCenter.getMaxValueBoost();
        int curBoost = floatingCenter.getValueBoost();
        // Integer percentage, e.g. boost 30 of max 60 gives 50.
        int curPer = curBoost * 100 / maxBoost;
        // Max is set before progress so the new progress is not clamped to an older, smaller max.
        boostSeekBar.setMax(maxBoost);
        // This also fires the boost listener, which writes the same value back through
        // floatingCenter.setValueBoost.
        boostSeekBar.setProgress(curBoost);
        boostValueText.setText(String.valueOf(curPer));
    }

    @NonNull
    @Override
    public Notification createNotification() {
        // Notification channels exist only from API 26, so older platforms skip channel creation
        // and the builder's channel id is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                NotificationChannel ch = new NotificationChannel("CHANNEL_SOUND", "Sound Assistant", NotificationManager.IMPORTANCE_MIN);
                nm.createNotificationChannel(ch);
            }
        }
        Intent openIntent = new Intent(this, FloatingSoundAssistant.class)
                .setAction(ACTION_OPEN);

        // Above API 30 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there.
        int flags = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        return new NotificationCompat.Builder(this, "CHANNEL_SOUND")
                .setSmallIcon(R.mipmap.speaker)
                .setContentTitle(getString(R.string.floating_assistant_title))
                .setContentText(getString(R.string.floating_notification_description))
                .setContentIntent(PendingIntent.getService(this, 0, openIntent, flags))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }

    @Override
    public void handlerCreate() {
        // The isCreated guard keeps preference, audio manager, notification and timer setup to a
        // single run, while super.handlerCreate still runs every time.
        if (!isCreated) {
            floatingCenter = FloatingCenter.get();
            FloatingPref.get(this).putBoolean("ft_key_service_run", true);
            audioManager = new ModeAudioManager(this);
            showChangeVolNotification(this);
            scheduleStopIfNeeded();
        }
        super.handlerCreate();
    }

    @Override
    public void handlerDestroy() {
        super.handlerDestroy();
        // Unregistering here covers destruction while the panel is still showing.
        FloatingPref.get(this).putBoolean("ft_key_service_run", false);
        unRegisterSound();
        LogUtil.m("===Ondestroy");
    }

    @NonNull
    @Override
    public View inflateActiveButton(@NonNull ViewGroup contentContainer) {
        // The active and inactive buttons inflate the same layout, so the floating icon looks the
        // same in both states.
        return LayoutInflater.from(getContext()).inflate(R.layout.floating_icon, contentContainer, false);
    }

    @NonNull
    @Override
    public View inflateInactiveButton(@NonNull ViewGroup contentContainer) {
        return LayoutInflater.from(getContext()).inflate(R.layout.floating_icon, contentContainer, false);
    }

    @NonNull
    @Override
    public View inflateView(@NonNull ViewGroup contentContainer) {
        // bindViews has to run before showOnlyPanel and setupSeekBarListeners because both use the
        // fields it assigns.
        View iconExpanedView = LayoutInflater.from(getContext()).inflate(R.layout.floating_sound_assistant, contentContainer, false);
        bindViews(iconExpanedView);
        showOnlyPanel(soundLayout);
        setupSeekBarListeners();
        return iconExpanedView;
    }

    /**
     * Selection state is tracked apart from the tints set in onClick; exactly one tab is selected
     * afterwards.
     */
    public final void highlightTab(View active) {
        volumeButton.setSelected(false);
        modeButton.setSelected(false);
        equalizerButton.setSelected(false);
        settingButton.setSelected(false);
        active.setSelected(true);
    }

    public final void showModeTab() {
        // When the mode feature is disabled the tap does nothing, matching bindViews hiding the
        // button.
        if (!floatingCenter.isEnableModeFunction()) return;
        if (setupViewMode == null)
            setupViewMode = new SetupViewMode(getContext(), modeGroup, audioManager);

        // Without policy access the panel is closed and the draggable icon is removed from the
        // window manager; on API 23 and above removal only happens when isCanDrawPermission holds.
        if (!setupViewMode.isPolicyAccessGranted()) {
            close();
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (mDraggableIcon != null && windowManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isCanDrawPermission()) {
                        windowManager.removeView(mDraggableIcon);
                        close();
                    }
                } else {
                    windowManager.removeView(mDraggableIcon);
                    close();
                }
                // Cleared so later code sees that the icon is no longer attached.
                mDraggableIcon = null;
            }
        }

        // A new listener is installed on every open; choosing a custom mode closes the panel.
        setupViewMode.setOnCustomModeListener(new SetupViewMode.CustomModeListener() {
            @Override
            public void onClickCustomMode() {
                close();
            }
        });
        setupViewMode.updateValueMode();
        highlightTab(modeButton);
        showOnlyPanel(modeGroup);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_assistant_vol) {
            tintIconSelected(volumeButton, R.color.dark_5);
            tintIcon(equalizerButton, R.color.dark_3);
            tintIcon(modeButton, R.color.dark_3);
            tintIcon(settingButton, R.color.dark_3);
            showVolumeTab();
        } else if (v.getId() == R.id.iv_assistant_mode) {
            tintIconSelected(modeButton, R.color.dark_5);
            tintIcon(equalizerButton, R.color.dark_3);
            tintIcon(volumeButton, R.color.dark_3);
            tintIcon(settingButton, R.color.dark_3);
            showModeTab();
        } else if (v.getId() == R.id.iv_assistant_equalizer) {
            // The external equalizer listener, if any, is told before the tab is shown.
            if (FloatingCenter.get() != null && FloatingCenter.get().getEqualizerListener() != null) {
                FloatingCenter.get().getEqualizerListener().onClickEqualizer();
            }
            tintIconSelected(equalizerButton, R.color.dark_5);
            tintIcon(modeButton, R.color.dark_3);
            tintIcon(volumeButton, R.color.dark_3);
            tintIcon(settingButton, R.color.dark_3);
            showEqualizerTab();
        } else if (v.getId() == R.id.iv_assistant_setting) {
            tintIcon(modeButton, R.color.dark_3);
            tintIcon(volumeButton, R.color.dark_3);
            tintIcon(equalizerButton, R.color.dark_3);
            // Settings is not a panel: it launches the activity and closes the overlay.
            SettingFloatingActivity.startActivity(this);
            close();
        }
    }


    @Override
    public void onHide() {
        // Hiding unregisters the receiver and restarts the countdown, reversing what onShow does.
        FloatingPref.get(this).putBoolean("ft_key_service_run", false);
        unRegisterSound();
        scheduleStopIfNeeded();
    }

    @Override
    public void onShow() {
        // Any exception is printed and swallowed, so a failure partway leaves the later steps,
        // such as the view refresh, undone.
        try {
            tintIconSelected(volumeButton, R.color.dark_5);
            tintIcon(equalizerButton, R.color.dark_3);
            tintIcon(modeButton, R.color.dark_3);
            tintIcon(settingButton, R.color.dark_3);
            FloatingPref.get(this).putBoolean("ft_key_service_run", true);
            registerSound();
            // Cancels a countdown left by scheduleStopIfNeeded so runnableStop cannot run while
            // the panel is visible.
            handler.removeCallbacks(runnableStop);
            refreshVolumeViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as tintIcon; the selected look comes only from the color passed in, dark_5 here
     * against dark_3 for the others.
     */
    public final void tintIconSelected(ImageView imageView, int colorRes) {
        imageView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), colorRes));
    }

    @Override
    public FloatingView.OnDragViewAnimationListener getDragViewAnimationListener() {
        // A fresh no-op listener is returned on each call, so drag animation end needs no extra
        // handling.
        return new FloatingView.OnDragViewAnimationListener() {
            @Override
            public void animationEnd(boolean closeToLeft) {
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // With no stop delay configured the service returns START_NOT_STICKY without
                // calling super; otherwise the countdown is scheduled and super handles the
                // command.
                case "com.visualizer.music.ACTION_STOP_TIME":
                    if (scheduleStopIfNeeded()) {
                        return START_NOT_STICKY;
                    }
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void bindViews(View root) {
        modeButton = root.findViewById(R.id.iv_assistant_mode);
        volumeButton = root.findViewById(R.id.iv_assistant_vol);
        equalizerButton = root.findViewById(R.id.iv_assistant_equalizer);
        settingButton = root.findViewById(R.id.iv_assistant_setting);

        soundSeekBar = root.findViewById(R.id.sb_sound);
        boostSeekBar = root.findViewById(R.id.sb_boost);
        soundProgressText = root.findViewById(R.id.tv_progress_sound);
        boostValueText = root.findViewById(R.id.tv_value_boost);
        modeGroup = root.findViewById(R.id.group_mode);
        soundLayout = root.findViewById(R.id.layout_sound);
        equalizerGroup = root.findViewById(R.id.group_equalizer);

        // The mode button is shown only when FloatingCenter enables the mode feature.
        if (floatingCenter.isEnableModeFunction()) {
            modeButton.setVisibility(View.VISIBLE);
        } else {
            modeButton.setVisibility(View.GONE);
        }

        volumeButton.setOnClickListener(this);
        equalizerButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
    }

    public final void setupSeekBarListeners() {
        int maxVol = maxVolume();
        int currentVol = currentVolume();
        // Percent of the scaled range, e.g. stream index 7 of 15 gives 700 of 1500, which is 46.
        int currentPer = currentVol * 100 / maxVol;
        soundProgressText.setText(String.valueOf(currentPer));
        // Only the max is set here; the progress is set later by refreshVolumeViews from onShow.
        soundSeekBar.setMax(maxVol);
        soundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // maxVolume is read again on each change, so a changed stream max is picked up.
                int per = position * 100 / maxVolume();
                soundProgressText.setText(String.valueOf(per));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Integer division maps the scaled position back to a stream index, rounding down,
                // e.g. 1049 becomes 10.
                audioManager.setStream(AudioMode.STREAM_MUSIC, seekBar.getProgress() / 100);
            }
        });
        final int maxBoost = floatingCenter.getMaxValueBoost();
        int curBoost = floatingCenter.getValueBoost();
        boostSeekBar.setMax(maxBoost);
        int perBoost = curBoost * 100 / maxBoost;
        // Progress is set before the listener is attached, so this initial value does not trigger
        // setValueBoost.
        boostSeekBar.setProgress(curBoost);
        LogUtil.m("==== set curent value " + curBoost);
        boostValueText.setText(String.valueOf(perBoost));
        boostSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                LogUtil.m("==== on seekbar change " + position);
                // Every change, including programmatic ones, is pushed to FloatingCenter at once,
                // while the listener hears only the final value on release.
                floatingCenter.setValueBoost(position);
                boostValueText.setText(String.valueOf(position * 100 / maxBoost));
                currentBoost = position;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (floatingCenter.getListener() != null) {
                    floatingCenter.getListener().onProgressChange(currentBoost);
                }
            }
        });
    }

    public final void showChangeVolNotification(Context context) {
        // Disabled by the "ft_key_enable_notify" preference, which defaults to enabled.
        if (!FloatingPref.get(context).getBoolean("ft_key_enable_notify", true))
            return;
        Intent intent = new Intent(context, SettingFloatingActivity.class);
        int flags = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        Notification notification = new NotificationCompat.Builder(context, "CHANNEL_SOUND")
                .setContentTitle(context.getString(R.string.floating_change_vol))
                .setContentText(context.getString(R.string.floating_notification_description))
                .setSmallIcon(R.mipmap.speaker)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(PendingIntent.getActivity(context, 1, intent, flags))
                .setAutoCancel(true)
                .build();

        // Built first, then posted only when the POST_NOTIFICATIONS permission is granted.
        if (ContextCompat.checkSelfPermission(FloatingSoundAssistant.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;// k co quyen thi skip;
        }
        // The fixed id 3421 makes each post replace the previous one instead of stacking.
        NotificationManagerCompat.from(context).notify(3421, notification);
    }

    /**
     * On each volume broadcast the slider is resynced to the system volume and the mode view, if
     * built, resets its default volume.
     */
    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (soundSeekBar != null) {
                soundSeekBar.setProgress(currentVolume());
            }
            if (setupViewMode != null) {
                setupViewMode.setChangeVolDefault();
            }
        }
    };

    public void registerSound() {
        // Listens for the system volume-changed broadcast so outside changes appear on the slider;
        // registered in onShow.
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, intentFilter);
    }

    public void unRegisterSound() {
        // unregisterReceiver throws when the receiver is not registered, which happens when onHide
        // and handlerDestroy both run; that exception is swallowed.
        try {
            if (volumeReceiver != null) {
                unregisterReceiver(volumeReceiver);
            }
        } catch (Exception e) {
            // the receiver may not be registered
        }
    }

    public final int maxVolume() {
        // Stream steps are scaled by 100 so the slider moves in hundredths of a step, e.g. a max
        // of 15 gives a slider range of 1500.
        return audioManager.getStreamMax(AudioMode.STREAM_MUSIC) * 100;
    }

    public final int currentVolume() {
        // Uses the same ×100 scale as maxVolume so the two can be compared and set on the slider
        // directly.
        return audioManager.getStream(AudioMode.STREAM_MUSIC) * 100;
    }

}
