package com.lanrilor.equalizer.musicplayer.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lib.volume.boostperipheral.PeripheralCenter;

/**
 * The periodic work MainApplication schedules: every run starts the peripheral receiver job again
 * (without replacing a running one), so headset and Bluetooth connections keep reaching the app
 * when the system has stopped it.
 */
public class StartAppWork extends Worker {

    public StartAppWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The process runs MainApplication.onCreate before any work, so the center is set up.
        PeripheralCenter.get().startServiceReceiverPeripherals(getApplicationContext(), false);
        return Result.success();
    }
}
