/*
 * Turns the stored "mode_sound_selected" value into a display label and an icon for the current
 * sound mode. init has to be called before get, which throws if it was not. Both readers use the
 * Context passed to them, not the stored field, and they resolve the value through
 * ModeSelect.getMode.
 */
package com.lib.puma.modeoption;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lib.volume.boostcommon.mode.ModeSelect;
import com.lib.volume.boostcommon.pref.CommonsPref;

public class ModeCenter {

    // Singleton instance of ModeCenter
    public static ModeCenter instance;

    // Context passed at initialization
    public Context context;

    public ModeCenter(Context context) {
        this.context = context;
    }

    // Get singleton instance of ModeCenter
    public static ModeCenter get() {
        if (instance == null) {
            // The exception is thrown on purpose, so a missing init fails at the first get call
            // rather than later.
            throw new NullPointerException("Please init ModeCenter in Application");
        }
        return instance;
    }

    // Initialize the singleton instance with application context
    public static void init(Context application) {
        // The lock lets only one instance be created; later init calls are ignored, even with a
        // different context.
        synchronized (ModeCenter.class) {
            if (instance == null) {
                instance = new ModeCenter(application);
            }
        }
    }

    // Get the current mode as a string label
    public String getCurrentMode(Context context) {
        String labelMode = "";
        // A missing key gives DEFAULT, whose label is the "customize" string rather than a
        // "default" one.
        int typeMode = CommonsPref.get(context).getInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
        ModeSelect mode = ModeSelect.getMode(typeMode);
        switch (mode) {
            case DEFAULT:
                labelMode = context.getString(R.string.mode_customize);
                break;
            case MEETING:
                labelMode = context.getString(R.string.mode_meeting);
                break;
            case SLEEP:
                labelMode = context.getString(R.string.mode_sleep);
                break;
            case OUTDOOR:
                labelMode = context.getString(R.string.mode_outdoor);
                break;
            case MUSIC:
                labelMode = context.getString(R.string.mode_music);
                break;
            case SLIENT:
                labelMode = context.getString(R.string.mode_silent);
                break;
        }
        return labelMode;
    }

    // Get the icon for the current mode
    public Drawable getIconCurrentMode(Context context) {
        // Preset so that a mode matched by no case still returns the default icon; silent reuses
        // the sleep icon.
        Drawable iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_default_pr);
        int typeMode = CommonsPref.get(context).getInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
        ModeSelect mode = ModeSelect.getMode(typeMode);
        switch (mode) {
            case DEFAULT:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_default_pr);
                break;
            case MEETING:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_meeting_pr);
                break;
            case SLEEP:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_sleep_pr);
                break;
            case OUTDOOR:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_outdoor_pr);
                break;
            case MUSIC:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_music_pr);
                break;
            case SLIENT:
                iconMode = ContextCompat.getDrawable(context, R.drawable.mode_ic_sleep_pr);
                break;
        }
        return iconMode;
    }

}
