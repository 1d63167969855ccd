/*
 * Callbacks fired when a Bluetooth audio device connects or headphones are plugged in.
 */
package com.lib.volume.boostperipheral.listener;

import android.content.Context;

public interface PeripheralConnectListener {
    void onBluetoothConnect(Context context, String bluetoothName);
    void onHeadPhoneConnect(Context context, String type);
}
