/*
 * Turns Bluetooth connections and headphone plug events into calls on the listener held by
 * PeripheralCenter. Nothing happens for the initial sticky broadcast or a missing action, and
 * nothing happens unless policy acceptance, the home-screen boost setting and its server switch
 * are all on. A Bluetooth connection is also throttled by a stored time window and is reported
 * only for audio/video devices. A headphone plug is reported when CommonUtils says a headset is
 * on. Both paths also require the stored open-app flag to be 0.
 */
package com.lib.volume.boostperipheral.receiver;

import android.Manifest;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lib.volume.boostcommon.utils.CommonUtils;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lib.volume.boostperipheral.R;
import com.lib.volume.boostperipheral.pref.PeripheralPrefConstant;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

public class HeadsetPluginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Resource fallback name. It is kept when the device name cannot be read, and the
        // headphone callback receives it unchanged.
        String nameBluetooth = context.getApplicationContext().getResources().getString(R.string.peripheral_unknown);
        // Skips the broadcast replayed at registration, so only changes that happen afterwards are
        // handled.
        if (isInitialStickyBroadcast()) {
            return;
        }
        if (action == null) {
            return;
        }
        PeripheralCenter peripheralCenter = PeripheralCenter.get();
        PeripheralPrefManager managerPreferences = PeripheralPrefManager.get(context);

        boolean isAccessPolicy = peripheralCenter.isAcceptPolicy();
        boolean canEnableBoostOnHomeScreen = peripheralCenter.isEnableBoostOnHomeScreen();
        boolean enableFromServer = peripheralCenter.isEnableBoostOnHomeScreenFromServer();
        if (!isAccessPolicy || !canEnableBoostOnHomeScreen || !enableFromServer){
            return;
        }
        if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
            int isOpenApp = managerPreferences.getInt(PeripheralPrefConstant.KEY_IS_OPEN_APP, 0);
            if (isOpenApp == 0) {
                LogUtil.m("bluetooth connect ");
                boolean isBluetoothDevice;
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int deviceClass = 0;
                // calculate time check sync buletooth. Each time is 2 minutes
                long lastTimeConnectBluetooth = managerPreferences.getLong(PeripheralPrefConstant.KEY_LAST_TIME_CONNECT_BLUETOOTH, 0L);
                long timeCheckConnectBluetooth = managerPreferences.getLong(PeripheralPrefConstant.KEY_TIME_CHECK_CONNECT_BLUETOOTH, 2 * 60 * 1000L);
                // With the default window of 120000 ms, a connection 90000 ms after the last
                // handled one gives 90000 > 120000, which is false, so it is dropped. With no
                // stored time, the difference is the current clock value and the check passes.
                boolean isMinusTimeReady = System.currentTimeMillis() - lastTimeConnectBluetooth > timeCheckConnectBluetooth;
                if (device == null || !isMinusTimeReady) return;
                // On API 33+ without BLUETOOTH_CONNECT, the fallback name and class 0 remain, so
                // the device is not treated as audio.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        nameBluetooth = device.getName();
                        BluetoothClass bluetoothClass = device.getBluetoothClass();
                        if (bluetoothClass != null) {
                            deviceClass = bluetoothClass.getMajorDeviceClass();
                        }
                    }
                } else {
                    if (device.getName() != null) {
                        nameBluetooth = device.getName();
                    }
                    if (device.getBluetoothClass() != null) {
                        deviceClass = device.getBluetoothClass().getMajorDeviceClass();
                    }
                }

                // Only the audio/video major device class counts.
                isBluetoothDevice = deviceClass == BluetoothClass.Device.Major.AUDIO_VIDEO;
                // Name and timestamp are stored before the listener check, so a non-audio or
                // unreported connection still restarts the throttle window.
                managerPreferences.putString(PeripheralPrefConstant.KEY_NAME_DEVICE_BLUETOOTH, nameBluetooth);
                managerPreferences.putLong(PeripheralPrefConstant.KEY_LAST_TIME_CONNECT_BLUETOOTH, System.currentTimeMillis());
                if (peripheralCenter.getConnectListener() != null){
                    if (isBluetoothDevice){
                        peripheralCenter.setConnectBluetooth(true);
                        peripheralCenter.getConnectListener().onBluetoothConnect(context, nameBluetooth);
                    }
                }
            }
        } else {
            if (action.equals(Intent.ACTION_HEADSET_PLUG)){
                // Reported only when CommonUtils.isHeadsetOn is true, the open-app flag is 0 and a
                // listener is set.
                if (CommonUtils.isHeadsetOn(context)) {
                    if (managerPreferences.getInt(PeripheralPrefConstant.KEY_IS_OPEN_APP, 0) == 0) {
                        if (peripheralCenter.getConnectListener() != null){
                            peripheralCenter.getConnectListener().onHeadPhoneConnect(context, nameBluetooth);
                        }
                    }
                }
            }
        }
    }
}
