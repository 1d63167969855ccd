/*
 * Volume-change receiver that, after a chain of checks, brings up FloatingSoundAssistant as a
 * started service. It first resets the selected sound mode when mode_open is off. It then stops
 * unless the policy is accepted, the open-app counter is zero, the server switch is on, and the
 * off time is neither pending nor negative. On a volume change at least 100 ms after the stored
 * show time, with overlay permission, it binds the assistant; once connected, it starts the
 * assistant and unbinds.
 */
package com.elralio.volumeboost.modern.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.helper.FloatingConstant;
import com.elralio.volumeboost.modern.helper.FloatingPref;
import com.elralio.volumeboost.modern.soundassistant.FloatingSoundAssistant;
import com.lib.volume.boostcommon.mode.ModeSelect;
import com.lib.volume.boostcommon.pref.CommonsPref;
import com.lib.volume.boostcommon.utils.LogUtil;

public class SoundChangeReceiver extends BroadcastReceiver {
    /**
     * Set in onReceive just before binding and cleared after the connection callback. The callback
     * reads it, so it must be set before bindService is called.
     */
    public Context context;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips a sticky broadcast replayed at registration, so only fresh volume changes count.
        if(isInitialStickyBroadcast()){
            return;
        }
        // While K_SERVICE_RUN is true, nothing runs, including the mode reset below.
        if (FloatingPref.get(context).getBoolean(FloatingConstant.K_SERVICE_RUN, false)) {
            LogUtil.m(" serviceRun");
            return;
        }
        if (!CommonsPref.get(context).getBoolean("mode_open", false)) {
            // Writes the default mode only when the stored value is nonzero, which avoids a
            // redundant write.
            if (CommonsPref.get(context).getInt("mode_sound_selected", ModeSelect.DEFAULT.getValue()) != 0) {
                CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
            }
        }
        FloatingCenter floatingCenter = FloatingCenter.get();
        long offTime = floatingCenter.getStateFloatingOff();
        boolean canLaunch = floatingCenter.isEnableFunctionFromServer();
        boolean isAcceptPolicy = floatingCenter.isAcceptPolicy();
        boolean isAppOpen = false;
        if(floatingCenter.getValueOpenApp() != 0){
            isAppOpen = true;
        }
        // The intent checks come after the mode reset, so that reset still runs for a null intent.
        if (intent == null) {
            return;
        }
        if(intent.getAction() == null){
            return;
        }
        if(!isAcceptPolicy){
            return;
        }
        if(isAppOpen){
            return;
        }
        if(!canLaunch){
            return;
        }
        if(offTime > System.currentTimeMillis()){
            return;
        }
        if(offTime < 0){
            return;
        }
        final long lastTimeShow = FloatingPref.get(context).getLong(FloatingConstant.SHOW_TIME_SOUND_CHANGE, 0);
        if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
            // Throttles launches to 100 ms after the stored show time; with nothing stored, the
            // default 0 lets any current time pass.
            if(System.currentTimeMillis() - lastTimeShow > 100){
                if(floatingCenter.isGrantPermissionOnDraw(context)){
                    this.context = context;
                    Intent intent1 = new Intent(context, FloatingSoundAssistant.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Binds through the application context because a receiver's own context
                    // cannot bind. BIND_AUTO_CREATE creates the service if it is not already
                    // running.
                    context.getApplicationContext().bindService(intent1,
                            serviceConnection, Context.BIND_AUTO_CREATE);
                }
            }
        }
    }

    /**
     * From O onward a background start must use startForegroundService, after which the service
     * must call startForeground within a few seconds.
     */
    public final void startSoundAssistant(Context context){
        Intent intent = new Intent(context, FloatingSoundAssistant.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Starts the service before unbinding so that its started state keeps it alive once
            // the binding is dropped. Clearing context afterwards releases the reference.
            startSoundAssistant(context);
            try {
                context.getApplicationContext().unbindService(serviceConnection);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            context = null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
