/*
 * Records Bluetooth link changes in the shared preferences. On a connection it reads the device
 * name and major class, stores the name, and sets the connected flag for audio/video devices. On a
 * disconnection it clears both the flag and the name.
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

import com.lib.volume.boostperipheral.pref.PeripheralPrefConstant;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

public class BluetoothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        PeripheralPrefManager preferenceVolume = PeripheralPrefManager.get(context);

        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            String nameDeviceBluetooth;
            int deviceClass;
            // From API 33 the name and class are read only when BLUETOOTH_CONNECT is granted.
            // Below that, a missing device or name selects the fallback instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    nameDeviceBluetooth = device.getName();
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    deviceClass = bluetoothClass.getMajorDeviceClass();
                } else {
                    // Class 0 keeps the fallback device out of the audio check, so only the
                    // placeholder name is stored.
                    nameDeviceBluetooth = "Unknow";
                    deviceClass = 0;
                }
            } else {
                if (device != null && device.getName() != null) {
                    nameDeviceBluetooth = device.getName();
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    deviceClass = bluetoothClass.getMajorDeviceClass();
                } else {
                    nameDeviceBluetooth = "Unknow";
                    deviceClass = 0;
                }
            }

            // Only the audio/video major class counts. For example, 1024 passes and 512 does not.
            boolean isAudioDeviceType = deviceClass >= BluetoothClass.Device.Major.AUDIO_VIDEO &&
                    deviceClass < BluetoothClass.Device.Major.PERIPHERAL;
            // A non-audio connection leaves the stored flag as it was but still replaces the
            // stored name.
            if (isAudioDeviceType) {
                preferenceVolume.putBoolean(PeripheralPrefConstant.KEY_CONNECTED_BLUETOOTH, true);
            }
            preferenceVolume.putString(PeripheralPrefConstant.KEY_NAME_DEVICE_BLUETOOTH, nameDeviceBluetooth);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            // Any disconnection clears the state, whichever device it came from.
            preferenceVolume.putBoolean(PeripheralPrefConstant.KEY_CONNECTED_BLUETOOTH, false);
            preferenceVolume.putString(PeripheralPrefConstant.KEY_NAME_DEVICE_BLUETOOTH, "");
        }
    }
}
