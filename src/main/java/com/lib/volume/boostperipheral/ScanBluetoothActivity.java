/*
 * Shows a spinning radar image and a counter running from 0 to 100 percent, then opens the system
 * Bluetooth settings screen and closes itself. The static launcher opens the screen directly; when
 * Bluetooth is off, it first shows a dialog that switches the adapter on. After the base class
 * sets the layout and binds views, onCreate enables Bluetooth, starts the radar and, half a second
 * later, the counter, whose end opens the settings. Clearing resumeSettings on stop or back turns
 * each later step into a plain finish.
 */
package com.lib.volume.boostperipheral;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lib.volume.boostcommon.utils.CommonUtils;
import com.lib.volume.boostperipheral.base.BaseActivity;
import com.lib.volume.boostperipheral.dialog.EnableBluetoothDialog;
import com.lib.volume.boostperipheral.views.CountTextView;

import java.util.ArrayList;
import java.util.List;

public class ScanBluetoothActivity extends BaseActivity {

    public ImageView radarImage;
    public BluetoothAdapter mBluetoothAdapter;
    public List<String> scanResults = new ArrayList<>();
    public CountTextView countText;
    /**
     * Stays true while the screen is in front; both the delayed counter start and the counter's
     * end check it, so leaving the screen never leads into the settings page.
     */
    public boolean resumeSettings = true;

    public int state = 1;

    /**
     * Can be called from any context; CLEAR_TOP brings an existing instance of this screen to the
     * top instead of stacking another.
     */
    public static void startScanBluetoothActivity(final Context context) {
        if (!CommonUtils.checkBluetoothEnable()) {
            new EnableBluetoothDialog(context).setNegativeButton(true)
                    .setOnClickListener(new EnableBluetoothDialog.OnDialogClick() {
                        @Override
                        public void onClick() {
                            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            if (bluetoothAdapter == null) {
                                Toast.makeText(context, "Bluetooth is not supported on this device.", Toast.LENGTH_SHORT).show();
                            } else {
                                // Without BLUETOOTH_CONNECT the click does nothing: the adapter is
                                // not enabled and the screen is not opened.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                bluetoothAdapter.enable();
                                // The 500 ms delay lets the adapter begin switching on before the
                                // scan screen opens.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        context.startActivity(
                                                new Intent(context, ScanBluetoothActivity.class)
                                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        );
                                    }
                                }, 500);
                            }
                        }
                    })
                    .show(true);

        } else {
            context.startActivity(
                    new Intent(context, ScanBluetoothActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
        }
    }

    public void enableBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Enabling needs BLUETOOTH_CONNECT; when it is missing the adapter is left as is, and
        // onBluetoothReady still runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            mBluetoothAdapter.enable();
        }
        onBluetoothReady();
    }

    public final void onBluetoothReady() {

    }

    public final void startCountAnimation() {
        countText.setCountAnimationListener(new CountTextView.CountAnimationListener() {
            @Override
            public void onAnimationStart(Object sender) {
            }

            @Override
            public void onAnimationEnd(Object sender) {
                openBluetoothSettings();
            }
        }).setAnimationDuration(1500L).setStringFormat("%s%%");
        countText.countAnimation(0, 100);
    }

    @Override
    public void findView() {
        // BaseActivity.onCreate calls this after setContentView, so these lookups find the views
        // of the layout returned by onLayout.
        ImageView scanBgRadar = findViewById(R.id.iv_scan_bg_radar);
        countText = findViewById(R.id.tv_value_scan);
        radarImage = findViewById(R.id.iv_scan_radar);
        radarImage.setImageResource(R.drawable.ppr_ic_bluetooth_scan_radar1);
        scanBgRadar.setImageResource(R.drawable.ppr_ic_bluetooth_scan_bg);

        findViewById(R.id.view_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.scan_bluetooth_title));
    }

    @Override
    public int onLayout() {
        return R.layout.bpp_activity_scan_bluetooth;
    }

    public final void startRadarAnimation() {
        // One full turn every 800 ms after a 100 ms delay; the linear interpolator keeps the speed
        // constant across the repeated turns, which never stop on their own.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(radarImage, "rotation", 0F, 360);
        objectAnimator.setStartDelay(100);
        objectAnimator.setDuration(800);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen makes the pending counter start or settings launch only finish the
        // activity.
        resumeSettings = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resumeSettings = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate sets the layout and binds radarImage and countText, which the
        // following steps rely on.
        super.onCreate(savedInstanceState);
        enableBluetooth();
        startRadarAnimation();
        Handler secondHandler = new Handler();
        secondHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked after the 500 ms delay: if the user has left in the meantime, the screen
                // closes instead of starting the counter.
                if (!resumeSettings) {
                    finish();
                    return;
                }
                startCountAnimation();
            }
        }, 500);
    }

    public final void openBluetoothSettings() {
        // Any failure to open the settings screen, such as no activity handling the action, is
        // printed, and the screen still closes.
        try {
            if (!resumeSettings) {
                finish();
                return;
            }
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public int getSizeUp(Context context, float dp) {
        // Converts dp to pixels rounded to the nearest whole number: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, cast to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
