/*
 * Fragment for the device screen. It binds device tiles, toolbar icons and ad views through
 * ButterKnife, routes their clicks in onClickItem, and manages one native ad slot. Headphone and
 * bluetooth taps first go through an interstitial via AdsHelperUtils; its callback then checks the
 * peripheral and opens the boost screen or a not-connected screen. onViewCreated stores the host
 * MainActivity and loads the native ad, which can switch to a cross-promotion view. onStart and
 * onResume hide the ad views once the user has purchased.
 */
package com.lanrilor.equalizer.musicplayer.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elralio.volumeboost.modern.soundassistant.SettingFloatingActivity;
import com.lib.puma.modeoption.ModeActivity;
import com.lib.puma.modeoption.ModeCenter;
import com.lib.volume.boostcommon.utils.CommonUtils;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeMedium;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.base.BaseFragment;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.peripheral.ActivityBluetoothDeviceUnconnect;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostPeripheralActivity;
import com.lanrilor.equalizer.musicplayer.peripheral.NoHeadphoneActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.obroria.channelmanager.nativead.NativeAdView;

import kotlin.Unit;

/**
 * Màn hình kết nối
 */
public class ConnectFragment extends BaseFragment {
    public final String tag = "ConnectFragment";
    /**
     * Null until onViewCreated assigns it, which is why onStart checks it.
     */
    public MainActivity activity;
    @BindView(R.id.layout_device_headphone)
    View layoutHeadphone;
    @BindView(R.id.layout_device_bluetooth)
    View layoutBluetooth;
    @BindView(R.id.layout_device_sound_assistant)
    View layout_sound_assistant;
    @BindView(R.id.layout_device_mode)
    View layoutMode;
    @BindView(R.id.nativeAdView)
    NativeAdView viewAdsNative;
    @BindView(R.id.viewAds)
    FrameLayout viewAds;
    @BindView(R.id.nativeCpViewConnect)
    MediumNativeCPView smallNativeCPView;
    @BindView(R.id.viewAdsLoadingRoot)
    ConstraintLayout viewAdsLoadingRoot;
    /**
     * Holder handed to AdsHelperUtils.showNativeAd, created once per fragment instance.
     */
    public NativeHomeMedium homeNativeAd = new NativeHomeMedium();



    /**
     * Returns Unit.INSTANCE because the callback is a Kotlin function type. codeType is ignored,
     * so the headphone check runs for whatever outcome the interstitial reports;
     * onBluetoothAdClosed works the same way.
     */
    private Unit onHeadphoneAdClosed(ShowAdsListener.CodeType codeType) {
        startHeadphonePeripheral();
        return Unit.INSTANCE;
    }

    private Unit onBluetoothAdClosed(ShowAdsListener.CodeType codeType) {
        startBluetoothPeripheral();
        return Unit.INSTANCE;
    }

    @OnClick({R.id.layout_device_headphone, R.id.layout_device_bluetooth, R.id.layout_device_sound_assistant, R.id.layout_device_mode
            , R.id.ivPurchase, R.id.ivSetting})
    public void onClickItem(@NonNull View view) {
        // Headphone and bluetooth share the it_equalizer placement and pass viewAdsLoadingRoot to
        // the ad helper. Sound assistant, mode, settings and purchase open their screens with no
        // interstitial.
        switch (view.getId()) {
            case R.id.layout_device_headphone:
                FireBaseLogEvents.getInstance().log("DEVICE_CLICK_HEADPHONE");
                AdsHelperUtils.showAdsInter("it_equalizer", activity, viewAdsLoadingRoot, codeType -> onHeadphoneAdClosed(codeType));
                break;
            case R.id.layout_device_bluetooth:
                FireBaseLogEvents.getInstance().log("DEVICE_CLICK_BLUETOOTH");
                AdsHelperUtils.showAdsInter("it_equalizer", activity, viewAdsLoadingRoot, codeType -> onBluetoothAdClosed(codeType));
                break;
            case R.id.layout_device_sound_assistant:
                FireBaseLogEvents.getInstance().log("DEVICE_CLICK_AUDIO_ASSISTANT");
                SettingFloatingActivity.startActivity(activity);
                break;
            case R.id.layout_device_mode:
                FireBaseLogEvents.getInstance().log("DEVICE_CLICK_SOUND_MODE");
                ModeActivity.startModeActivity(activity, null, true);
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivPurchase:
                startActivity(PurchaseActivity.class);
                break;
        }
    }


