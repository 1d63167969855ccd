package com.lib.volume.boostperipheral;

import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lib.volume.boostperipheral.receiver.HeadsetPluginReceiver;

/**
 * The job PeripheralCenter.startServiceReceiverPeripherals schedules: while it runs, the headset
 * and Bluetooth receiver is registered, so plugging a headset or connecting a device reaches the
 * PeripheralConnectListener while the app is not on screen. Cancelling the job unregisters it.
 */
public class BoostOnHomeScreenService extends JobService {

    public HeadsetPluginReceiver headsetPluginReceiver;

    @Override
    public boolean onStartJob(JobParameters job) {
        LogUtil.m("=== start Job headset plug");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        headsetPluginReceiver = new HeadsetPluginReceiver();
        registerReceiver(headsetPluginReceiver, intentFilter);
        // True keeps the job running, and the receiver with it, until the job is cancelled.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        try {
            if (headsetPluginReceiver != null) {
                unregisterReceiver(headsetPluginReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        headsetPluginReceiver = null;
        return false;
    }
}
