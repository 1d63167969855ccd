/*
 * Checks that StartAppWork arms the peripheral receivers and that armed receivers open the boost
 * screen for two devices: a wired headset and a bluetooth audio headset. A bluetooth keyboard must
 * not open it. Setup clears the stored peripheral preferences and accepts the policy. It registers
 * a binder for the job service, then stops the receivers so that doWork is what arms them. The
 * three connection events are sent in order on one application. getNextStartedActivity removes
 * each intent it returns, so every check sees only the most recent start.
 */
package com.lanrilor.equalizer.musicplayer.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Parcel;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.firebase.jobdispatcher.JobService;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostPeripheralActivity;
import com.lib.volume.boostperipheral.BoostOnHomeScreenService;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.UUID;

/** The periodic work arms the peripheral receivers; a plugged headphone or a bluetooth headset opens the boost. */
@RunWith(RobolectricTestRunner.class)
public class StartAppWorkTest {

    @Test
    public void armedReceiversOpenTheBoostForAHeadphoneAndABluetoothHeadset() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Connecting bluetooth devices are read by the receiver, which needs this runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        PeripheralPrefManager.get(app).preferences.edit().clear().commit(); // the singleton outlives earlier tests
        PeripheralCenter center = PeripheralCenter.get();
        center.setAcceptPolicy(true); // the splash's consent
        // the system hands the job service's binder over; the job scheduled at start found none
        Intent job = new Intent(JobService.ACTION_EXECUTE).setClass(app, BoostOnHomeScreenService.class);
        // Binding with the job intent returns the service's own binder, so later binds made for
        // the job reach a real instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(job, new ComponentName(app, BoostOnHomeScreenService.class),
                Robolectric.buildService(BoostOnHomeScreenService.class, job).create().get().onBind(job));
        // Stopping the receivers first means any start seen below comes from doWork arming them
        // again.
        center.stopServiceReceiverPeripherals(app);

        // The Runnable::run executor runs tasks on the calling thread, so doWork finishes inline.
        // The null arguments are factories and trackers this worker does not reach here.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new StartAppWork(app, params).doWork());
        shadowOf(Looper.getMainLooper()).idle();

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A wired headset is reported as the current output, for receivers that check the actual
        // devices as well as the broadcast.
        shadowOf(audio).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        // In ACTION_HEADSET_PLUG a state of 1 means plugged in.
        app.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(BoostPeripheralActivity.class.getName(), boost.getComponent().getClassName());
        // Type 1 marks the wired case in the started boost intent.
        assertEquals(1, boost.getIntExtra("type_peripheral", -1));

        // a bluetooth headset (major class audio/video) connects
        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(headset).setName("Buds");
        // A BluetoothClass is built by reading its class integer from a parcel, with the position
        // reset to 0 before reading.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET);
        parcel.setDataPosition(0);
        shadowOf(headset).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        shadowOf(Looper.getMainLooper()).idle();
        boost = shadowOf(app).getNextStartedActivity();
        assertEquals(BoostPeripheralActivity.class.getName(), boost.getComponent().getClassName());
        // Type 0 marks the bluetooth case; the center also records that a device is connected and
        // its name.
        assertEquals(0, boost.getIntExtra("type_peripheral", -1));
        assertTrue(center.isConnectBluetooth());
        assertEquals("Buds", center.getNameBluetoothDevice());

        // a bluetooth keyboard (major class peripheral) connects after the app's two-second window
        PeripheralPrefManager.get(app).putLong("pp_time_check_connect_bluetooth", 2000L);
        Thread.sleep(2100);
        BluetoothDevice keyboard = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.PERIPHERAL_KEYBOARD);
        parcel.setDataPosition(0);
        shadowOf(keyboard).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, keyboard));
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the keyboard connection started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
