package com.lanrilor.equalizer.musicplayer.helper;

import com.lanrilor.equalizer.musicplayer.BuildConfig;

public class AppHelper {

    /** Whether this build is a debug build, which the ad SDKs run in test mode for. */
    public static boolean debugMode() {
        return BuildConfig.DEBUG_MODE;
    }
}