    @Override
    public Integer onLayout() {
        return R.layout.fragment_device;
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentMode();
        // Checked on every resume, so the ad views are hidden once isPurchased turns true; the
        // viewAds container itself is hidden only in onStart.
        if (AppPreference.get(requireContext()).isPurchased()) {
            smallNativeCPView.setVisibility(View.GONE);
            viewAdsNative.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The null checks cover the bound fields being null, as they are after unbind clears them.
        if (activity != null && AppPreference.get(activity).isPurchased()) {
            if (smallNativeCPView != null)
                smallNativeCPView.setVisibility(View.GONE);
            if (viewAdsNative != null)
                viewAdsNative.setVisibility(View.GONE);
            if (viewAds != null)
                viewAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity must be set before loadNativeAd, which passes it to the ad helpers.
        activity = (MainActivity) getActivity();
        loadNativeAd();
    }

    public final void startHeadphonePeripheral() {
        // context comes from BaseFragment; when it is null the method returns without opening
        // anything.
        Context context = this.context;
        if (context == null) {
            return;
        }

        final boolean headsetOn = CommonUtils.isHeadsetOn(context);
        if (headsetOn) {
            Intent intent = new Intent(context, BoostPeripheralActivity.class);
            // 1: headphone
            intent.putExtra("type_peripheral", 1);
            startActivity(intent);
        } else {
            // Started on the context directly rather than through the fragment's startActivity.
            context.startActivity(new Intent(context, NoHeadphoneActivity.class));
        }
    }

    public final void startBluetoothPeripheral() {
        Context context = this.context;
        if (context == null) {
            return;
        }

        // Needs both a connected bluetooth peripheral and bluetooth enabled; if either is false,
        // ActivityBluetoothDeviceUnconnect opens instead.
        final boolean headsetOn = PeripheralCenter.get().isConnectBluetooth() && CommonUtils.checkBluetoothEnable();
        if (headsetOn) {
            Intent intent = new Intent(context, BoostPeripheralActivity.class);
            // 0: bluetooth
            intent.putExtra("type_peripheral", 0);
            startActivity(intent);
        } else {
            startActivity(ActivityBluetoothDeviceUnconnect.class);
        }
    }

    public final void loadNativeAd() {
        // All three must hold: the network is connected, placement nt_connect_device is active,
        // and nothing is purchased. Otherwise no ad is requested and only the viewAds container is
        // hidden.
        if (DeviceUtil.isConnected(activity) && AdsInventoryManager.get().getAdsPlacement("nt_connect_device").isActive() && (!AppPreference.get(requireContext()).isPurchased())) {
            // showCpGameAd is handed over as a callback; when it is invoked, it swaps the native
            // ad view for the cross-promotion view.
            AdsHelperUtils.showNativeAd(viewAdsNative, activity, R.color.dark02, "YOUR_ADMOB_NATIVE_UNIT_ID", "YOUR_NATIVE_UNIT_ID", homeNativeAd, viewAds, "nt_connect_device",6,
                    this::showCpGameAd);
        } else
            viewAds.setVisibility(View.GONE);
    }

    /**
     * The null checks keep this from failing if it runs after unbind has set these fields to null.
     */
    private Unit showCpGameAd() {
        if (viewAdsNative != null)
            viewAdsNative.setVisibility(View.GONE);
        if (smallNativeCPView != null) {
            smallNativeCPView.setVisibility(View.VISIBLE);
            smallNativeCPView.showView(activity, "cp_game");
        }
        return Unit.INSTANCE;
    }

    public final void refreshCurrentMode() {
        // Called on every resume with the host activity.
        ModeCenter.get().getCurrentMode(this.activity);

    }

}
