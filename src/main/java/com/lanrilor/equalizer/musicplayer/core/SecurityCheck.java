package com.lanrilor.equalizer.musicplayer.core;

import android.os.Debug;

import com.ralveza.intro.intro.IntroActivity;

import java.io.File;

public class SecurityCheck {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su"
    };

    /**
     * True only on a real device with no debugger attached and no su binary, so the points,
     * playlist and equalizer features it gates stay closed on an emulator or a rooted phone.
     * Checked anew on every call.
     */
    public static boolean verifyEnvironment() {
        return !IntroActivity.isProbablyRunningOnEmulator() && !Debug.isDebuggerConnected() && !hasSuBinary();
    }

    private static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
