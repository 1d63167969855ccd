/*
 * Process-wide holder for peripheral settings and the headset job. init creates one instance from
 * a Context and get returns it, so init must run first. The getters and setters read and write
 * named keys in PeripheralPrefManager, each with its own default. The start and stop methods
 * schedule and cancel a JobDispatcher job for BoostOnHomeScreenService under one shared tag. The
 * connect listener is only stored and handed back.
 */
package com.lib.volume.boostperipheral;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.lib.volume.boostperipheral.listener.PeripheralConnectListener;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

public class PeripheralCenter {

    public final PeripheralPrefManager prefManager;
    /**
     * Set by init and null until then, which makes get throw.
     */
    public static PeripheralCenter instance;
    public PeripheralConnectListener connectListener;

    public PeripheralCenter(Context context) {
        prefManager = PeripheralPrefManager.get(context);
    }

    /**
     * Throws instead of creating lazily, because construction needs a Context.
     */
    public static PeripheralCenter get() {
        if (instance == null) throw new NullPointerException("Peripheral center instance null");
        return instance;
    }

    public static void init(Context context) {
        // Locking on the class keeps concurrent init calls from each creating an instance; later
        // calls with another Context are ignored.
        synchronized (PeripheralCenter.class) {
            if (instance == null) {
                instance = new PeripheralCenter(context);
            }
        }
    }

    /**
     * Errors while building or scheduling are printed and swallowed, so callers get no signal.
     */
    public void startServiceReceiverPeripherals(Context context, boolean replaceCurrent) {
        try {
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
            // With package "a.b" the tag is "a.bheadset_service", and stop cancels by the same
            // string. FOREVER keeps the job across reboots, and when replaceCurrent is false an
            // already scheduled job with this tag is left unchanged.
            Job job = dispatcher.newJobBuilder().setService(BoostOnHomeScreenService.class) // the JobService that will be called
                    .setTag(context.getPackageName() + "headset_service")    // uniquely identifies the job
                    .setTrigger(Trigger.NOW)  // start immediately
                    .setLifetime(Lifetime.FOREVER)
                    .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR) // retry with linear backoff
                    .setReplaceCurrent(replaceCurrent).build();
            // mustSchedule throws when scheduling fails, and the catch below absorbs that.
            dispatcher.mustSchedule(job);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in try, unlike the start method, so dispatcher errors reach the caller.
     */
    public void stopServiceReceiverPeripherals(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        dispatcher.cancel(context.getPackageName() + "headset_service");
    }

    public PeripheralConnectListener getConnectListener() {
        return connectListener;
    }

    public String getNameBluetoothDevice() {
        // Returns the literal fallback until setNameBluetoothDevice stores a name.
        return prefManager.getString("pp_name_device_bluetooth", "Unknow");
    }

    public int getValueOpenApp() {
        return prefManager.getInt("pp_is_open_app", 0);
    }

    public boolean isAcceptPolicy() {
        return prefManager.getBoolean("pp_access_policy", false);
    }

    public boolean isConnectBluetooth() {
        return prefManager.getBoolean("pp_connected_bluetooth", false);
    }

    /**
     * Both enable flags default to true, so the feature counts as on until a setter stores false.
     */
    public boolean isEnableBoostOnHomeScreen() {
        return prefManager.getBoolean("pp_enable_peripherals", true);
    }

    public boolean isEnableBoostOnHomeScreenFromServer() {
        return prefManager.getBoolean("pp_enable_peripheral_server", true);
    }

    public void setAcceptPolicy(boolean isAccept) {
        prefManager.putBoolean("pp_access_policy", isAccept);
    }

    public void setConnectBluetooth(boolean isConnect) {
        prefManager.putBoolean("pp_connected_bluetooth", isConnect);
    }

    public void setEnableBoostOnHomeScreen(boolean isEnable) {
        prefManager.putBoolean("pp_enable_peripherals", isEnable);
    }

    public void setEnableBoostOnHomeScreenFromServer(boolean isEnable) {
        prefManager.putBoolean("pp_enable_peripheral_server", isEnable);
    }

    public void setNameBluetoothDevice(String name) {
        prefManager.putString("pp_name_device_bluetooth", name);
    }

    public void setOnPeripheralConnectListener(PeripheralConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setTimeCheckBluetoothConnect(long time) {
        prefManager.putLong("pp_time_check_connect_bluetooth", time);
    }

    public void setValueOpenApp(int value) {
        prefManager.putInt("pp_is_open_app", value);
    }
}
