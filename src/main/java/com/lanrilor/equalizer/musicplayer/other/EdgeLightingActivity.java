/*
 * Lets the user switch an animated edge-lighting border on and off and tune its speed, width and
 * four corner radii with seek bars, with an optional system overlay run by FloatingControlService.
 * Settings live in a private SharedPreferences file, and every seek-bar change is saved and pushed
 * into the in-page EdgeLightingView preview. The enable switch, the toolbar on-icon and the
 * overlay checkbox each write a preference and then start or stop the service. On O and above that
 * means binding, with onServiceConnected promoting the service to the foreground; older releases
 * use startService and stopService. init fills every view field, prefs and the permission
 * launcher, so it must run before any other method here.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.core.APIUtils;
import com.lanrilor.equalizer.musicplayer.core.Cc;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.service.FloatingControlService;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

public class EdgeLightingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These six IDs tag each seek bar in bindSeekBar, so one listener class can route progress to
     * the right apply method and analytics event; they only need to be distinct.
     */
    public final int ID_SPEED = 101;
    public final int ID_WIDTH = 102;
    public final int ID_TOP_IN_RADIUS = 103;
    public final int ID_TOP_OUT_RADIUS = 104;
    public final int ID_BOT_IN_RADIUS = 105;
    public final int ID_BOT_OUT_RADIUS= 106;
    public SharedPreferences prefs;
    public TextView titleText, allowText;
    public CheckBox overlayCheckBox;
    public ImageView backIcon;
    public ImageView iconOn;
    public SwitchCompat enableSwitch;
    public SeekBar speedBar;
    public SeekBar topInRadiusBar;
    public SeekBar bottomInRadiusBar;
    public SeekBar topOutRadiusBar;
    public SeekBar bottomOutRadiusBar;
    public EdgeLightingView edgeView;
    public LinearLayout optionsLayout;
    public ActivityResultLauncher<Intent> permissionLauncher;
    public SeekBar widthBar;
    public FloatingControlService floatingService;
    /**
     * Set true in onServiceConnected and false on disconnect or unbind; init and
     * startFloatingService use it to choose between binding and calling handleStart on the live
     * service.
     */
    public boolean serviceBound = false;
    public boolean stopped = false;
    /**
     * Wait before startOverlayWhenReady shows the permission dialog. The first request runs with
     * 0; requestOverlayPermission then sets 500, so a request made soon after a dialog was shown
     * waits half a second. The delayed run resets it to 0.
     */
    public Long delayMs = 0L;

    @Override
    public Toolbar addToolbar() {
        return null;
    }
    @Override
    public int onLayout() {
        return R.layout.activity_edge_lighting;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    @Override
    public void onDestroy() {
        unbindFloatingService();
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, including coming back from the overlay settings
        // screen, so the allow text and checkbox track the current permission.
        updateAllowVisibility(canDrawOverlay());
        // When the overlay service should already be drawing (permission granted, box ticked,
        // running flag set), the preview is hidden so the lighting is not drawn twice; otherwise
        // the preview follows the switch.
        if (canDrawOverlay() && overlayCheckBox.isChecked() && getBooleanPref("is_service_edge_lighting_running", false)) {
            edgeView.setVisibility(View.GONE);
        } else {
            edgeView.setVisibility(enableSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
    @Override
    public void onBackPressed() {
        // Hands result code 10101 to the caller before the activity closes.
        setResult(10101, new Intent());
        finish();
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_toolbar_iv_back) {
            onBackPressed();
            return;
        }
        if (id == R.id.activity_edge_lighting_tv_allow) {
            requestOverlayPermission();
            return;
        }
        if (id == R.id.left_toolbar_iv_on) {
            // The stored pref decides the toggle direction, not the switch state. Each tap swaps
            // the icon and stores the new state.
            if (getBooleanPref("is_turn_on_edge_lighting", false)) {
                saveBoolean("is_turn_on_edge_lighting", false);
                // Only the pref and the icon change here; enableSwitch keeps its state, so switch
                // and pref can differ until init next reads the pref.
                stopFloatingService();
                iconOn.setImageResource(R.drawable.activity_edge_lighting_ic_sbt_off);
            } else {
                saveBoolean("is_turn_on_edge_lighting", true);
                iconOn.setImageResource(R.drawable.activity_edge_lighting_ic_sbt_on);
                startOverlayWhenReady();
            }
        }
    }
    public final void init() {
        // Same file name the default shared preferences use, so settings written through either
        // path are shared.
        prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        titleText = findViewById(R.id.left_toolbar_iv_back_tv_title);
        allowText = findViewById(R.id.activity_edge_lighting_tv_allow);
        overlayCheckBox = findViewById(R.id.activity_edge_lighting_cb_check);
        backIcon = findViewById(R.id.left_toolbar_iv_back);
        iconOn = findViewById(R.id.left_toolbar_iv_on);
        enableSwitch = findViewById(R.id.left_toolbar_sbt_on);
        
        speedBar = findViewById(R.id.activity_edge_lighting_sb_speed);
        widthBar = findViewById(R.id.activity_edge_lighting_sb_width);
        topOutRadiusBar = findViewById(R.id.activity_edge_lighting_sb_top_out_radius);
        bottomOutRadiusBar = findViewById(R.id.activity_edge_lighting_sb_bottom_out_radius);
        topInRadiusBar = findViewById(R.id.activity_edge_lighting_sb_top_in_radius);
        bottomInRadiusBar = findViewById(R.id.activity_edge_lighting_sb_bottom_in_radius);
        edgeView = findViewById(R.id.activity_edge_light_view_edge_lighting);
        optionsLayout = findViewById(R.id.activity_edge_lighting_view_option);
        // Listeners are attached before the saved values are loaded, so each setProgress below
        // goes through the apply methods, re-saving the value and pushing it into edgeView.
        // SeekBar only reports a change when the progress actually moves, so a stored value equal
        // to the bar's current progress fires nothing.
        bindSeekBar(speedBar, ID_SPEED);
        bindSeekBar(widthBar, ID_WIDTH);
        bindSeekBar(topOutRadiusBar, ID_TOP_OUT_RADIUS);
        bindSeekBar(bottomOutRadiusBar, ID_BOT_OUT_RADIUS);
        bindSeekBar(topInRadiusBar, ID_TOP_IN_RADIUS);
        bindSeekBar(bottomInRadiusBar, ID_BOT_IN_RADIUS);
        // Defaults when nothing is stored: speed 7, width and every radius 0.
        speedBar.setProgress(getIntPref("pref_speed", 7));
        widthBar.setProgress(getIntPref("pref_width", 0));
        topOutRadiusBar.setProgress(getIntPref("pref_set_radius_top_out", 0));
        bottomOutRadiusBar.setProgress(getIntPref("pref_set_radius_bottom_out", 0));
        topInRadiusBar.setProgress(getIntPref("pref_set_radius_top_in", 0));
        bottomInRadiusBar.setProgress(getIntPref("pref_set_radius_bottom_in", 0));
        // The user cannot tick the box directly; it changes only through setChecked calls from
        // code, such as the permission result below.
        overlayCheckBox.setEnabled(false);
        titleText.setText(getText(R.string.edge_lighting_title));
        backIcon.setOnClickListener(this);
        allowText.setOnClickListener(this);
        iconOn.setOnClickListener(this);
        boolean isActive = getBooleanPref("is_turn_on_edge_lighting", false);
        // Restored before the switch listener is attached further down, so this does not re-save
        // the pref or start or stop the service.
        enableSwitch.setChecked(isActive);
        // With lighting and the overlay already on and permitted, O and above bind the service.
        // onServiceConnected then starts it in the foreground.
        if (isActive && getBooleanPref("is_turn_on_overlay_edge_lighting", true) && canDrawOverlay()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!serviceBound) {
                Intent intent = new Intent(this, FloatingControlService.class);
                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            } else {
                if (floatingService != null) {
                    floatingService.handleStart();
                }
            }
        }
        // Also set before its listener exists, so restoring the saved state has no side effects.
        overlayCheckBox.setChecked(getBooleanPref("is_turn_on_overlay_edge_lighting", true));
        setControlsEnabled(enableSwitch.isChecked());
        updateSwitchIcon();
        // setColors is queued with post and runs after init returns, which is after the start call
        // below; the animation therefore begins with whatever colors the view already had.
        edgeView.post(() -> {
                int[] resColors = {
                    ContextCompat.getColor(this, R.color.red),
                    ContextCompat.getColor(this, R.color.blue),
                    ContextCompat.getColor(this, R.color.yellow)
                };
                edgeView.setColors(resColors);
        });
        // Argument order is top-in, bottom-in, top-out and bottom-out radius, then width, then
        // speed, read from the bars' current progress.
        edgeView.start(topInRadiusBar.getProgress(), bottomInRadiusBar.getProgress(),
                    topOutRadiusBar.getProgress(), bottomOutRadiusBar.getProgress(),
                    widthBar.getProgress(), speedBar.getProgress());
        enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveBoolean("is_turn_on_edge_lighting", isChecked);
            setControlsEnabled(isChecked);
            if (isChecked && APIUtils.isn()) {
                FireBaseLogEvents.getInstance().log("EDGE_CLICK_ENABLE");
                if (overlayCheckBox.isChecked() && canDrawOverlay()) {
                    startFloatingService();
                } else {
                    // Enabled without a usable overlay, the lighting is shown only as the in-page
                    // preview.
                    disableEdgeLighting();
                }
            } else {
                // Also reached when the switch is turned on but APIUtils.isn() is false: the pref
                // is still saved as true, yet the preview is hidden and the service stopped.
                FireBaseLogEvents.getInstance().log("EDGE_CLICK_DISABLE");
                edgeView.setVisibility(View.GONE);
                stopFloatingService();
            }
        });
        overlayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveBoolean("is_turn_on_overlay_edge_lighting", isChecked);
            // All four conditions must hold to move the lighting into the overlay and hide the
            // preview.
            if (isChecked && enableSwitch.isChecked() && APIUtils.isn() && Cc.kp()) {
                startFloatingService();
                edgeView.setVisibility(View.GONE);
            } else {
                // Unticking the box while lighting is enabled puts the lighting back into the
                // in-page preview.
                if (enableSwitch.isChecked()) {
                    disableEdgeLighting();
                }
                stopFloatingService();
            }
        });
        // Registration happens during onCreate through init, which the activity result API
        // requires before the activity is started.
        permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                AppLogEvent.logCatT("xử lý result: "+result);
                // The result code is ignored; the permission is re-read, since the settings screen
                // reports nothing useful.
                if (canDrawOverlay() && APIUtils.isn()) {
                    FireBaseLogEvents.getInstance().log("EDGE_OVERLAY_PERMISSION_GRANT");
                    // If the box was unticked this fires the checkbox listener, which saves the
                    // pref and may start the service itself before the block below starts it
                    // again.
                    overlayCheckBox.setChecked(true);
                    if (enableSwitch.isChecked()) {
                        startFloatingService();
                    }
                } else {
                    overlayCheckBox.setChecked(false);
                    stopFloatingService();
                    updateSwitchIcon();
                }
        });
    }
    public final boolean canDrawOverlay() {
        // From O_MR1 on, the Settings answer is final. On M through O a false answer is not final
        // and the code falls through to the probe below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                return true;
            }
        }
        // Older releases: probe the permission by adding and removing a throwaway overlay view
        try {
            WindowManager mgr = (WindowManager) getSystemService(WINDOW_SERVICE);
            View viewToAdd = new View(this);
            int typeSystemAlert = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0, 0,
                    typeSystemAlert,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            // Without permission addView throws, which lands in the catch and returns false. The
            // view has zero size and takes no focus or touches, so a successful probe shows
            // nothing.
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * The dialog cannot be dismissed by tapping outside; the user must either open settings or
     * cancel.
     */
    public final void requestOverlayPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.PerOverlayThemeDialog);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.alert_overlay_permission_title));
        builder.setMessage(getString(R.string.alert_overlay_permission_message));
        builder.setPositiveButton(getString(R.string.alert_overlay_permission_btn_positive), (dialog, which) -> launchOverlaySettings());
        builder.setNegativeButton(getString(R.string.equalizer_cancel), (dialog, which) -> {
            stopFloatingService();
            updateSwitchIcon();
            // If the switch was on, this fires its listener, which saves false, dims the controls,
            // hides the preview and stops the service again before the activity finishes.
            enableSwitch.setChecked(false);
            finish();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show, so the next delayed request made through startOverlayWhenReady waits 500
        // ms.
        delayMs = 500L;
    }
    public final void launchOverlaySettings() {
        FireBaseLogEvents.getInstance().log("EDGE_CLICK_OVERLAY_PERMISSION");
        // Below M no settings screen is opened and the dialog simply closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
            permissionLauncher.launch(intent);
        }
    }
    public final void startOverlayWhenReady() {
        if (canDrawOverlay()) {
            startFloatingService();
        } else {
            // The no-argument Handler uses the calling thread's looper, here the main thread, so
            // the dialog is built on the UI thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    delayMs = 0L;
                    requestOverlayPermission();
                }
            }, delayMs);
        }
    }
    /**
     * Shared by every bindService call in this class and by unbindService in onDestroy, which
     * needs the same instance.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FloatingControlService.FloatingControlBinder binder = (FloatingControlService.FloatingControlBinder) service;
            floatingService = binder.getService();
            serviceBound = true;
            // Starting the service as well as binding it keeps it alive after this activity
            // unbinds in onDestroy; a service that is only bound would stop once its last client
            // unbinds.
            ContextCompat.startForegroundService(EdgeLightingActivity.this, new Intent(EdgeLightingActivity.this, FloatingControlService.class));
            floatingService.handleStart();
        }
        @Override public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag makes the next startFloatingService bind again rather than call
            // handleStart.
            serviceBound = false;
        }
    };
    public final void unbindFloatingService() {
        try {
            // Unbinding only when bound, with any exception caught, lets onDestroy run this even
            // if the binding never connected.
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void updateAllowVisibility(boolean hasPermission) {
        if (hasPermission) {
            overlayCheckBox.setVisibility(View.VISIBLE);
            allowText.setVisibility(View.GONE);
        } else {
            overlayCheckBox.setVisibility(View.GONE);
            allowText.setVisibility(View.VISIBLE);
        }
    }
    public final void updateSwitchIcon() {
        // Guards calls made before init has found the icon view.
        if (iconOn == null) return;
        iconOn.setImageResource(getBooleanPref("is_turn_on_edge_lighting", false)
            ? R.drawable.activity_edge_lighting_ic_sbt_on
            : R.drawable.activity_edge_lighting_ic_sbt_off);
    }
    public final void startFloatingService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Binding is asynchronous: the first call here only requests the binding, and
                // handleStart runs later in onServiceConnected.
                if (!serviceBound) {
                    Intent intent = new Intent(this, FloatingControlService.class);
                    bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                } else if (floatingService != null) {
                    floatingService.handleStart();
                }
            } else {
                // Below O the service is started directly, with no binding and no foreground
                // promotion from here.
                startService(new Intent(this, FloatingControlService.class));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public final void stopFloatingService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the binding has not connected yet, floatingService is null and nothing is
            // stopped.
            if (floatingService != null) {
                floatingService.handleStop();
            }
        } else {
            stopService(new Intent(this, FloatingControlService.class));
        }
    }
    public final void disableEdgeLighting() {
        // Only shows the in-page preview; the service is left as it is.
        FireBaseLogEvents.getInstance().log("EDGE_OVERLAY_DISABLE");
        edgeView.setVisibility(View.VISIBLE);
    }
    public final boolean getBooleanPref(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public final int getIntPref(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
    /**
     * apply writes to disk in the background but updates the in-memory values at once, so a
     * getBooleanPref right after sees the new value.
     */
    public final void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
    /**
     * id is captured by the anonymous listener, so each bar keeps its own routing.
     */
    public final void bindSeekBar(SeekBar bar, int id) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // fromUser is not checked, so changes made from code, such as the setProgress calls in
            // init, are saved and applied the same way as drags.
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (id) {
                    case ID_SPEED:
                        applySpeed(progress);
                        break;
                    case ID_WIDTH:
                        applyWidth(progress);
                        break;
                    case ID_TOP_IN_RADIUS:
                        applyRadiusTopIn(progress);
                        break;
                    case ID_TOP_OUT_RADIUS:
                        applyRadiusTopOut(progress);
                        break;
                    case ID_BOT_IN_RADIUS:
                        applyRadiusBottomIn(progress);
                        break;
                    case ID_BOT_OUT_RADIUS:
                        applyRadiusBottomOut(progress);
                        break;
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            // Logging on release gives one analytics event per drag rather than one per progress
            // step.
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                switch (id) {
                    case ID_SPEED:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_SPEED");
                        break;
                    case ID_WIDTH:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_WIDTH");
                        break;
                    case ID_TOP_IN_RADIUS:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_TOP_IN");
                        break;
                    case ID_TOP_OUT_RADIUS:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_TOP_OUT");
                        break;
                    case ID_BOT_IN_RADIUS:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_BOTTOM_IN");
                        break;
                    case ID_BOT_OUT_RADIUS:
                        FireBaseLogEvents.getInstance().log("EDGE_CLICK_BOTTOM_OUT");
                        break;
                }
            }
        });
    }
    /**
     * Each apply method saves its value under the key init reads it back from, then updates the
     * preview at once; the keys must match the ones used in init.
     */
    public final void applySpeed(int value) {
        saveInt("pref_speed", value);
        edgeView.setSpeed(value);
    }
    public final void applyWidth(int value) {
        saveInt("pref_width", value);
        edgeView.setWidth(value);
    }

    public final void applyRadiusTopIn(int value) {
        saveInt("pref_set_radius_top_in", value);
        edgeView.setRadiusTopIn(value);
    }

    public final void applyRadiusTopOut(int value) {
        saveInt("pref_set_radius_top_out", value);
        edgeView.setRadiusTopOut(value);
    }
    public final void applyRadiusBottomIn(int value) {
        saveInt("pref_set_radius_bottom_in", value);
        edgeView.setRadiusBottomIn(value);
    }
    public final void applyRadiusBottomOut(int value) {
        saveInt("pref_set_radius_bottom_out", value);
        edgeView.setRadiusBottomOut(value);
    } public final void setControlsEnabled(boolean enabled) {
        speedBar.setEnabled(enabled);
        widthBar.setEnabled(enabled);
        bottomInRadiusBar.setEnabled(enabled);
        bottomOutRadiusBar.setEnabled(enabled);
        topOutRadiusBar.setEnabled(enabled);
        topInRadiusBar.setEnabled(enabled);
        allowText.setEnabled(enabled);
        optionsLayout.setAlpha(enabled ? 1f : 0.5f);
    }
}
