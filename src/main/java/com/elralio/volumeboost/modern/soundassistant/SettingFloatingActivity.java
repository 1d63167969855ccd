/*
 * Settings screen that switches a floating assistant on or off and picks how long its icon stays
 * shown. All state lives in two FloatingPref entries: "ft_time_enable", a timestamp read as "on"
 * when it lies between 0 and now, and "ft_show_time_floating", the display time in milliseconds,
 * where 0 means always. onCreate binds views, highlights the stored display time, wires clicks and
 * draws the on/off state. onResume checks the draw-over-apps permission and, after a round trip
 * through system settings, starts ChangeVolumeService. Turning off goes through
 * TurnOffFloatingDialog, which stores the new time, may schedule an alarm and stops the services.
 */
package com.elralio.volumeboost.modern.soundassistant;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.alarm.AlarmControl;
import com.elralio.volumeboost.modern.bases.BaseActivity;
import com.elralio.volumeboost.modern.dialog.TurnOffFloatingDialog;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.helper.Utils;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;
import com.lib.volume.boostcommon.dialog.CommonDialog;

public class SettingFloatingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept in a field so onPause can dismiss it if it is still open.
     */
    public TurnOffFloatingDialog turnOffDialog;
    public TextView setTimeText;
    public TextView threeSecondsOption;
    public TextView fiveSecondsOption;
    public TextView fifteenSecondsOption;
    public TextView alwaysOption;
    public TextView toggleText;
    public ConstraintLayout setTimeLayout;
    /**
     * Held so onPause can dismiss it; it is rebuilt on every checkOverlayPermission call that
     * finds the permission missing.
     */
    public CommonDialog permissionDialog;
    /**
     * Set only when the user taps OK in the permission dialog and leaves for system settings;
     * onResume reads it to tell a return from settings apart from an ordinary resume.
     */
    public boolean awaitingOverlayPermission;

    /**
     * NEW_TASK lets a caller holding a non-activity context, such as a service, open this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingFloatingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Resolves every view the other methods touch, so it must run before refreshSelectedOption,
     * setupClickListeners or refreshTimeState dereference these fields.
     */
    public final void bindViews() {
        setTimeText = findViewById(R.id.tvEnableAudioAssistant);
        threeSecondsOption = findViewById(R.id.tv3SAudioAssistant);
        fiveSecondsOption = findViewById(R.id.tv5SAudioAssistant);
        fifteenSecondsOption = findViewById(R.id.tv15SAudioAssistant);
        alwaysOption = findViewById(R.id.tvAlwaysSAudioAssistant);
        toggleText = findViewById(R.id.tvDisableAudioAssistant);
        setTimeLayout = findViewById(R.id.layoutSetTime);

        setupToolbar();
    }

    @Override
    public int onLayout() {
        return R.layout.activity_setting_floating;
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose one of the two
     * buttons, and the callback runs on that choice.
     */
    public final void showPermissionDialog(CommonDialog.CommonOnDialogClick callback) {
        permissionDialog = new CommonDialog(this)
                .setNegativeButton(true)
                .setCancelAbleDialog(false)
                .setTitle(getString(R.string.floating_view_dl_permis_on_draw_title))
                .setDes(getString(R.string.floating_view_dl_permis_on_draw_des))
                .setTextNegative(getString(R.string.floating_hide_cancel))
                .setTextPositive(getString(R.string.floating_hide_ok))
                .setOnClickListener(callback);
        permissionDialog.show(false);
    }

    public final void applyInactiveStyle(TextView optionView) {
        optionView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dark_4));
        optionView.setTextColor(ContextCompat.getColor(this, R.color.light_4));
    }

    /**
     * Below API 23 it returns at once, so it writes no timestamp and starts no service there.
     * Otherwise it records now as the enable time before refreshing, so the screen shows the "on"
     * state before the service start is requested.
     */
    public final void enableFloatingService() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            FloatingPref.get(this).putLong("ft_time_enable", System.currentTimeMillis());
            refreshTimeState();
            Intent commandIntent = new Intent(this, ChangeVolumeService.class);
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            commandIntent.setAction(ChangeVolumeService.ACTION_START_FLOATING);
            startService(commandIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored value to one highlighted option: 0 to Always, 3000, 5000 or 15000 to the
     * matching option, and 5000 when nothing is stored. Any other value highlights nothing. Only
     * the active style is applied here, and no option is dimmed.
     */
    public final void refreshSelectedOption() {
        int timeShowIcon = FloatingPref.get(this).getInt("ft_show_time_floating", 5000);
        if (timeShowIcon != 0) {
            if (timeShowIcon != 3000) {
                if (timeShowIcon != 5000) {
                    if (timeShowIcon == 15000) {
                        applyActiveStyle(fifteenSecondsOption);
                    }
                } else {
                    applyActiveStyle(fiveSecondsOption);
                }
            } else {
                applyActiveStyle(threeSecondsOption);
            }
        } else {
            applyActiveStyle(alwaysOption);
        }
    }

    /**
     * A missing value defaults to -1, which reads as off. A timestamp later than now also reads as
     * off, so "off until" times stored by the turn-off dialog keep the screen in the off state
     * until that moment passes. For example, with now = 1000, a stored 1500 shows off and a stored
     * 900 shows on.
     */
    public final void refreshTimeState() {
        long timeEnable = FloatingPref.get(this).getLong("ft_time_enable", -1);
        boolean isEnable = false;
        if (timeEnable >= 0 && timeEnable <= System.currentTimeMillis()) {
            isEnable = true;
        }
        // The display-time options are shown only while the assistant is on. The toggle label
        // offers the opposite action of the current state.
        setTimeLayout.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        toggleText.setText(getString(isEnable ? R.string.floating_setting_disable : R.string.floating_setting_enable));
        setTimeText.setText(getString(isEnable ? R.string.audio_assistant_set_time_enable : R.string.audio_assistant_set_time_disable));
    }

    /**
     * FloatingCenter.init must run before FloatingCenter.get(); this is also the path that makes
     * the get() call in onResume reachable only after init has run.
     */
    public final void checkOverlayPermission() {
        FloatingCenter.init(this);
        if (!FloatingCenter.get().isGrantPermissionOnDraw(this)) {
            showPermissionDialog(new CommonDialog.CommonOnDialogClick() {
                @Override
                public void onClick() {
                    try {
                        SettingFloatingActivity.setAwaitingPermission(SettingFloatingActivity.this, true);
                        FloatingCenter.get().showSettingPermission(SettingFloatingActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void cancelClick() {
                    SettingFloatingActivity.this.finish();
                }
            });
        }
    }

    /**
     * Mirrors the API 23 guard of enableFloatingService, so below that level no stop is requested
     * either.
     */
    public final void stopFloatingService() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            Intent commandIntent = new Intent(this, ChangeVolumeService.class);
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            stopService(commandIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupToolbar() {
        LinearLayout toolbar = findViewById(R.id.toolBarAudioAssistant);
        TextView titleView = toolbar.findViewById(R.id.tv_toolbar_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.floating_assistant_title));
        titleView.setTextColor(-3552305);
    }

    /**
     * Each duration listener highlights its own option, dims the other three, then stores its
     * value in milliseconds. If FloatingSoundAssistant is already running, it is sent the
     * stop-time command, so a running instance picks up the new setting without waiting for a
     * restart.
     */
    public final void setupClickListeners() {
        findViewById(R.id.view_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFloatingActivity.this.finish();
            }
        });
        toggleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through a static helper, like the other anonymous listeners here, to
                // reach the activity's instance methods.
                SettingFloatingActivity.runToggleFloatingState(SettingFloatingActivity.this);
            }
        });
        threeSecondsOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFloatingActivity.activateOption(SettingFloatingActivity.this, SettingFloatingActivity.getThreeSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFiveSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFifteenSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getAlwaysOption(SettingFloatingActivity.this));
                FloatingPref.get(SettingFloatingActivity.this).putInt("ft_show_time_floating", 3000);
                if (SettingFloatingActivity.isAssistantRunningFor(SettingFloatingActivity.this)) {
                    FloatingSoundAssistant.startCommand(SettingFloatingActivity.this, "com.visualizer.music.ACTION_STOP_TIME");
                }
            }
        });
        fiveSecondsOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFloatingActivity.activateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFiveSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getThreeSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFifteenSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getAlwaysOption(SettingFloatingActivity.this));
                FloatingPref.get(SettingFloatingActivity.this).putInt("ft_show_time_floating", 5000);
                if (SettingFloatingActivity.isAssistantRunningFor(SettingFloatingActivity.this)) {
                    FloatingSoundAssistant.startCommand(SettingFloatingActivity.this, "com.visualizer.music.ACTION_STOP_TIME");
                }
            }
        });
        fifteenSecondsOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFloatingActivity.activateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFifteenSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFiveSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getThreeSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getAlwaysOption(SettingFloatingActivity.this));
                FloatingPref.get(SettingFloatingActivity.this).putInt("ft_show_time_floating", 15000);
                if (SettingFloatingActivity.isAssistantRunningFor(SettingFloatingActivity.this)) {
                    FloatingSoundAssistant.startCommand(SettingFloatingActivity.this, "com.visualizer.music.ACTION_STOP_TIME");
                }
            }
        });
        alwaysOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFloatingActivity.activateOption(SettingFloatingActivity.this, SettingFloatingActivity.getAlwaysOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFiveSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getFifteenSecondsOption(SettingFloatingActivity.this));
                SettingFloatingActivity.deactivateOption(SettingFloatingActivity.this, SettingFloatingActivity.getThreeSecondsOption(SettingFloatingActivity.this));
                // 0 is the value refreshSelectedOption maps back to the Always option.
                FloatingPref.get(SettingFloatingActivity.this).putInt("ft_show_time_floating", 0);
                if (SettingFloatingActivity.isAssistantRunningFor(SettingFloatingActivity.this)) {
                    FloatingSoundAssistant.startCommand(SettingFloatingActivity.this, "com.visualizer.music.ACTION_STOP_TIME");
                }
            }
        });
    }

    /**
     * The order matters: bindViews fills the fields, which the later three calls dereference.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        refreshSelectedOption();
        setupClickListeners();
        refreshTimeState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-resolves the view fields and toolbar title when an existing instance is brought forward
     * by startActivity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bindViews();
    }

    /**
     * Dismisses open dialogs so that none outlives the visible screen. The permission dialog is
     * dismissed when the user leaves for settings, and checkOverlayPermission builds it again on
     * resume if the permission is still missing. Any exception from dismissing is ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            if (turnOffDialog != null && turnOffDialog.isShowing()) {
                turnOffDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Short-circuit evaluation keeps FloatingCenter.get() from running while the flag is
        // false, and the flag becomes true only after checkOverlayPermission has called init. If
        // the user returns without granting the permission, the flag stays set and the else branch
        // asks again.
        if (awaitingOverlayPermission && FloatingCenter.get().isGrantPermissionOnDraw(this)) {
            awaitingOverlayPermission = false;
            enableFloatingService();
        } else {
            checkOverlayPermission();
        }
    }

    /**
     * The dialog passes back a millisecond value, which is stored as the new enable time. Unless
     * it is later than now and not negative, refreshTimeState will read it as on. A positive value
     * is also passed to AlarmControl.alarmReceiver.
     */
    public final void showTurnOffDialog() {
        turnOffDialog = new TurnOffFloatingDialog();
        turnOffDialog.setOnClickListener(new TurnOffFloatingDialog.FloatingDialogClick() {
            @Override
            public void onClick(long millisecond) {
                FloatingPref.get(SettingFloatingActivity.this).putLong("ft_time_enable", millisecond);
                if (millisecond > 0) {
                    AlarmControl.alarmReceiver(SettingFloatingActivity.this, millisecond);
                }
                SettingFloatingActivity.runRefreshTimeState(SettingFloatingActivity.this);
                // Both services are stopped regardless of the chosen time; FloatingSoundAssistant
                // is stopped only when Utils reports it running.
                SettingFloatingActivity.runStopFloatingService(SettingFloatingActivity.this);
                if (SettingFloatingActivity.isAssistantRunningFor(SettingFloatingActivity.this)) {
                    SettingFloatingActivity.this.stopService(new Intent(SettingFloatingActivity.this, FloatingSoundAssistant.class));
                }
            }
        });
        turnOffDialog.show(getSupportFragmentManager(), "turn_off_floating_dialog");
    }

    public final void applyActiveStyle(TextView optionView) {
        optionView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.blue_5));
        optionView.setTextColor(ContextCompat.getColor(this, R.color.blue_2));
    }

    /**
     * Off covers both "never enabled" (negative) and "off until a future time". Turning on
     * overwrites the time with now and cancels any pending alarm from an earlier turn-off, then
     * starts the service. Below API 23 the timestamp written here still changes the state, even
     * though enableFloatingService returns early. When the assistant is already on, it asks for
     * the turn-off time instead of switching off at once.
     */
    public final void toggleFloatingState() {
        long timeEnable = FloatingPref.get(this).getLong("ft_time_enable", -1);
        if (timeEnable < 0 || timeEnable > System.currentTimeMillis()) {
            setTimeText.setText(getString(R.string.audio_assistant_set_time_enable));
            FloatingPref.get(this).putLong("ft_time_enable", System.currentTimeMillis());
            AlarmControl.cancelAlarm(this);
            enableFloatingService();
            refreshTimeState();
            return;
        }
        showTurnOffDialog();
    }

    /**
     * The static helpers from here down forward to instance members so the anonymous listener
     * classes can reach them through an explicit activity argument.
     */
    public static boolean isAssistantRunningFor(SettingFloatingActivity activity) {
        return activity.isAssistantRunning();
    }

    public static void runToggleFloatingState(SettingFloatingActivity activity) {
        activity.toggleFloatingState();
    }

    public static TextView getFiveSecondsOption(SettingFloatingActivity activity) {
        return activity.fiveSecondsOption;
    }

    public static TextView getFifteenSecondsOption(SettingFloatingActivity activity) {
        return activity.fifteenSecondsOption;
    }

    public static TextView getThreeSecondsOption(SettingFloatingActivity activity) {
        return activity.threeSecondsOption;
    }

    public static TextView getAlwaysOption(SettingFloatingActivity activity) {
        return activity.alwaysOption;
    }

    public static boolean setAwaitingPermission(SettingFloatingActivity activity, boolean value) {
        activity.awaitingOverlayPermission = value;
        return value;
    }

    public static void activateOption(SettingFloatingActivity activity, TextView optionView) {
        activity.applyActiveStyle(optionView);
    }

    public static void deactivateOption(SettingFloatingActivity activity, TextView optionView) {
        activity.applyInactiveStyle(optionView);
    }

    public static void runStopFloatingService(SettingFloatingActivity activity) {
        activity.stopFloatingService();
    }

    public static void runRefreshTimeState(SettingFloatingActivity activity) {
        activity.refreshTimeState();
    }

    /**
     * Checks FloatingSoundAssistant, not ChangeVolumeService, so it decides only whether the
     * stop-time command or a stop is sent to that assistant service.
     */
    public final boolean isAssistantRunning() {
        return Utils.isServiceRunning(this, FloatingSoundAssistant.class);
    }
}
