/*
 * Sets the colour of an activity's status bar, but only after setStatusBarTintEnabled(true). Until
 * then, setStatusBarTintResource returns without touching the window, so enabling must come first.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Tints the status bar of an activity's window; the tint applies only once enabled.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private boolean statusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
    }

    public void setStatusBarTintResource(int colorRes) {
        if (!statusBarTintEnabled) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor has no effect unless the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour resource is resolved against the activity, so themed colour values follow its
        // theme.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
