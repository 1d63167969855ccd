/*
 * Shows the screen for when no Bluetooth device is connected and sends the user on from it.
 * Tapping scan logs an analytics event, asks for BLUETOOTH_CONNECT on Android 12 (S) and later
 * when it is missing, and opens ScanBluetoothActivity once it is allowed. A broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, and it closes the screen on any ACL
 * connect, disconnect or disconnect-request broadcast. On each resume, if PeripheralCenter reports
 * a Bluetooth connection and boost on the home screen is off, the activity hands over to
 * BoostPeripheralActivity with the BLUETOOTH type and finishes.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretor.runtimepermission.PermissionOptions;
import com.norretor.runtimepermission.PermissionUtils;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lib.volume.boostperipheral.ScanBluetoothActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostEvent.EventBoost;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import java.util.Map;

public class ActivityBluetoothDeviceUnconnect extends BaseActivity{

    @BindView(R.id.tv_activity_bluetooth_device_mess) CustomTextView tvMessage;
    @BindView(R.id.view_toolbar_back) View ivToolbar;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    public BluetoothAdapter mBluetoothAdapter;

    public PeripheralCenter peripheralCenter;
    /**
     * Assigned in onCreate and answered by handlePermissionResult with a map of permission name to
     * granted flag.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public PermissionOptions permissionOptions;

    @Override
    public int onLayout() {
        return R.layout.activity_bluetooth_device_unconnect;
    }

    @Nullable
    @Override
    public Toolbar addToolbar() {
        tvToolbarTitle.setText(getText(R.string.bluetooth_device_title_toolbar));
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peripheralCenter = PeripheralCenter.get();


        initBluetoothAdapter();

        doNothing();

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why this is done in onCreate and not in the click handler that launches it.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> handlePermissionResult(result));
        IntentFilter aclFilter = new IntentFilter();
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        // Paired with the unregisterReceiver in onDestroy. Android throws IllegalArgumentException
        // when it is asked to unregister a receiver that was never registered, so the two calls
        // must stay matched.
        registerReceiver(aclReceiver, aclFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(aclReceiver);
    }

    /**
     * The filter lists only these three ACL actions, and each of them ends the screen, so any
     * change to a Bluetooth link while this screen is open closes it.
     */
    public final BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                finish();
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                finish();
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                finish();
            }
        }
    };

    public final void initBluetoothAdapter() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    @OnClick(R.id.view_toolbar_back)
    public void onClickToolbar() {
        finish();
    }

    @OnClick(R.id.tvScanDeviceBluetooth)
    public void clickScanBluetooth() {
        FireBaseLogEvents.getInstance().log("BLUETOOTH_CLICK_SCAN");
        // The permission check only leads to a request on S and later. Below S the scan screen
        // opens whether the check passed or not, so older devices never see the permission prompt.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.BLUETOOTH_CONNECT});
            } else {
                ScanBluetoothActivity.startScanBluetoothActivity(this);
            }
        } else {
            ScanBluetoothActivity.startScanBluetoothActivity(this);
        }
    }

    /**
     * clickScanBluetooth asks for one permission, so the loop normally runs once. A grant opens
     * the scan screen. After a denial, shouldShowRequestPermissionRationale returning false
     * usually means the system will no longer show its prompt, so DeniedPermissionDialog is shown
     * in its place.
     */
    private void handlePermissionResult(Map result) {
        for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) result).entrySet()) {
            if (entry.getValue()) {
                ScanBluetoothActivity.startScanBluetoothActivity(this);
            } else {
                // shouldShowRequestPermissionRationale only exists from API 23 (M), hence the
                // version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(entry.getKey())) {
                        new DeniedPermissionDialog(this, getString(R.string.permission_bluetooth)).show();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions come from the PeripheralCenter singleton and are checked again on every
        // resume. A connection made on the scan screen is therefore picked up when the user
        // returns here.
        if (!peripheralCenter.isEnableBoostOnHomeScreen()
                && peripheralCenter.isConnectBluetooth()) {
            Intent intentHeadphone = new Intent(this, BoostPeripheralActivity.class);
            intentHeadphone.putExtra("type_peripheral", EventBoost.BLUETOOTH);
            startActivity(intentHeadphone);
            // Finishing removes this screen from the back stack, so going back from the boost
            // screen does not land here.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (permissionOptions != null) {
                PermissionUtils.onRequestPermissionsResult(this,
                        permissions, grantResults, permissionOptions.getPermissionListener());
            }
        }
    }

    public final void doNothing() {
    }
}
