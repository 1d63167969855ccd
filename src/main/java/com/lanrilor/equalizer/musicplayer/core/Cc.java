/*
 * Loads the class named by the native cpc() value and kills the current process if that fails; the
 * only value returned is true.
 */
package com.lanrilor.equalizer.musicplayer.core;

import android.os.Process;

public class Cc {
    public static boolean kp() {
        try {
            Class.forName(APIUtils.cpc());
        }catch (Exception exception) {
            Process.killProcess(Process.myPid());
        }
        return true;
    }
}
