/*
 * Declares entry points into the native library "commonboost": status queries that return booleans
 * and actions that return nothing. The library loads the first time the class is touched, so it is
 * ready before any native method runs. The headset broadcast method hands a Context and Intent
 * straight to native code.
 */
package com.lib.volume.boostcommon;

import android.content.Context;
import android.content.Intent;

public class CommonBoostAudio {

    static {
        // If the library is missing, class initialization throws UnsatisfiedLinkError and no
        // method here can be called.
        System.loadLibrary("commonboost");
    }

    public static native boolean isVoiceCallChannelMuted();
    public static native void boostTypePhone();
    public static native void boostTypeAlarm();
    public static native boolean isTypeAlarmNotMax();
    public static native boolean isTypeNotifyNotMax();
    public static native boolean isTypePhoneNotMax();


    public static native void boostTypeNotify();
    public static native void boostTypeMedia();
    public static native boolean isTypeMediaNotMax();


    public static native boolean checkMaxVolume();
    public static native boolean isAllStreamMaxVolume();
    public static native boolean isPeripheralStreamMaxVolume();
     public static native void activeAllChannelMaxVolume();
     public static native void activePeripheralMaxVolume();

     public static native boolean isWiredHeadsetOn();
    public static native boolean isHeadsetPluggedIn();
    /**
     * Takes the received Intent as-is, so callers must forward it from their own
     * BroadcastReceiver.
     */
    public static native void receiveHeadsetBroadcast(Context context, Intent intent);

    public static native void enableVibration();
    public static native void enableSleep();
    public static native void enableGame();
    public static native void enableMusic();
    public static native void enableMessage();

}
