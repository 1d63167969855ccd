/*
 * Runs the home screen of the volume booster: a two-ring knob sets the software boost, and a
 * preset row plus a boost view set the system volume. It also handles the theme, ads, the rating
 * prompt and the label for the current audio device. Setup is spread over the lifecycle:
 * onCreateView captures mainActivity and registers for events, onViewCreated applies the theme and
 * wires views and ads, and onActivityCreated builds soundEffect and volumeController and starts
 * Bluetooth and headset tracking. onStart resyncs the knob from the stored boost and registers a
 * volume receiver, which onStop removes; onDestroyView releases the remaining receivers, observers
 * and the A2DP proxy. System volume broadcasts are debounced through MessageHandler before the
 * boost view is refreshed, and preset taps from users who have not purchased wait on an
 * interstitial before they are applied.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.Manifest;
import android.animation.Animator;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.norretor.runtimepermission.PermissionOptions;
import com.norretor.runtimepermission.PermissionUtils;
import com.syvifen.rating.RateBottomDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.lib.volume.boostcommon.CommonBoostAudio;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.platform.musiclibrary.manager.MusicManager;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeMedium;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.base.BaseFragment;
import com.lanrilor.equalizer.musicplayer.controlmusic.FloatingViewMusicOnline;
import com.lanrilor.equalizer.musicplayer.core.APIUtils;
import com.lanrilor.equalizer.musicplayer.core.Cc;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.game.GameActivity;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;
import com.lanrilor.equalizer.musicplayer.other.AboutActivity;
import com.lanrilor.equalizer.musicplayer.other.EdgeLightingActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.BillingApplication;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.purchase.dialog.PurchaseDialog;
import com.lanrilor.equalizer.musicplayer.purchase.listener.BillingStateListener;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.theme.ThemeActivity;
import com.lanrilor.equalizer.musicplayer.theme.ThemeManager;
import com.lanrilor.equalizer.musicplayer.theme.model.Theme;
import com.lanrilor.equalizer.musicplayer.theme.utils.GradientTextViewUtil;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.InnnerCircleBar;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.OutterCircleBar;
import com.lanrilor.equalizer.musicplayer.view.model.VolumePress;
import com.obroria.channelmanager.nativead.NativeAdView;

import io.volume.SoundEffect;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets callbacks from MainActivity through HomeActionListener, because onCreateView passes this to
 * setListener. It also gets callbacks from the boost service through BoostVolumeService.Listener,
 * whose boostChange feeds onVolumeChanged.
 */
