/*
 * Runs the screen shown for a connected Bluetooth device or wired headphone, where the user sets
 * music volume and an extra boost through preset buttons and a slider. Preset values up to 100 set
 * the music volume as a percent of its maximum. Higher values pass through a warning dialog into
 * BoostService, reached by a binding on API 26 and up, or otherwise by startService intents
 * carrying "value_change". A VolumeReceiver keeps the slider in step with the system volume and
 * leaves the screen when the peripheral goes away. Each onStart reads the current volume and boost
 * back into the presets, and users who have not purchased get interstitial and native ads.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvifen.rating.RateBottomDialog;
import com.elralio.volumeboost.modern.FloatingCenter;
import com.lib.volume.boostcommon.CommonBoostAudio;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.platform.musiclibrary.manager.MusicManager;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.core.APIUtils;
import com.lanrilor.equalizer.musicplayer.core.Cc;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.home.RecommendAudioAssistantDialog;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.home.WarningBoostDialog;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;
import com.lanrilor.equalizer.musicplayer.other.AboutActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.obroria.channelmanager.nativead.NativeAdView;

import io.volume.SoundEffect;

import java.util.Random;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoostPeripheralActivity extends BaseActivity {

    /**
     * Upper bound for Random.nextInt when the interstitial threshold is re-rolled: nextInt(3) + 2
     * gives a threshold of 2, 3 or 4 preset taps.
     */
    private static final int INTERSTITIAL_COUNT_THRESHOLD = 3;

    private PeripheralCenter peripheralCenter;
    private VolumeController volumeController;
    private AudioDefaultController audioDefaultController;
    private SoundEffect soundEffect;
    private AudioManager audioManager;
    // Boost
    private int maxBoostVolume;
    /**
     * Cached once in loadMaxVolumes and used as the divisor when updatePresetView turns the
     * current volume into a percent.
     */
    private int maxMusicVolume;
    private VolumeReceiver volumeReceiver;
    /**
     * Read from the preference in onCreate; when true, onCreate stops before wiring presets and
     * labels, and back presses and headset or Bluetooth-off events do not close the screen.
     */
    private boolean boostShownFirst;
    private int lastBoostState = -1;
    private BoostService boostService;
    private WarningBoostDialog warningDialog;
    private RecommendAudioAssistantDialog recommendDialog;
    /**
     * 0: connected Bluetooth device
     * 1: wired headphone
     */
    private int peripheralType = 0;
    private boolean presetApplied = false;
    /**
     * When true, the next onResume opens EqualizerActivity and finishes this screen, and a
     * Bluetooth-off broadcast is ignored meanwhile.
     */
    private boolean openEqualizerOnResume = false;
    private boolean alertShown = false;
    /**
     * Counts preset taps; shouldShowRating needs at least 4, and showRateDialog resets it to 0.
     */
    private int ratingCounter = 0;
    private NativeHomeSmall nativeHomeSmall = new NativeHomeSmall();
    /**
     * One-shot flag: when set, the next onStart clears it instead of calling updatePresetView.
     */
    private boolean connectionChecked = false;
    /**
     * Starts at 0, so for a user who has not purchased, the first preset tap already reaches it
     * and shows an interstitial; after that it is re-rolled to 2 to 4.
     */
    private int interstitialThreshold;
    /**
     * Preset taps since the last interstitial; only counted for users who have not purchased, and
     * reset in the ad callback.
     */
    private int interstitialCounter = 0;


    @BindView(R.id.viewAds)
    FrameLayout viewAds;
    @BindView(R.id.iv_play)
    ImageView ivPlaySong;
    @BindView(R.id.viewLoading)
    ViewGroup viewLoading;
    @BindView(R.id.view_volume_tv_percent)
    CustomTextView tvPercent;
    @BindView(R.id.tv_preset_title)
    TextView tvQuickBoost;
    @BindView(R.id.view_home_preset)
    View viewHomePrest;
    @BindView(R.id.viewVolumeDeviceConnect)
    BoostVolume viewBoostVolume;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.activity_device_connect_preset_volume)
    PresetVolume viewPresetVolume;
    @BindView(R.id.ivDeviceConnect)
    AppCompatImageView ivDeviceConnect;
    @BindView(R.id.activity_device_connect_view_control_music)
    CustomViewControlMusic viewControlMusic;
    @BindView(R.id.viewNativeCPPeripheral)
    SmallNativeCPView smallNativeCPView;
    @BindView(R.id.linePeripheral)
    View linePeripheral;
    @BindView(R.id.nativeAdViewPeripheral)
    NativeAdView nativeAdView;
    @BindView(R.id.linePeripheralAbove)
    View linePeripheralAbove;
    @BindView(R.id.layout_play_song_default)
    View layoutPlaySongDefault;

    private final int PRESET_20 = 20;
    private final int PRESET_50 = 50;
    private final int PRESET_70 = 70;
    private final int PRESET_100 = 100;
    private final int PRESET_80 = 80;



    private static void onMusicPlay() {
    }

    /**
     * EventBus delivers this on the main thread between the register call in onCreate and the
     * unregister call in onDestroy; only events whose setting code is 1 are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getEventSetting() == 1) {
            handleSettingEvent();
        }
    }

    private void handleSettingEvent() {
        // The assistant's slider has stored its boost in FloatingCenter. It reaches the sound the way
        // this screen's own boost does, and the presets then show it.
        int boostValue = FloatingCenter.get().getValueBoost();
        // Below API 26 the value goes to the service as an intent extra; on newer versions it is
        // sent only once the binding has delivered boostService, and it is dropped if the binding
        // has not yet connected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, BoostService.class).putExtra("value_change", boostValue));
        } else if (boostService != null) {
            boostService.boostVolume(boostValue);
        }
        updatePresetView();
    }

    /**
     * Clears the title and hands no Toolbar back, so the screen keeps its own toolbar views from
     * the layout.
     */
    @Nullable
    @Override
    public Toolbar addToolbar() {
        tvToolbarTitle.setText("");
        return null;
    }

    @Override
    public int onLayout() {
        return R.layout.activity_device_connect;
    }

    /**
     * The order matters: soundEffect and volumeController must exist before loadMaxVolumes reads
     * their maxima. The receiver and music listener are set up before the early return, so even
     * the first-boost path reacts to volume and peripheral events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadNativeAd();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, BoostService.class);
            // Keeps bindService's result, so onDestroy only unbinds when the bind request was
            // accepted.
            serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        FireBaseLogEvents.getInstance().log("PERIPHERAL_OPEN");
        getLifecycle().addObserver(viewControlMusic);
        // Mirrors the music control's visibility onto the divider lines, but only for users who
        // have not purchased, since loadNativeAd already hid those lines for purchasers.
        viewControlMusic.setMusicController(visibility -> {
            if (!AppPreference.get(BoostPeripheralActivity.this).isPurchased()) {
                linePeripheral.setVisibility(visibility);
                linePeripheralAbove.setVisibility(visibility);
            }
            viewControlMusic.setVisibility(visibility);
        });
        peripheralCenter = PeripheralCenter.get();
        audioDefaultController = AudioDefaultController.getInstance();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Boost effects are attached to the music player's current audio session.
        soundEffect = SoundEffect.get(this, MusicManager.get().getAudioSessionId());
        volumeController = new VolumeController(this);
        volumeController.setDefaultMusicVolume();
        EventBus.getDefault().register(this);
        loadMaxVolumes();
        registerVolumeReceiver();
        setupMusicPlayListener();
        boostShownFirst = AppPreference.get(this).isShowBoostInFirst();
        // The preference is cleared at once, so only this launch takes the short path; later
        // launches get the full preset setup.
        if (boostShownFirst) {
            AppPreference.get(BoostPeripheralActivity.this).setShowBoostInFirst(false);
            requestAudioFocusIfNeeded();
            return;
        }
        updatePlaySongVisibility();
        readIntentType();
        tvToolbarTitle.setText(getString(R.string.headphone_toolbar));
        tvQuickBoost.setText(getString(R.string.boost_peripheral_quick_boost));

        viewPresetVolume.setPressPresetListener(new PresetVolume.PressPresetListener() {


            @Override
            public void onSelectPreset(int value) {
                String valueString;
                // Label for the log event: 0 becomes "MUTE", 200 becomes "MAX", and anything else
                // its number, for example 70 becomes "70".
                if (value == 0) {
                    valueString = "MUTE";
                } else if (value == 200) {
                    valueString = "MAX";
                } else {
                    valueString = String.valueOf(value);
                }
                FireBaseLogEvents.getInstance().log("HOME_CLICK_QUICK_BOOST", valueString);
                ratingCounter++;
                // Purchasers pass false, which lets applyVolumePreset offer the rating dialog; the
                // ad paths pass true, so for them no rating dialog is shown.
                if (AppPreference.get(BoostPeripheralActivity.this).isPurchased()) {
                    applyVolumePreset(value, false);
                    return;
                }
                interstitialCounter++;
                if (interstitialCounter >= interstitialThreshold) {
                    // Set before the ad opens so that onStart, which runs again when the ad
                    // closes, skips updatePresetView and does not overwrite the preset just
                    // chosen. It is cleared by that onStart, or when the ad reports FAIL.
                    connectionChecked = true;
                    // The callback runs on every outcome: it applies the chosen preset, resets the
                    // tap counter and re-rolls the threshold, and on FAIL it clears
                    // connectionChecked because no ad screen opened that would trigger onStart.
                    AdsHelperUtils.showAdsInter("it_boost", BoostPeripheralActivity.this, viewLoading, result -> {
                        applyVolumePreset(value, true);
                        interstitialCounter = 0;
                        interstitialThreshold = new Random().nextInt(INTERSTITIAL_COUNT_THRESHOLD) + 2;
                        if (result == ShowAdsListener.CodeType.FAIL) {
                            connectionChecked = false;
                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    applyVolumePreset(value, true);
                }
            }
        });

        // Slider moves only re-highlight the presets; the release of a drag logs a volume event.
        viewBoostVolume.setListener(new BoostVolume.SeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                updatePresetHighlight(progress);
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onStopTrackingTouch(int progress) {
                FireBaseLogEvents.getInstance().log("PERIPHERAL_CLICK_VOLUME");
            }
        });
    }

    @OnClick(R.id.btn_back_toolbar)
    public void onClickToolbar() {
        onBackPressed();
    }

    /**
     * Once bound, the service is taken from the binder and told to stop running in the foreground,
     * and boostService becomes available to the boost calls.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BoostService.BoostBinder binder = (BoostService.BoostBinder) iBinder;
            boostService = binder.getService();
            boostService.stopForeground();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            boostService = null;
        }
    };
    /**
     * Also set true in onServiceConnected, and cleared after unbinding in onDestroy.
     */
    private boolean serviceBound = false;

    /**
     * Asks for transient audio focus on the music stream with no focus listener; any exception is
     * only printed.
     */
    private void requestAudioFocusIfNeeded() {
        try {
            if (audioManager != null && APIUtils.isn() && Cc.kp()) {
                audioManager.requestAudioFocus(null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is requested only when the demo track is not already playing; the play/pause icon is
     * then chosen from the playing state read after startDefaultMusic returns.
     */
    @OnClick(R.id.layout_play_song_default)
    public void clickPlaySongDefault() {
        FireBaseLogEvents.getInstance().log("PERIPHERAL_CLICK_PLAY_DEMO");
        if (!AudioDefaultController.isPlaying()) {
            if (APIUtils.isn() && Cc.kp()) {
                requestAudioFocusIfNeeded();
            }
        }
        audioDefaultController.startDefaultMusic();
        ivPlaySong.setImageResource(AudioDefaultController.isPlaying() ? R.drawable.view_music_ic_pause : R.drawable.view_music_ic_play);
    }

    private void setupMusicPlayListener() {
        audioDefaultController.setOnMusicPlayListener(() -> onMusicPlay());
    }

    /**
     * Hides the demo-song row while other music is already active on the device.
     */
    private void updatePlaySongVisibility() {
        layoutPlaySongDefault.setVisibility(audioManager.isMusicActive() ? View.GONE : View.VISIBLE);
    }

    /**
     * Both maxima are read once here; updatePresetView relies on them staying fixed for the
     * screen's lifetime.
     */
    private void loadMaxVolumes() {
        maxBoostVolume = soundEffect.getVolumeBoostMaxValue();
        maxMusicVolume = volumeController.getMaxMusicVolume();
    }

    /**
     * Undoes onCreate's registrations; unbindService is wrapped because Android throws
     * IllegalArgumentException when the connection is not bound.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (volumeReceiver != null) {
            unregisterReceiver(volumeReceiver);
        }
        if (recommendDialog != null && recommendDialog.isShowing()) {
            if (APIUtils.isn() && Cc.kp()) {
                recommendDialog.dismiss();
            }
        }
        viewBoostVolume.releaseVibe();
        try {
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * A missing extra defaults to 0, the Bluetooth case; a value other than 0 or 1 leaves the
     * device label and icon as the layout set them.
     */
    private void readIntentType() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                if (APIUtils.isn() && Cc.kp()) {
                    peripheralType = intent.getIntExtra(BOOST_PERIPHERAL_KEY_INTENT, BOOST_PERIPHERAL_VALUE_0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (peripheralType) {
            case BOOST_PERIPHERAL_VALUE_0:
                showDeviceName();
                break;
            case BOOST_PERIPHERAL_VALUE_1:
                showDefaultDevice();
                break;
        }
    }

    private static final String BOOST_PERIPHERAL_KEY_INTENT = "type_peripheral";
    private static final int BOOST_PERIPHERAL_VALUE_0 = 0;
    final static int BOOST_PERIPHERAL_VALUE_1 = 1;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before starting the equalizer so it fires only once, and finish
        // removes this screen from the back stack.
        if (openEqualizerOnResume) {
            openEqualizerOnResume = false;
            startActivity(EqualizerActivity.class);
            finish();
        }
    }

    /**
     * Runs on first show and on every return, including when an interstitial closes, so the
     * presets are refreshed from the live volume and boost unless connectionChecked asks to skip
     * once.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!connectionChecked) {
            updatePresetView();
        } else {
            connectionChecked = false;
        }
    }

    /**
     * A warning still open when the screen stops is dismissed, so its OK is never applied for that
     * preset.
     */
    @Override
    public void onStop() {
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * For values up to 100, the slider sets the music volume to that percent, with the receiver
     * detached during the change and a new one registered after. Any active boost is then cleared
     * with a boost of 0. For example, 70 sets 70 percent and removes a previous boost, while 150
     * only opens the warning dialog.
     */
    private void applyVolumePreset(int value, boolean showRate) {
        if (value <= 100) {
            unregisterVolumeReceiver();
            viewBoostVolume.setVolumeFollowPercent(value);
            registerVolumeReceiver();
            presetApplied = true;
            if (soundEffect.getVolumeBoostCurrentValue() > 0) {
                applyBoostIncrease(0);
            }
            if (!showRate && shouldShowRating()) {
                showRateDialog();
            }
        } else {
            showWarningDialog(value);
        }
    }

    /**
     * Converts the preset value into boost units scaled by the SoundEffect maximum, then sends it
     * to BoostService the same way handleSettingEvent does; a value of 0 is used to clear the
     * boost.
     */
    private void applyBoostIncrease(int value) {
        try {
            int boostValue = PresetVolume.boostVolumeIncrease(soundEffect.getVolumeBoostMaxValue(), value);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(this, BoostService.class);
                serviceIntent.putExtra("value_change", boostValue);
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startService(serviceIntent);
            } else if (boostService != null) {
                boostService.boostVolume(boostValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing reverts the preset highlight through actDisagree; OK applies the boost for the
     * value, leaving the music volume as it is.
     */
    private void showWarningDialog(int value) {
        warningDialog = new WarningBoostDialog(this, new WarningBoostDialog.OnDialogListener() {
            @Override
            public void clickDismiss() {
                viewPresetVolume.actDisagree();
            }

            @Override
            public void clickOk() {
                applyBoostIncrease(value);
            }
        });
        warningDialog.show();
    }

    /**
     * True after at least 4 preset taps, as long as the user has not already rated.
     */
    private boolean shouldShowRating() {
        return ratingCounter >= 4 && !AppPreference.get(BoostPeripheralActivity.this).isRated();
    }

    /**
     * Resetting the counter first means a further prompt needs 4 more taps. A score below 4, for
     * example 3.5, sends feedback by email. Scores of 4 or more call the navigation helper and
     * mark the app rated, which stops later prompts.
     */
    private void showRateDialog() {
        ratingCounter = 0;
        RateBottomDialog rateDialog = new RateBottomDialog();
        rateDialog.setStyle(1, R.style.AppTheme);
        rateDialog.enableCloseWhenClickOutside(true)
                .show(getSupportFragmentManager(), "bottom_rating");
        rateDialog.setClickListener(new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onNotNow() {

            }

            @Override
            public void onSubmit(float score) {
                if (score < 4) {
                    SettingActivity.sendFeedbackToEmail(BoostPeripheralActivity.this);
                } else {
                    AboutActivity.navigateToCHPlay(BoostPeripheralActivity.this);
                    AppPreference.get(BoostPeripheralActivity.this).appRated();
                }
            }
        });

    }

    /**
     * On the first-boost path, back does nothing. Otherwise active music sends the user to the
     * equalizer, or the demo media is released, and finish still runs if either step throws.
     */
    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        try {
            if (boostShownFirst) {
                return;
            }
            if (audioManager != null && audioManager.isMusicActive()) {
                startActivity(EqualizerActivity.class);
            } else {
                audioDefaultController.releaseMedia();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Clears every preset highlight first, then reselects one from the slider's progress.
     */
    private void updatePresetHighlight(int progress) {
        viewPresetVolume.setDefault();

        // Khôi phục màu nền cho mục có giá trị tăng cường âm lượng
        if (progress == 100 && soundEffect.getVolumeBoostCurrentValue() > 0 && Cc.kp()) {
            // At full slider with a boost active, the highlight follows the stored preset value,
            // which is above 100, instead of the slider.
            viewPresetVolume.setSelectColorFlowValue(viewPresetVolume.getCurrentValue());
        }

        // Kiểm tra nếu giá trị là 0, 100, 60, 80
        if ((progress == 0 || progress == 100 || progress == 60 || progress == PRESET_80)
                && viewPresetVolume.getCurrentValue() <= 100) {
            // Khôi phục màu nền ban đầu của TextView được bấm
            viewPresetVolume.setSelectColorFlowValue(progress);
            // Only a debug log of the current boost.
            AppLogEvent.logCatT("set lại màu nền đã chọn: " + (soundEffect.getVolumeBoostCurrentValue()));
        }
    }

    /**
     * With a boost active and music at its maximum, the boost preset is selected with its color
     * flow. With a boost but lower music, the boost is mapped back to a preset value without the
     * flow. With no boost, the volume becomes a percent using integer division: a volume of 9 out
     * of 15 gives 60.
     */
    private void updatePresetView() {
        int currentBoost = soundEffect.getVolumeBoostCurrentValue();
        int currentMusic = volumeController.getCurrentVolume();
        AppLogEvent.logCatT("currentBoost: " + currentBoost);
        if (currentBoost > 0) {
            if (currentMusic == maxMusicVolume) {
                viewPresetVolume.initSelectFlowBoostVolume(currentBoost);
            } else {
                int value = PresetVolume.boostVolumeValueToIncrease(maxBoostVolume, currentBoost);
                viewPresetVolume.setCurrentValue(value, false);
            }
        } else {
            int percent = currentMusic * 100 / maxMusicVolume;
            // Save value initSelectColorFlowValue populate Color Flow
            viewPresetVolume.setSaveValue(percent);
            viewPresetVolume.setCurrentValue(percent, true);
        }
        // The slider takes the raw volume index, not the percent.
        viewBoostVolume.updateProgress(volumeController.getCurrentVolume());
    }

    /**
     * Each action is checked on its own, not with else-if. If the headset is unplugged and no
     * Bluetooth device is connected, the screen is left. When Bluetooth turns off, the device is
     * marked disconnected and the screen is left, unless the equalizer is pending. An ACL
     * disconnect also resets the device name, and a volume change re-syncs the slider. Any
     * exception is printed and the broadcast is dropped.
     */
    class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action == null || TextUtils.isEmpty(action)) {
                    return;
                }
                if (action.equals(AudioManager.ACTION_HEADSET_PLUG) && !CommonBoostAudio.isWiredHeadsetOn()) {
                    if (!peripheralCenter.isConnectBluetooth()) {
                        if (Cc.kp() && APIUtils.isn()) {
                            if (boostShownFirst) {
                                return;
                            }
                            onBackPressed();
                        }
                    }
                }
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_OFF && !openEqualizerOnResume) {
                        peripheralCenter.setConnectBluetooth(false);
                        if (boostShownFirst) {
                            return;
                        }
                        onBackPressed();
                    }

                }
                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    PeripheralCenter.get().setConnectBluetooth(false);
                    PeripheralCenter.get().setNameBluetoothDevice(getString(R.string.peripheral_unknown));
                    // No boostShownFirst check here; onBackPressed itself returns early in that
                    // case, so the device is marked disconnected but the screen stays.
                    onBackPressed();
                }
                if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
                    viewBoostVolume.updateProgress(volumeController.getCurrentVolume());
                    FireBaseLogEvents.getInstance().log("PERIPHERAL_CLICK_VOLUME");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new receiver on each call, replacing the field; applyVolumePreset relies on this
     * after unregistering the previous one.
     */
    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeReceiver();
        IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        volumeFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        volumeFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        volumeFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(volumeReceiver, volumeFilter);
    }

    /**
     * Errors from unregistering are swallowed; the field keeps pointing at the old receiver until
     * registerVolumeReceiver replaces it.
     */
    private void unregisterVolumeReceiver() {
        try {
            if (volumeReceiver != null) {
                unregisterReceiver(volumeReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fallback handed to the native-ad helper: hides the native ad view and shows
     * smallNativeCPView for the "cp_boost_peripheral" key, returning Unit for the Kotlin callback
     * type.
     */
    private Unit showCpView() {
        nativeAdView.setVisibility(View.GONE);
        if (smallNativeCPView != null) {
            smallNativeCPView.setVisibility(View.VISIBLE);
            smallNativeCPView.showView(this, "cp_boost_peripheral");
        }
        return Unit.INSTANCE;
    }

    /**
     * Purchasers get the ad view and both divider lines hidden. With no network, or with the
     * "nt_peripheral" placement inactive, only the ad view is hidden. Otherwise the helper loads
     * the ad, with showCpView as its fallback.
     */
    private void loadNativeAd() {
        if (AppPreference.get(this).isPurchased()) {
            linePeripheral.setVisibility(View.GONE);
            linePeripheralAbove.setVisibility(View.GONE);
            nativeAdView.setVisibility(View.GONE);
            return;
        }

        if (!DeviceUtil.isConnected(this) || !AdsInventoryManager.get().getAdsPlacement("nt_peripheral").isActive()) {
            nativeAdView.setVisibility(View.GONE);
        } else {
            AdsHelperUtils.showNativeAd(nativeAdView, this, R.color.dark02, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID", nativeHomeSmall, viewAds, "nt_peripheral", 8, this::showCpView);
        }
    }

    /**
     * Wired headphones get a generic label and icon, since no device name is known.
     */
    private void showDefaultDevice() {
        viewBoostVolume.setTvDeviceName(getString(R.string.all_tv_headphone));
        ivDeviceConnect.setImageResource(R.drawable.all_ic_peripherals);
    }

    /**
     * The icon is always set; an empty stored name leaves the slider's existing device label in
     * place.
     */
    private void showDeviceName() {
        String nameDevice = peripheralCenter.getNameBluetoothDevice();
        ivDeviceConnect.setImageResource(R.drawable.all_ic_bluetooth_device);
        if (!TextUtils.isEmpty(nameDevice)) {
            viewBoostVolume.setTvDeviceName(nameDevice);
        }
    }
}
