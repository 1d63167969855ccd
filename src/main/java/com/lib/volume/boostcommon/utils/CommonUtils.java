/*
 * Static helpers for version-dependent Android checks. Each branches on Build.VERSION.SDK_INT so
 * that newer APIs are called only on releases that have them, and falls back to older calls
 * otherwise. They share no state and need no call order.
 */
package com.lib.volume.boostcommon.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

public class CommonUtils {
    public interface GrantListener {
        void onGrant();
    }

    /**
     * Only checks and never requests: below API 23 it does nothing, and from 23 a missing grant
     * shows a short "Not granted" toast.
     */
    public static void askPermission(@NonNull Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean check = PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
            if (!check) {
                Toast.makeText(context, "Not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null adapter means the device has no Bluetooth, which yields false instead of throwing.
     */
    public static boolean checkBluetoothEnable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Legacy mode on API 24+ matches the block spacing of the single-argument call used on older
     * releases.
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
        } else {
            final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                final int type = device.getType();
                // Wired headset, wired headphones, SCO and A2DP outputs count; other types are
                // skipped, and an empty list or no match returns false.
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
            return false;
        }
    }
}