public class HomeFragment extends BaseFragment implements HomeActionListener, BoostVolumeService.Listener {
    @BindView(R.id.viewAds)
    FrameLayout viewAds;
    @BindView(R.id.home_fragment_iv_bonus)
    ImageView ivBonus;
    @BindView(R.id.fragment_home_iv_title)
    ImageView ivLogo;
    @BindView(R.id.fragment_home_iv_edge_light)
    ImageView ivEdgeLight;
    @BindView(R.id.view_home_equalizer_iv_equalizer)
    ImageView ivEqualizer;
    @BindView(R.id.view_home_equalizer_tv_title)
    TextView tvTitleEqualizer;
    @BindView(R.id.view_home_equalizer_tv_des)
    TextView tvDesEqualizer;
    @BindView(R.id.view_home_equalizer_bt_custom)
    TextView tvCustomEqualizer;
    @BindView(R.id.activity_equalizer_view_equalizer)
    ConstraintLayout viewEqualizer;
    @BindView(R.id.view_home_equalizer_view_background_equalizer)
    View viewBackgroundEqualizer;
    @BindView(R.id.viewRootGameHome)
    ConstraintLayout viewRootGameHome;
    @BindView(R.id.ivIconGame)
    AppCompatImageView ivIconGame;
    @BindView(R.id.ivGame2)
    AppCompatImageView ivGame2;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvGameDes)
    TextView tvGameDes;
    @BindView(R.id.viewCoinGame)
    ConstraintLayout viewCoinGame;
    @BindView(R.id.viewLineGame)
    View viewLineGame;
    @BindView(R.id.tvCurrentCoinGame)
    TextView tvCurrentCoinGame;
    @BindView(R.id.tvDesCurrentCoinGame)
    TextView tvDesCurrentCoinGame;
    @BindView(R.id.tvTotalCoinGame)
    TextView tvTotalCoinGame;
    @BindView(R.id.tvDesTotalCoinGame)
    TextView tvDesTotalCoinGame;

    @BindView(R.id.fragment_home_view_boost_volume)
    BoostVolume viewBoostVolume;
    @BindView(R.id.fragment_home_view_preset)
    PresetVolume viewPresetVolume ;
    @BindView(R.id.fragment_home_view_volume_inner)
    InnnerCircleBar viewVolumeInner;
    @BindView(R.id.fragment_home_view_volume_outer)
    OutterCircleBar viewVolumeOuter;
    /**
     * Both Lottie views are looked up by id in onViewCreated rather than bound; updateMusicSignal
     * and applyTheme dereference them without a null check.
     */
    public LottieAnimationView musicSignalView;
    public LottieAnimationView musicSignalStartView;
    public static final String BUNDLE_BOOST_VALUE = "bundle_boost_value";

    @BindView(R.id.viewLoading)
    ViewGroup viewLoading;
    @BindView(R.id.nativeAdView)
    NativeAdView viewAdsNative;

    @BindView(R.id.nativeCpViewHome)
    MediumNativeCPView smallNativeCPView;
    @BindView(R.id.fragment_home_root)
    View viewRoot;
    /**
     * Holder handed to AdsHelperUtils.showNativeAd in loadNativeAd for the home native placement.
     */
    public NativeHomeMedium nativeHomeMedium = new NativeHomeMedium();
    /**
     * Set in onCreateView by casting getActivity(), so the host must be a MainActivity; most
     * methods then use it for receivers, services, dialogs and resources.
     */
    public MainActivity mainActivity;
    /**
     * Created in onActivityCreated; initVolumeRange, onVolumeChanged and the knob code read the
     * system volume through it.
     */
    public VolumeController volumeController;
    public int volumeBoostCurrentValue;
    /**
     * Upper bound of the software boost, taken from soundEffect in initVolumeRange and used to map
     * between boost values and knob degrees.
     */
    public int volumeBoostMaxValue;
    /**
     * Divisor in every volume-to-percent step, such as volume * 100 / maxMusicVolume; with integer
     * division a volume of 7 out of 15 gives 46.
     */
    public int maxMusicVolume;
    /**
     * Message code shared by VolumeReceiver, which removes and resends it, and MessageHandler,
     * which reacts only to it.
     */
    public final int volumeMessageWhat = 101;
    /**
     * Fetched lazily on the first knob drag, then reused for the 10 ms tick on every later drag
     * step.
     */
    public Vibrator vibrator;
    /**
     * Replaced by applyTheme with the theme's status bar colour so that onResume can paint the
     * status bar again after onPause switches it to dark02.
     */
    public int statusBarColor = Color.parseColor("#18191B");
    /**
     * Cached preference accessor; reloadStoryIfNeeded reads through it, while other methods call
     * AppPreference.get again.
     */
    public AppPreference appPreference;
    public Theme theme;
    public int thumbNext;
    public int thumbNextDefault;
    public int thumbPrevious;
    public int thumbPreviousDefault;
    public int thumbPlay;
    public int thumbPlayNon;
    public int thumbPause;
    public MusicManager musicManager;
    /**
     * Bound to the music manager's audio session in onActivityCreated and read for the current and
     * maximum boost throughout; refreshVolumeData checks it for null, but the other users do not.
     */
    public SoundEffect soundEffect;
    public PermissionOptions permissionOptions;
    /**
     * Written by onMessageEvent from the event's change-volume flag, inverted.
     */
    public boolean volumeChangeAllowed = true;
    public final int requestCode = 1234;
    /**
     * Counts preset taps; shouldShowRating compares it with 4 and showRatingDialog resets it to 0
     * when the prompt opens.
     */
    public int volumePressCount = 0;
    /**
     * True from the moment a preset waits on an interstitial until afterAd runs.
     */
    public boolean isBoostPending = false;
    /**
     * True only between onResume and onPause; the rating and warning dialogs are shown only while
     * it is set, so nothing is shown on a fragment that is not in the foreground.
     */
    public boolean isResumed = false;
    /**
     * Hides the ad containers whenever billing state changes; subscribed in onViewCreated and
     * unsubscribed in onDestroyView.
     */
    public BillingStateListener billingStateListener = () -> hideAdViews();
    public BroadcastReceiver volumeReceiver;
    public BillingApplication billingApplication;
    public BroadcastReceiver peripheralReceiver;
    public PeripheralCenter peripheralCenter;
    public WarningBoostDialog warningDialog;
    public RateBottomDialog rateDialog;
    /**
     * Kept from the A2DP service callback so onDestroyView can hand it back through
     * closeProfileProxy.
     */
    private BluetoothProfile a2dpProxy;
    /**
     * Installed on the floating music service when it binds, so its play, pause, stop and shutdown
     * events drive the music signal animation here.
     */
    public FloatingViewMusicOnline.MusicAction musicAction = new FloatingViewMusicOnline.MusicAction() {
        @Override
        public void stop() {
            updateMusicSignal(false);

        }

        @Override
        public void playPause(boolean isPlaying) {
            updateMusicSignal(isPlaying);
        }

        @Override
        public void onServiceDestroy() {
            // unbindService throws when the connection is no longer registered, so the call is
            // guarded by the flag and by the catch, and the flag is cleared so onStart and
            // onDestroy do not unbind a second time.
            try {
                if (isServiceBound) {
                    mainActivity.unbindService(serviceConnection);
                    isServiceBound = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateMusicSignal(false);
        }
    };
    public RecommendAudioAssistantDialog recommendAudioDialog;
    /**
     * Preset percentages; updatePresetSelection compares the boost view's progress against
     * presetFull, presetMedium and presetHigh.
     */
    public final int presetMedium = 60;
    public final int presetFull = 100;
    public final int presetHalf = 50;
    public final int presetTop = 100;
    public final int presetHigh = 80;
    /**
     * Set whenever this screen changes the system volume itself, and only logged afterwards by
     * MessageHandler.
     */
    public boolean isChangeVolumePress = false;
    /**
     * Mirrors the result of bindService in onStart and is cleared on each unbind, so that
     * unbindService is only called for a live binding.
     */
    public boolean isServiceBound = false;
    public FloatingViewMusicOnline musicService = null;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the binder returned by FloatingViewMusicOnline, which is the
            // only service onStart binds with this connection.
            FloatingViewMusicOnline.YoutubeBinder binder = (FloatingViewMusicOnline.YoutubeBinder) service;
            musicService = binder.getService();
            // The service reports playback changes through musicAction from this point on.
            musicService.setMusicAction(musicAction);
            isServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; musicService keeps its last reference.
            isServiceBound = false;
        }
    };
    public int pendingIndex = 0;
    public int pendingOffset = 0;
    public final int permissionRequestCode = 1001;
    public long lastUpdateTime = 0;
    public Handler updateHandler = new Handler();
    public final int minimumInterval = 500;
    public final int maximumInterval = 4000;
    public long lastRatingTime = 0;
    /**
     * Receives the debounced volume messages posted by VolumeReceiver.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Opens the bottom rating sheet when the fragment is resumed and the fragment manager is
     * alive; shouldShowRating and isRateDialogShowing are checked by the callers, not here.
     */
    public final void showRatingDialog() {
        RateBottomDialog.OnActionClickListener listener = new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onSubmit(float rating) {
                // Ratings below 4, for example 3.5, open the feedback email; 4 or more opens the
                // store page and stores the rated flag, which permanently turns off
                // shouldShowRating.
                if (rating < 4) {
                    SettingActivity.sendFeedbackToEmail(mainActivity);
                } else {
                    AboutActivity.navigateToCHPlay(mainActivity);
                    AppPreference appPreference = AppPreference.get(mainActivity);
                    appPreference.appRated();
                }
            }

            @Override
            public void onNotNow() {

            }
        };
        FragmentActivity activity = mainActivity;
        if (activity != null && isResumed) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Showing a DialogFragment on a destroyed manager throws, so the method returns before
            // touching the press count.
            if (fragmentManager.isDestroyed()) {
                return;
            }
            // Resetting here means the next prompt needs four more preset presses, counted from
            // this moment.
            volumePressCount = 0;
            int stylrID = R.style.AppTheme;

            rateDialog = new RateBottomDialog();
            rateDialog.setStyle(DialogFragment.STYLE_NO_TITLE, stylrID);

            // show throws IllegalStateException if the activity state has already been saved; the
            // exception is printed and the listener is still attached below.
            try {
                    rateDialog.enableCloseWhenClickOutside(true)
                            .show(fragmentManager, "bottom_rating");
            } catch (Exception e) {
                e.printStackTrace();
            }

            rateDialog.setClickListener(listener);
        }
    }


    /**
     * Uses dismissAllowingStateLoss because onDestroyView calls this 100 ms later, when the
     * activity state may already be saved.
     */
    private void dismissRatingDialog() {
        if (rateDialog != null && rateDialog.isAdded()) {
            rateDialog.dismissAllowingStateLoss();

        }

    }
    /**
     * True from the fourth preset press on, for example a count of 3 gives false and 4 gives true,
     * unless the app is already marked as rated.
     */
    public final boolean shouldShowRating() {
        return volumePressCount >= 4 && !AppPreference.get(mainActivity).isRated();
    }
    /**
     * Needs volumeController and soundEffect, so onActivityCreated calls it only after building
     * both.
     */
    public final void initVolumeRange(){
        this.maxMusicVolume = this.volumeController.getMaxMusicVolume();
        this.volumeBoostMaxValue = this.soundEffect.getVolumeBoostMaxValue();
    }
    /**
     * Moves the boost view to the current system volume; called after each debounced volume
     * broadcast and after the percent-based branches of onVolumeChanged, and any exception is
     * printed and ignored.
     */
    public final void refreshBoostProgress() {
        try {
            int value = this.volumeController.getCurrentVolume();
            if(this.viewBoostVolume != null) {
                this.viewBoostVolume.updateProgress(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs when the knob is released: it turns the knob degree into a boost percentage, starts the
     * boost service with it and mirrors it on the preset row.
     */
    public final void syncBoostWithVolume() {
        int progress = this.volumeController.getIncreaseInnerValue(this.viewVolumeInner.getDegree(), this.volumeBoostMaxValue);
        int volume = this.volumeController.getCurrentVolume();
        AppLogEvent.logCatT("phần trăm boost: " + progress );
        updateBoostService(progress);

        if (viewPresetVolume != null) {
            viewPresetVolume.setDefault();
            // Preset values above 100 stand for boost, so a boost of 30 is shown as 130; the flag
            // tells the row whether the system volume is at its maximum.
            viewPresetVolume.setCurrentValue(progress + 100, this.volumeController.getCurrentVolume() == this.maxMusicVolume);

            // With no boost the row falls back to the system volume percentage, for example volume
            // 9 out of 15 selects 60.
            if (progress == 0)
                viewPresetVolume.setSelectColorFlowValue(volume * 100 / maxMusicVolume);
        }
    }

    /**
     * Called on every boost view progress change and highlights the matching preset chip.
     */
    public final void updatePresetSelection(int percent) {
        if(viewPresetVolume != null) {
            viewPresetVolume.setDefault();
            // At 100 percent with an active boost, the row's own current value is highlighted
            // first, so a boosted level stays marked.
            if (percent == presetFull && soundEffect.getVolumeBoostCurrentValue() > 0) {
                viewPresetVolume.setSelectColorFlowValue(viewPresetVolume.getCurrentValue());
            }
            // Only 0, 60, 80 and 100 have chips; any other percent, such as 45, leaves the row
            // cleared by setDefault, and a current value above 100 blocks the highlight.
            if (percent == 0 || percent == presetFull || percent == presetMedium || percent == presetHigh) {
                if(viewPresetVolume.getCurrentValue() <=  100) {
                    viewPresetVolume.setSelectColorFlowValue(percent);
                }
            }
        }
    }
    /**
     * Restores the knob and preset row from a boost value, either the stored boost in onStart or a
     * value pushed by the boost service through boostChange.
     */
    public final void onVolumeChanged(int progressValue) {
        int volume = this.volumeController.getCurrentVolume();
        // Maps the boost value into a knob degree using the boost maximum, so the knob matches the
        // boost before the preset row is updated.
        float currentValue = this.volumeController.getLevelViewInnerFromCurrentLevel(this.volumeBoostMaxValue, progressValue);
        setBoostDegree(currentValue);
        if(viewPresetVolume != null){
            if (progressValue > 0) {
                // A boost only makes sense on top of full system volume; at full volume the row
                // shows the boost flow, otherwise it shows the plain volume percentage.
                if(volume == this.maxMusicVolume) {
                    viewPresetVolume.initSelectFlowBoostVolume(progressValue);
                }else{
                    int progress = volume * 100 / this.maxMusicVolume;
                    viewPresetVolume.setSaveValue(progress);
                    viewPresetVolume.setCurrentValue(progress, true);
                    refreshBoostProgress();
                }
            } else {
                // With no boost, the preset saved as JSON is preferred over the raw volume, so a
                // preset whose percentage rounds differently from the volume keeps its label.
                String valuePresetCurrent = AppPreference.get(viewPresetVolume.getContext()).getVolumePress();
                boolean isSet = false;
                // An empty preference means nothing was saved, so parsing is skipped and the
                // percentage fallback below runs.
                if (!Objects.equals(valuePresetCurrent, "")) {
                    Gson gson = new Gson();
                    VolumePress info = gson.fromJson(valuePresetCurrent, VolumePress.class);
                    if(info != null){
                        // The saved preset is used only if its volume still equals the current
                        // system volume; after any outside volume change the percentage is
                        // computed again.
                        if(info.getVolume() == volume) {
                            viewBoostVolume.updateProgressByVolumePercent(info.getVolumePercentage());
                            viewPresetVolume.setSaveValue(info.getVolumePercentage());
                            viewPresetVolume.setCurrentValue(info.getVolumePercentage(), true);
                            isSet = true;
                        }
                    }
                }
                // Fallback, for example volume 12 out of 15 gives 80, which is stored as the save
                // value and shown as current.
                if(!isSet){
                    int percent = volume * 100 / this.maxMusicVolume;
                    viewPresetVolume.setSaveValue(percent);
                    viewPresetVolume.setCurrentValue(percent, true);
                    refreshBoostProgress();
                }

            }
        }
    }
    /**
     * Reads the current and maximum boost from soundEffect inside a try; any exception is printed
     * and ignored.
     */
    public final void updateVolumeLevel(){
        try {
            int valueMax = this.soundEffect.getVolumeBoostMaxValue();
            int valueCurrent = this.soundEffect.getVolumeBoostCurrentValue();
            volumeController.getLevelViewInnerFromCurrentLevel(valueMax , valueCurrent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Connects the inner ring to the outer ring, vibration, the boost service and touch handling;
     * called from onViewCreated once the rings are bound.
     */
    public final void setupVolumeKnob() {
        viewVolumeInner.setOnChangeListener(new InnnerCircleBar.OnCircleChangeListener() {
            @Override
            public void onDrag() {
                try {
                        float degree = viewVolumeInner.getDegree();
                        // The outer ring is drawn at the same degree as the inner ring on every
                        // drag step.
                        viewVolumeOuter.setDegree(degree);
                        if (vibrator != null) {
                            vibrator.vibrate(10);
                        } else {
                            // getContext can be null once the fragment is detached; the resulting
                            // exception is caught below and the tick is skipped.
                            vibrator = (Vibrator) getContext()
                                    .getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(10);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRelease() {
                FireBaseLogEvents.getInstance().log("HOME_CLICK_BOOST");
                // The boost is applied only on release, not on every drag step, so the service is
                // restarted once per gesture.
                syncBoostWithVolume();

            }
        });
        // onVolumeTouch keeps scrolling parents from taking the drag away from the knob.
        viewVolumeInner.setOnTouchListener((v, event) -> onVolumeTouch(v, event));
    }
    /**
     * Both rings always move together; every path that changes the boost level goes through here.
     */
    public final void setBoostDegree(float degree) {
        AppLogEvent.logCatT("levelBoost: " + degree);
        viewVolumeInner.setDegree(degree);
        viewVolumeOuter.setDegree(degree);
    }

    /**
     * These callbacks run after an interstitial for any result code and always continue to the
     * target screen; Unit is returned because the ad helper takes a Kotlin function.
     */
    private Unit openGameAfterAd(ShowAdsListener.CodeType codeType) {
        startActivity(GameActivity.class);
        return Unit.INSTANCE;
    }

    private Unit openEqualizerAfterAd(ShowAdsListener.CodeType codeType) {
        startActivity(EqualizerActivity.class);
        return Unit.INSTANCE;
    }
    /**
     * Passed to showNativeAd as its final callback; it hides the network native view and shows the
     * house ad view under the "cp_home" key.
     */
    private Unit showCpAd() {
        viewAdsNative.setVisibility(View.GONE);
        if (smallNativeCPView != null) {
            smallNativeCPView.setVisibility(View.VISIBLE);
            smallNativeCPView.showView(mainActivity, "cp_home");
        }

        return Unit.INSTANCE;
    }
    private Unit openSettingAfterAd(ShowAdsListener.CodeType codeType) {
        startActivity(SettingActivity.class);
        return Unit.INSTANCE;
    }
    private Unit openEdgeLightingAfterAd(ShowAdsListener.CodeType codeType) {
        mainActivity.startActivityForResult(new Intent(mainActivity, EdgeLightingActivity.class));
        return Unit.INSTANCE;
    }
    /**
     * Runs on billing state changes; both the fragment's container and the activity's ads are
     * hidden, each behind a null check.
     */
    private void hideAdViews() {
        if (viewAds != null) {
            viewAds.setVisibility(View.GONE);
        }
        if (mainActivity != null) {
            mainActivity.hideAds();
        }
    }
    public final void setupLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mainActivity, 1, false);
    }
    /**
     * Converts a boost percentage into the service's progress scale through
     * PresetVolume.boostVolumeIncrease, then restarts the boost service and updates its
     * notification with that value; it does nothing without mainActivity.
     */
    public final void updateBoostService(int value){
        try {
            int maxValueBoost = this.soundEffect.getVolumeBoostMaxValue();
            if (mainActivity != null) {
                int toProgressService = PresetVolume.boostVolumeIncrease(maxValueBoost, value);

                mainActivity.startBoostService(toProgressService);
                mainActivity.updateNotification(toProgressService);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public final void onResetState() {

    }
    @Override
    public Integer onLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Callback from the boost service; it goes through the same restore path as onStart.
     */
    @Override
    public void boostChange(int percent) {
        onVolumeChanged(percent);
    }

    /**
     * Runs after onViewCreated, so the views are bound here, while onStart, which follows, needs
     * soundEffect from this method.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.musicManager = MusicManager.get();
        // The effect is tied to the music manager's audio session, so the boost applies to that
        // session's audio.
        this.soundEffect = SoundEffect.get(mainActivity, this.musicManager.getAudioSessionId());
        this.volumeBoostCurrentValue = this.soundEffect.getVolumeBoostCurrentValue();
        this.volumeController = new VolumeController(mainActivity);
        this.appPreference = AppPreference.get(context);
        // Must follow the controller and soundEffect assignments above, since both ranges are read
        // from them.
        this.initVolumeRange();
        this.setupLayoutManager();
        this.reloadStoryIfNeeded();
        registerPeripherals();
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Fills PeripheralCenter and the boost view label from the devices already connected over
        // A2DP when the proxy arrives.
        BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                a2dpProxy = proxy;
                // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S); older
                // versions skip the check.
                if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                    BluetoothDevice mDevice;
                    List<BluetoothDevice> mConnectedDevice = proxy.getConnectedDevices();
                    // Each connected device overwrites the stored name, so with two devices A and
                    // B the label ends on B; a device with an empty name gets the unknown label.
                    Iterator mIterator = mConnectedDevice.iterator();
                    while (mIterator.hasNext()) {
                        // The try is per device, so one failing device does not stop the loop from
                        // reaching the rest.
                        try {
                            mDevice = (BluetoothDevice) mIterator.next();
                            PeripheralCenter.get().setConnectBluetooth(true);
                            String name = getString(R.string.peripheral_unknown);
                            if (mDevice != null && !TextUtils.isEmpty(mDevice.getName()))
                                name = mDevice.getName();
                            PeripheralCenter.get().setNameBluetoothDevice(name);
                            if (viewBoostVolume != null) {
                                viewBoostVolume.setTvDeviceName(name);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // With an empty device list, and only when both further checks pass, the
                    // connection flag is cleared and the name reset to unknown.
                    if (proxy.getConnectedDevices() != null && proxy.getConnectedDevices().size() == 0 && Cc.kp() && APIUtils.isn() && mainActivity != null) {
                        PeripheralCenter.get().setConnectBluetooth(false);
                        PeripheralCenter.get().setNameBluetoothDevice(mainActivity.getString(R.string.peripheral_unknown));
                    }
                }

            }

            @Override
            public void onServiceDisconnected(int profile) {
                // Losing the A2DP service clears the connection flag and the stored name, but the
                // boost view label is left as it was.
                if (mainActivity != null) {
                    PeripheralCenter.get().setConnectBluetooth(false);
                    PeripheralCenter.get().setNameBluetoothDevice(mainActivity.getString(R.string.peripheral_unknown));
                }
            }
        };
        // getDefaultAdapter returns null on devices without Bluetooth, so the proxy is requested
        // only with an adapter and, on Android 12+, the connect permission.
        if ((ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && mBluetoothAdapter != null)
            mBluetoothAdapter.getProfileProxy(context, mProfileListener, BluetoothProfile.A2DP);

        if(viewPresetVolume != null){
            viewPresetVolume.setPressPresetListener(new PresetVolume.PressPresetListener() {
                // Runs once the interstitial finishes; fromAd is true, so applyBoostVolume does
                // not also open the rating sheet right after the ad.
                private Unit afterAd(int data, ShowAdsListener.CodeType codeType) {
                    applyBoostVolume(data, true);
                    // Every result code clears the pending flag, so later onStart calls resync.
                    isBoostPending = false;
                    return Unit.INSTANCE;
                }
                @Override
                public void onSelectPreset(int data) {
                    // Counted before the purchase check, so presses from both paths move toward
                    // the rating threshold.
                    volumePressCount++;
                    String valueCurrent = "";
                    // Analytics label: 0 is logged as "MUTE", 200 as "MAX", and anything else as
                    // its number, so 80 becomes "80".
                    if(data == 0){
                        valueCurrent = "MUTE";
                    } else if (data == 200) {
                        valueCurrent = "MAX";
                    } else {
                        valueCurrent = String.valueOf(data);
                    }
                    FireBaseLogEvents.getInstance().log("HOME_CLICK_QUICK_BOOST", valueCurrent);
                    // Purchasers get the preset at once with fromAd false, which lets the rating
                    // sheet follow.
                    if(AppPreference.get(requireContext()).isPurchased()){
                        applyBoostVolume(data, false);
                    }else{
                        if(mainActivity != null){
                            // Set before the ad so an onStart that runs while the ad is pending
                            // skips restoring the knob from the stored boost.
                            isBoostPending = true;
                            AdsHelperUtils.showAdsInter("it_boost", mainActivity, viewLoading, codeType -> afterAd(data, codeType));
                        }
                    }
                }
            });
        }


    }
    /**
     * Applies a preset: values up to 100 set the system volume directly and clear any boost, while
     * values above 100 need confirmation through the warning dialog.
     */
    public final void applyBoostVolume(int data, boolean fromAd) {
        // A null boost view also goes to the warning dialog, since the direct path below needs it
        // to set the volume.
        if(data > 100 || viewBoostVolume == null){
            showWarningDialog(data);
        }else {
            // The volume receiver is removed while the boost view sets the volume and a fresh one
            // is registered afterwards, so volume broadcasts delivered in between are not seen.
            unRegisterVolume();
            viewBoostVolume.setVolumeFollowPercent(data);
            registerVolume();
            isChangeVolumePress = true;
            // A preset of 100 or below means no software boost, so an active boost is sent to the
            // service as 0.
            if (soundEffect.getVolumeBoostCurrentValue() > 0) {
                updateBoostService(0);
            }
            // Moves both rings to the zero-boost position to match the cleared boost.
            setBoostDegree(volumeController.getIncreaseInnerValue(0.0F, 0.0F));
            if (!fromAd && shouldShowRating() && isResumed) {
                showRatingDialog();
            }
        }
    }
    /**
     * Builds the warning for a preset above 100; the dialog object is created even when the
     * fragment is not resumed, but it is only shown while resumed.
     */
    public final void showWarningDialog(int data) {
        warningDialog = new WarningBoostDialog(mainActivity, new WarningBoostDialog.OnDialogListener() {
            @Override
            public void clickDismiss() {
                if(viewPresetVolume != null) {
                    // On cancel the row is reverted and the knob returns to the saved preset's
                    // boost if that preset was above 100, or to zero boost otherwise.
                    viewPresetVolume.actDisagree();

                    if (viewPresetVolume.getSaveValue() > 100) {
                        setBoostDegree(volumeController.getLevelViewInnerFromCurrentLevel(volumeBoostMaxValue, PresetVolume.boostVolumeIncrease(volumeBoostMaxValue, viewPresetVolume.getSaveValue())));
                    } else {
                        setBoostDegree(volumeController.getLevelViewInnerFromCurrentLevel(volumeBoostMaxValue, PresetVolume.boostVolumeIncrease(volumeBoostMaxValue, 0)));
                    }
                }
            }

            @Override
            public void clickOk() {
                LogUtil.m("=== ok progress " + data);
                // On confirm the boost is applied and the knob is moved to the level for data,
                // mapped through the same boostVolumeIncrease and knob conversion as the service
                // value.
                boostVolume(data);
                setBoostDegree(volumeController.getLevelViewInnerFromCurrentLevel(volumeBoostMaxValue, PresetVolume.boostVolumeIncrease(volumeBoostMaxValue, data)));
                if(shouldShowRating()){
                    showRatingDialog();
                }
            }
        });
        if (isResumed) {
            warningDialog.show();
        }
    }
    /**
     * Raises the system volume to its maximum first, only when it is below maximum and both
     * further checks pass, then sends the boost percentage to the service.
     */
    public final void boostVolume( int progress) {
        if (this.volumeController.getCurrentVolume() != this.volumeController.getMaxVolume() && Cc.kp()) {
            if (APIUtils.isn()) {
                this.volumeController.setVolume(3, this.volumeController.getMaxVolume());
                this.isChangeVolumePress = true;
            }
        }
        updateBoostService(progress);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @NonNull Bundle savedInstanceState) {
        // mainActivity is assigned before anything else uses it; EventBus registration here is
        // undone in onDestroyView.
        mainActivity = ((MainActivity) getActivity());
        EventBus.getDefault().register(this);
        // This observation is removed again in onDestroyView through unsubscribeObservation.
        mainActivity.subscribeObserve(this);
        mainActivity.setListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }
    public final void onPeripheralChanged(int type){
        onBoostReset();
    }
    public final void onBoostReset(){

    }
    /**
     * The binding belongs to mainActivity, so it is released here through the activity even after
     * the view has gone.
     */
    @Override
    public void onDestroy() {
        if (isServiceBound) {
            mainActivity.unbindService(serviceConnection);
            isServiceBound = false;
        }
        super.onDestroy();

    }
    @Override
    public void onDestroyView() {
        EventBus bus = EventBus.getDefault();
        // isRegistered avoids the exception EventBus throws when unregistering a subscriber it
        // does not hold.
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        if(billingApplication != null){
            billingApplication.unsubscribeBillingStateObserve(billingStateListener);}
        unRegisterPeripherals();
        if (a2dpProxy != null) {
            // Closing the proxy ends the A2DP service connection opened in onActivityCreated; the
            // field is cleared so it is not closed twice.
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);
            a2dpProxy = null;
        }
        mainActivity.unsubscribeObservation(this);
        if (viewBoostVolume != null) {
            viewBoostVolume.releaseVibe();
        }
        // The rating sheet is dismissed 100 ms later on a new handler, after the view teardown
        // below has run.
        new Handler().postDelayed(() -> dismissRatingDialog(), 100);

        super.onDestroyView();
    }
    /**
     * Delivered on the main thread; only events whose setting code is 6 change
     * volumeChangeAllowed, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int choose = messageEvent.getEventSetting();
        if (choose == 6) {
            volumeChangeAllowed = !messageEvent.isChangeVolume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cleared before the status bar change so dialogs triggered from now on stay hidden.
        isResumed = false;
        if (mainActivity != null) {
            // While paused, the status bar uses dark02 with light icons; onResume restores the
            // theme colour.
            DeviceUtil.setStatusbarColor(mainActivity, R.color.dark02);
            final WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(mainActivity.getWindow(), mainActivity.getWindow().getDecorView());
            wic.setAppearanceLightStatusBars(false);
        }


    }
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Only request code 1001, which matches permissionRequestCode, is forwarded to
        // PermissionUtils, and only once permissionOptions has been set; every other code is
        // ignored.
        switch (permsRequestCode) {
            case 1001:
                if (this.permissionOptions != null) {
                    PermissionUtils.onRequestPermissionsResult(this.mainActivity, permissions, grantResults, this.permissionOptions.getPermissionListener());
                    return;
                }
                return;
            default:
                return;
        }
    }
    @Override
    public void onResume() {

        super.onResume();
        // Set first so that dialogs opened from later steps, or from callbacks that arrive while
        // resumed, are allowed to show.
        isResumed = true;
        refreshVolumeData();
        // Purchasers get every ad container hidden again on each resume, in case an ad was loaded
        // before the purchase.
        if (mainActivity != null && AppPreference.get(mainActivity).isPurchased()) {
            if (smallNativeCPView != null) {
                smallNativeCPView.setVisibility(View.GONE);
            }
            if (viewAdsNative != null) {
                viewAdsNative.setVisibility(View.GONE);
            }
            if (viewAds != null) {
                viewAds.setVisibility(View.GONE);
            }
        }

        if (mainActivity != null) {
            final Window window = mainActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            // Only the theme whose status bar colour is StatusBarColorTheme8 switches to dark
            // status bar icons, presumably because its bar is light.
            if (statusBarColor == ContextCompat.getColor(context, R.color.StatusBarColorTheme8)) {
                final WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(mainActivity.getWindow(), mainActivity.getWindow().getDecorView());
                wic.setAppearanceLightStatusBars(true);
            }
        }
        if (AppPreference.get(requireContext()).isPurchased()) {
            smallNativeCPView.setVisibility(View.GONE);
            viewAdsNative.setVisibility(View.GONE);

            // A purchaser has no exit ad, so the activity's exit ad dialog is dropped.
            mainActivity.exitAdDialog = null;
        }
        onHomeRefresh();
        lastRatingTime = 0;
        updateVolumeLevel();
        if (mainActivity != null) {
            // Coin totals are read from preferences on each resume, so points earned in the game
            // screen appear on return.
            tvCurrentCoinGame.setText(String.valueOf(AppPreference.get(mainActivity).point()));
            tvTotalCoinGame.setText(String.valueOf(AppPreference.get(mainActivity).pointTotal()));
        }
    }
    /**
     * Resyncs the knob with the stored boost unless a preset is waiting on an ad, registers the
     * volume receiver and rebinds the music service when it is running.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!this.isBoostPending) {
            this.onVolumeChanged(this.soundEffect.getVolumeBoostCurrentValue());
            this.isBoostPending = false;
        }
        registerVolume();
        // This MusicManager is the controlmusic one, not the platform MusicManager held in
        // musicManager.
        updateMusicSignal(com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager.Companion.get().isPlaying());
        // Any earlier binding is dropped first so that each start holds at most one binding, and
        // that binding exists only while the service runs.
        if (isServiceBound) {
            mainActivity.unbindService(serviceConnection);
            isServiceBound = false;
        }
        if (isMusicServiceRunning2()) {
            Intent serviceIntent = new Intent(mainActivity, FloatingViewMusicOnline.class);
            // bindService returns false when the bind cannot be made, so isServiceBound follows
            // the real outcome.
            isServiceBound = mainActivity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }
    @Override
    public void onStop() {
        // The warning and recommendation dialogs are dismissed on stop only when both further
        // checks pass.
        if (this.warningDialog != null && this.warningDialog.isShowing() && APIUtils.isn() && Cc.kp()) {
            this.warningDialog.dismiss();
        }
        if (this.recommendAudioDialog != null && this.recommendAudioDialog.isShowing() && APIUtils.isn() && Cc.kp()) {
            this.recommendAudioDialog.dismiss();
        }
        super.onStop();
        // Pairs with registerVolume in onStart, so volume broadcasts are not received while the
        // fragment is stopped.
        unRegisterVolume();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills viewBoostVolume by id if ButterKnife left it null, because the listener setup just
        // below depends on it.
        bindBoostView(view);
        this.musicSignalView = view.findViewById(R.id.fragment_home_anim_music_signal);
        this.musicSignalStartView = view.findViewById(R.id.fragment_home_anim_music_signal_start);

        if (mainActivity != null) {
            billingApplication = BillingApplication.Companion.get(mainActivity);
            billingApplication.subscribeBillingStateObserve(billingStateListener);
            // The purchase dialog flag is one-shot: it is cleared before the dialog is shown, so
            // it appears once per request.
            if (billingApplication.isShowPurchaseDialog()) {
                billingApplication.setShowPurchaseDialog(false);
                PurchaseDialog purchaseDialog = new PurchaseDialog();
                purchaseDialog.show(mainActivity.getSupportFragmentManager(), "PurchaseDialogHome");
            }
        }
        if (this.viewBoostVolume != null) {
            // The device model is the starting label; the Bluetooth and headset paths replace it
            // later.
            this.viewBoostVolume.setTvDeviceName(Build.MODEL);
            this.viewBoostVolume.setListener(new BoostVolume.SeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(final int progress) {
                    AppLogEvent.logCatT( "bắt đầu press"
                    );
                }

                @Override
                public void onStopTrackingTouch(int progress) {
                    AppLogEvent.logCatT( "kết thúc press");
                    FireBaseLogEvents.getInstance().log("HOME_CLICK_VOLUME");

                }

                @Override
                public void onProgressChanged(int progress, boolean isTyping) {
                    // Every progress change of the boost view moves the preset highlight with it.
                    updatePresetSelection(progress);
                }
            });
        }

        String idTheme = ThemeManager.Companion.themeSelect(mainActivity);

        // The saved theme is applied first so that the views are styled even if the block below
        // switches to the default theme.
        applyTheme(idTheme);

        // A pending query result forces the default theme and is posted back to null so it acts
        // only once; otherwise the LiveData is observed for the rest of the view lifecycle.
        if (MainApplication.queryResults.getValue() != null) {
            String idThemeDefault = "theme_id_default";
            applyTheme(idThemeDefault);
            ThemeManager.Companion.setThemeSelect(mainActivity, idThemeDefault);
            MainApplication.queryResults.postValue(null);
        } else {
            MainApplication.queryResults.observe(getViewLifecycleOwner(), this::onQueryResultsChanged);
        }
        this.setupAnimationListener();
        onResetState();
        CircleCrop circleCrop = new CircleCrop();
        // Circle crop is applied both to static images and, through WebpDrawableTransformation, to
        // animated WebP frames, so the icon stays round in either form.
        Glide.with(this).load(R.drawable.fragment_home_ic_edge_lighting)
                .optionalTransform(circleCrop)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(circleCrop))
                .into(ivEdgeLight);
        setupVolumeKnob();

        loadNativeAd();
        // The rating sheet is skipped when one is already added; showRatingDialog still needs
        // isResumed, which onResume sets.
        if (!isRateDialogShowing()) {
            showRatingDialog();
        }
    }
    public final void reloadStoryIfNeeded() {
        this.appPreference.isNeedReloadStory();
    }

    /**
     * Gets the same one-shot treatment as in onViewCreated: a non-null result switches to the
     * default theme and posts null, so the observer sees it once.
     */
    private void onQueryResultsChanged(Map queryResults) {
        if (queryResults != null) {
            String idTheme = "theme_id_default";
            applyTheme(idTheme);
            ThemeManager.Companion.setThemeSelect(mainActivity, idTheme);
            MainApplication.queryResults.postValue(null);
        }
    }
    public final void setupAnimationListener() {
        // When the intro animation ends, the signal view is shown or hidden according to the
        // current playback state.
        musicSignalStartView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                updateMusicSignal(com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager.Companion.get().isPlaying());
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }
    /**
     * Playing shows and runs the looping signal, and anything else hides it and pauses it.
     */
    public final void updateMusicSignal(boolean isPlaying) {
        if (isPlaying) {
            musicSignalView.setVisibility(View.VISIBLE);
            musicSignalView.playAnimation();
        } else {
            musicSignalView.setVisibility(View.GONE);
            musicSignalView.pauseAnimation();
        }
    }
    /**
     * Applies the theme's logo, colours, ring images and backgrounds to this screen and stores the
     * theme's status bar colour for onResume.
     */
    public final void applyTheme(String idTheme) {
        Theme temp = new ThemeManager(mainActivity).getThemeByID(idTheme);
        theme = temp;
        ivLogo.setImageResource(temp.getLogo());
        if(viewPresetVolume != null) viewPresetVolume.setTheme(temp);
        if(viewBoostVolume != null) viewBoostVolume.setTheme(temp);
        tvTitleEqualizer.setTextColor(mainActivity.getResources().getColor(temp.getPrimaryText()));
        // The custom button text gets a gradient from the theme's button colours.
        GradientTextViewUtil.setGradientTextColor(tvCustomEqualizer, 25, temp.getTextColorButton());

        tvDesEqualizer.setTextColor(mainActivity.getResources().getColor(temp.getSubText()));
        // The intro animation is set and played on a later pass of the view's message queue; its
        // end handler from setupAnimationListener then takes over.
        musicSignalStartView.post(new Runnable() {
            @Override
            public void run() {
                musicSignalStartView.setAnimation(temp.getMusicSignalStart());
                musicSignalStartView.playAnimation();
            }
        });

                musicSignalView.setAnimation(temp.getMusicSignal());

        // Ring thumbs come from the theme, so a theme change redraws the knob.
        viewVolumeOuter.setBmp(temp.getThumbVolumeOuter());
        viewVolumeInner.setBmp(temp.getThumbVolumeInner());

        tvCustomEqualizer.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, temp.getBackgroundButton()));
        tvCustomEqualizer.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);

        thumbNext = temp.getThumbNext();
        thumbNextDefault = temp.getThumbNextDefault();
        thumbPrevious = temp.getThumbPrevious();
        thumbPreviousDefault = temp.getThumbPreviousDefault();
        thumbPlay = temp.getThumbPlay();
        thumbPlayNon = temp.getThumbPlayNon();
        thumbPause = temp.getThumbPause();
        viewBackgroundEqualizer.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, temp.getBackgroundIconEqualizer()));

        // These backgrounds and colours are skipped when mainActivity is null, although earlier
        // lines in this method already use it.
        if (mainActivity != null) {
            viewRoot.setBackground(AppCompatResources.getDrawable(mainActivity, temp.getBackground()));
        }
        if (mainActivity != null) {
            viewEqualizer.setBackground(AppCompatResources.getDrawable(mainActivity, temp.getBackgroundMusic()));
            viewRootGameHome.setBackground(AppCompatResources.getDrawable(mainActivity, temp.getBackgroundMusic()));
            tvGameTitle.setTextColor(ContextCompat.getColor(mainActivity, temp.getColorGameTitle()));
            tvGameDes.setTextColor(ContextCompat.getColor(mainActivity, temp.getColorGameDes()));
            tvCurrentCoinGame.setTextColor(ContextCompat.getColor(mainActivity, temp.getPointColor()));
            tvDesCurrentCoinGame.setTextColor(ContextCompat.getColor(mainActivity, temp.getColorPointDes()));
            tvTotalCoinGame.setTextColor(ContextCompat.getColor(mainActivity, temp.getPointColor()));
            tvDesTotalCoinGame.setTextColor(ContextCompat.getColor(mainActivity, temp.getColorPointDes()));
            viewLineGame.setBackgroundColor(ContextCompat.getColor(mainActivity, temp.getBackgroundLineGame()));
            ivIconGame.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, temp.getBackgroundIconGame1()));
            ivGame2.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, temp.getBackgroundIconGame2()));
            viewCoinGame.setBackground(AppCompatResources.getDrawable(mainActivity, temp.getBackgroundViewCoinGame()));
            // Themes without their own equalizer icon fall back to the default icon.
            if (temp.getIcEqualizer() != null) {
                ivEqualizer.setImageResource(temp.getIcEqualizer());
            } else {
                ivEqualizer.setImageResource(R.drawable.activity_main_ic_ai_equalizer);
            }
        }
        ivIconGame.setImageResource(temp.getIconGame());



        // The window colour is set and stored, so onResume repaints it after onPause has darkened
        // it.
        final Window window = mainActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(temp.getStatusBar());
        statusBarColor = temp.getStatusBar();
    }
    /**
     * Looks the boost view up by id only when it is still null; a null root leaves the field
     * unchanged.
     */
    public final void bindBoostView(View root) {
        if(root == null){ return;}
        if (viewBoostVolume == null)  {
            viewBoostVolume = root.findViewById(R.id.fragment_home_view_boost_volume);
        }

    }
    /**
     * Stops parent views from intercepting the rest of the gesture and returns false, so the ring
     * still gets the touch and handles the drag itself.
     */
    private boolean onVolumeTouch(View view, MotionEvent motionEvent) {
        try {
            viewVolumeOuter.getParent().requestDisallowInterceptTouchEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public final void loadNativeAd(){
        // A native ad is requested only when online, the "nt_home" placement is active and the
        // user has not purchased; otherwise the native view is hidden.
        if(DeviceUtil.isConnected(mainActivity) && AdsInventoryManager.get().getAdsPlacement("nt_home").isActive() && !AppPreference.get(requireContext()).isPurchased()){
            AdsHelperUtils.showNativeAd(viewAdsNative, mainActivity, R.color.dark02, AdUnit.AdMob.NT_HOME, "980721334", nativeHomeMedium, viewAds, "nt_home", 6, this::showCpAd);
        }else{
            viewAdsNative.setVisibility(View.GONE);
        }
    }
    /**
     * Returns early when soundEffect is null, then reads the boost values and passes a peripheral
     * change of type 0 to onPeripheralChanged.
     */
    public final void refreshVolumeData() {
        SoundEffect soundEffect = this.soundEffect;
        if (soundEffect == null) {
            return;
        }
        soundEffect.getVolumeBoostCurrentValue();
        this.soundEffect.getVolumeBoostMaxValue();
        onPeripheralChanged(0);
    }
    public final void onHomeRefresh() {

    }
    @OnClick({R.id.fragment_home_iv_edge_light, R.id.viewRootGameHome, R.id.fragment_home_iv_theme, R.id.ivPurchaseHome, R.id.ivSettingHome})
    public void onclick(View view) {
        // Each id logs its analytics event, then opens its screen; edge lighting, game and
        // settings go through the ad gate, while theme and purchase open directly.
        switch (view.getId()) {
            case R.id.fragment_home_iv_edge_light: {
                FireBaseLogEvents.getInstance().log("HOME_CLICK_EDGE");
                openEdgeLightingOrAd();
                break;
            }
            case R.id.fragment_home_iv_theme: {
                FireBaseLogEvents.getInstance().log("home_click_theme");
                mainActivity.startActivityForResult(new Intent(mainActivity, ThemeActivity.class));
                break;
            }
            case R.id.viewRootGameHome:
                FireBaseLogEvents.getInstance().log("home_click_game");
                openGameOrAd();
                break;
            case R.id.ivPurchaseHome:
                startActivity(PurchaseActivity.class);
                break;
            case R.id.ivSettingHome: {
                FireBaseLogEvents.getInstance().log("MAIN_CLICK_FG", "SETTING");
                openSettingOrAd();
            }
            break;
        }
    }
    /**
     * Purchasers open the screen directly; others see the "it_equalizer" interstitial first, and
     * the callback opens the screen whatever the result code.
     */
    public final void openSettingOrAd() {
        if(AppPreference.get(requireContext()).isPurchased()){
            startActivity(SettingActivity.class);
        }else{
            AdsHelperUtils.showAdsInter("it_equalizer", mainActivity, viewLoading, codeType -> openSettingAfterAd(codeType));
        }
    }
    /**
     * Uses startActivityForResult on the activity on both paths, so the activity receives the
     * result.
     */
    public final void openEdgeLightingOrAd() {
        if(AppPreference.get(requireContext()).isPurchased()){
            mainActivity.startActivityForResult(new Intent(mainActivity, EdgeLightingActivity.class));
        }else{
            AdsHelperUtils.showAdsInter("it_equalizer", mainActivity,viewLoading,  codeType -> openEdgeLightingAfterAd(codeType));
        }
    }
    public final void openGameOrAd() {
        if(AppPreference.get(requireContext()).isPurchased()){
            startActivity(GameActivity.class);
        }else{
            AdsHelperUtils.showAdsInter("it_equalizer", mainActivity,viewLoading,  codeType -> openGameAfterAd(codeType));
        }
    }
    public final void openEqualizerOrAd() {
        if(AppPreference.get(requireContext()).isPurchased()){
            startActivity(EqualizerActivity.class);
        }else{
            AdsHelperUtils.showAdsInter("it_equalizer", mainActivity,viewLoading,  codeType -> openEqualizerAfterAd(codeType));
        }
    }
    /**
     * Button on the equalizer card; logs the click and goes through the same purchase-or-ad gate.
     */
    @OnClick({R.id.view_home_equalizer_bt_custom})
    public void openEqualizer() {
        FireBaseLogEvents.getInstance().log("HOME_CLICK_EQUALIZER");
        openEqualizerOrAd();
    }
    public void playNow() {

    }
    @Override
    public void updateIconApp(Drawable mBitmap) {
    }

    @Override
    public void updateViewMusic(Bitmap mBitmap, String nameArtist, String nameAlbum, String songName, long idSong) {
    }
    @Override
    public void updateStatusMusic(boolean status) {}
    /**
     * Applies a theme chosen elsewhere right away, without recreating the fragment.
     */
    @Override
    public void updateTheme(String idTheme) {
        applyTheme(idTheme);
    }
    /**
     * Registers a new receiver on each call; onStop and applyBoostVolume unregister the previous
     * one before this runs again.
     */
    public void registerVolume() {
        this.volumeReceiver = new VolumeReceiver();
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        this.mainActivity.registerReceiver(this.volumeReceiver, intentFilter);
    }
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; the catch
     * ignores it, so repeated calls have no effect.
     */
    public void unRegisterVolume() {
        try {
            if (this.volumeReceiver != null) {
                this.mainActivity.unregisterReceiver(this.volumeReceiver);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Listens for wired headset plugs, Bluetooth on and off, and device links to keep the boost
     * view's device label current.
     */
    public void registerPeripherals() {
        this.peripheralCenter = PeripheralCenter.get();
        this.peripheralReceiver = new PeripheralReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.mainActivity.registerReceiver(this.peripheralReceiver, filter);
    }
    public void unRegisterPeripherals() {
        try {
            if (this.peripheralReceiver != null) {
                this.mainActivity.unregisterReceiver(this.peripheralReceiver);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Collapses bursts of volume broadcasts: each one cancels the pending message and posts a new
     * one 50 ms later, so three presses within 50 ms cause one refresh.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        public VolumeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
                // Debounce volume key changes before refreshing the progress
                HomeFragment.this.messageHandler.removeMessages(HomeFragment.this.volumeMessageWhat);
                Message message = new Message();
                message.what = HomeFragment.this.volumeMessageWhat;
                HomeFragment.this.messageHandler.sendMessageDelayed(message, 50);
            }
        }
    }
    /**
     * Updates PeripheralCenter and the boost view label from headset and Bluetooth broadcasts; any
     * exception, including the one a switch on a null action throws, is printed and ignored.
     */
    public class PeripheralReceiver extends BroadcastReceiver {
        public PeripheralReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                switch (intent.getAction()) {
                    case "android.bluetooth.device.action.ACL_DISCONNECTED":
                        PeripheralCenter.get().setConnectBluetooth(false);

                        if (viewBoostVolume != null) {
                            // Label rule used on disconnect, Bluetooth off and headset plug: a
                            // headphone label while a wired headset or a Bluetooth link is
                            // present, otherwise the phone model.
                            if (CommonBoostAudio.isWiredHeadsetOn() || peripheralCenter.isConnectBluetooth()) {
                                viewBoostVolume.setTvDeviceName(mainActivity.getString(R.string.all_tv_headphone));
                            } else {
                                viewBoostVolume.setTvDeviceName(Build.MODEL);
                            }
                            return;
                        }
                        return;
                    case "android.bluetooth.adapter.action.STATE_CHANGED":
                        // Only STATE_OFF changes the label; other adapter states such as turning
                        // on are ignored.
                        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                            if (viewBoostVolume != null) {
                                if (CommonBoostAudio.isWiredHeadsetOn() || peripheralCenter.isConnectBluetooth()) {
                                    viewBoostVolume.setTvDeviceName(mainActivity.getString(R.string.all_tv_headphone));
                                } else {
                                    viewBoostVolume.setTvDeviceName(Build.MODEL);
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case "android.bluetooth.device.action.ACL_CONNECTED":
                        // On Android 12+ without the connect permission the stored name becomes
                        // unknown first; the steps below still run.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        if(ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            PeripheralCenter.get().setNameBluetoothDevice(mainActivity.getString(R.string.peripheral_unknown));

                        }}
                        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                        BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                        PeripheralCenter.get().setConnectBluetooth(true);

                        // The connection flag is set even without an activity; naming needs
                        // mainActivity for the unknown string.
                        if (mainActivity == null) return;
                        if (device != null) {
                            PeripheralCenter.get().setNameBluetoothDevice(device.getName());
                            if (viewBoostVolume != null) {
                                viewBoostVolume.setTvDeviceName(device.getName());
                            }
                        } else {
                            PeripheralCenter.get().setNameBluetoothDevice(mainActivity.getString(R.string.peripheral_unknown));
                        }
                        return;
                    case Intent.ACTION_HEADSET_PLUG:
                        if (viewBoostVolume != null) {
                            if (CommonBoostAudio.isWiredHeadsetOn() || peripheralCenter.isConnectBluetooth()) {
                                viewBoostVolume.setTvDeviceName(mainActivity.getString(R.string.all_tv_headphone));
                            } else {
                                viewBoostVolume.setTvDeviceName(Build.MODEL);
                            }
                        }
                        return;
                    default:
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when FloatingViewMusicOnline appears among the running services and the preference
     * also records it as running; either alone gives false.
     */
    public final boolean isMusicServiceRunning2() {
        if (mainActivity != null) {
            ActivityManager manager = (ActivityManager) mainActivity.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (FloatingViewMusicOnline.class.getName().equals(service.service.getClassName())) {
                    if (AppPreference.get(mainActivity).isMusicServiceRunning()) {
                        return true;
                    }
                }

            }
        }
        return false;
    }
    /**
     * Looks for any added RateBottomDialog in the activity's fragment manager; any exception gives
     * false.
     */
    public final boolean isRateDialogShowing() {
        boolean result = false;
        try {
            List<Fragment> fragmentList = mainActivity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof RateBottomDialog && fragment.isAdded()) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return result;
    }
    /**
     * Runs the volume refresh once the 50 ms debounce has passed and logs the boost state.
     */
    public class MessageHandler extends Handler {

        public WeakReference<HomeFragment> fragmentRef;
        public MessageHandler(HomeFragment fragment) {
            this.fragmentRef = new WeakReference<HomeFragment>(fragment);
        }
        @Override
        public void handleMessage(@NonNull Message mVar) {
            super.handleMessage(mVar);
            // Messages with other codes are passed only to the base Handler.
            if (mVar.what == volumeMessageWhat) {
               refreshBoostProgress();
                AppLogEvent.logCatT("isChangeVolumePress = " + isChangeVolumePress
                        + ", VolumeBoostCurrent: " + soundEffect.getVolumeBoostCurrentValue());
            }

        }
    }
}
