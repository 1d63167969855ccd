/*
 * Shows the screen for when no headphones are plugged in and waits for headset plug broadcasts.
 * When one arrives and CommonUtils reports a headset on, it opens BoostPeripheralActivity with the
 * HEADPHONE type and closes itself. The receiver lives from onCreate to onDestroy, and the back
 * view simply finishes.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.volume.boostcommon.utils.CommonUtils;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostEvent.EventBoost;

public class NoHeadphoneActivity extends BaseActivity {

    public HeadsetPlugReceiver headsetReceiver;

    @Override
    public int onLayout() {
        return R.layout.activity_no_headphone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering can deliver the last plug
        // state right away. If headphones are already in, the screen can forward at once.
        headsetReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Skips unregistering when the receiver was never created.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public Toolbar addToolbar() {
        tvToolbarTitle.setText(getText(R.string.headphone_toolbar));
        return null;
    }

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;


    @OnClick({R.id.view_toolbar_back})
    public void onClickToolbar() {
        finish();
    }

    public class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(@NonNull Context context, Intent intent) {
            // Unplug events also arrive through this filter; the check lets only a headset that is
            // now present trigger the hand-over.
            if (CommonUtils.isHeadsetOn(context)) {
                Intent intentHeadphone = new Intent(context, BoostPeripheralActivity.class);
                intentHeadphone.putExtra("type_peripheral", EventBoost.HEADPHONE);
                intentHeadphone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentHeadphone);
                finish();
            }
        }
    }
}
