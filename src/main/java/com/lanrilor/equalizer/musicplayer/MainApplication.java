/*
 * Sets up process-wide services at startup and tracks the front activity to drive app-open ads,
 * purchase prompts and the floating boost controls. onCreate connects billing, networking, the
 * RxJava error handler and the extractor, and registers itself for both per-activity callbacks and
 * whole-process lifecycle. It then initialises peripherals, fonts and the sound effect, and starts
 * a remote config fetch. Activity callbacks keep currentActivity and openActivityCount current,
 * and the process onStart reads currentActivity to choose between an app-open ad and the purchase
 * screen. Boost and equalizer changes from the floating UI reach the rest of the app as EventBus
 * MessageEvents.
 */
package com.lanrilor.equalizer.musicplayer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.androidnetworking.AndroidNetworking;
import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.helper.OnEqualizerClickListener;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lib.crossexchange.config.CPCrossExInventoryManager;
import com.lib.puma.modeoption.ModeCenter;
import com.lib.volume.boostcommon.views.CommonManagerFont;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lib.volume.boostperipheral.listener.PeripheralConnectListener;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;
import com.platform.musiclibrary.manager.MusicManager;
import com.lanrilor.equalizer.musicplayer.ads.UnityHelper;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.config.SourceHelper;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitial;
import com.lanrilor.equalizer.musicplayer.ads.openapp.AppOpenAdManager;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PInterstitial;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.other.SplashActivity;
import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostEvent.EventBoost;
import com.lanrilor.equalizer.musicplayer.peripheral.BoostPeripheralActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.BillingApplication;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.shortcut.ShortcutActivity;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.utils.PipeDownloader;
import com.lanrilor.equalizer.musicplayer.workmanager.StartAppWork;
import com.ralveza.extractor.NewPipe;

import io.reactivex.plugins.RxJavaPlugins;
import io.volume.SoundEffect;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import unnamed.LifecycleDefaults;

public class MainApplication extends MultiDexApplication
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static String IS_EXPIRES = "is_expires";
    public static boolean IS_OPEN_MUSIC = false;
    public static boolean isChangeMusic = false;
    public static long currentDayTimeMillis = 0;
    public static MutableLiveData<Map<String, Boolean>> queryResults = new MutableLiveData<>();
    /**
     * Assigned as the first step after super.onCreate, so everything onCreate reaches later can
     * already read it.
     */
    public static MainApplication instance;

    public PeripheralCenter peripheralCenter;
    public FloatingCenter floatingCenter;
    public BillingApplication billingApplication;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Set by onActivityStarted and never cleared, so it can still point at an activity that has
     * stopped or been destroyed.
     */
    public Activity currentActivity;
    /**
     * Goes up on each resume and down on each pause, so it counts resumed activities and is
     * usually 0 or 1. Moving from A to B, A's pause takes it from 1 to 0 and B's resume takes it
     * back to 1. Each change is pushed to PeripheralCenter and FloatingCenter.
     */
    public int openActivityCount = 0;

    /**
     * Sends the boost value to EventBus subscribers as a MessageEvent with code 1. A failure while
     * posting is printed and dropped, so the seek bar listener that calls this never throws.
     */
    public static void postBoostMessage(int value) {
        try {
            EventBus.getDefault().post(new MessageEvent(1, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs whenever fetchAndActivate completes, on success or failure, because the task result is
     * never checked. Ad inventory refetches its config, and the source value is then read from
     * whatever values are active.
     */
    private void onRemoteConfigFetched(FirebaseRemoteConfig firebaseRemoteConfig, Task<Boolean> task) {
        AdsInventoryManager.get().fetchConfig();
        applySourceConfig(firebaseRemoteConfig);
    }

    /**
     * CommonManagerFont must be initialised before its instance receives the two faces.
     * createFromAsset throws if either font asset is missing.
     */
    public final void initFonts() {
        CommonManagerFont.init(this);
        Typeface mediumTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface mediaTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        CommonManagerFont.getInstance().setTypeFaceTextView(mediumTypeFace, mediaTypeFace);
    }

    /**
     * Does nothing when there is no front activity, when that activity is already the purchase
     * screen, or when the stored preference says the user has purchased.
     */
    public final void openPurchaseIfNeeded() {
        if (currentActivity != null && !(currentActivity instanceof PurchaseActivity) && !AppPreference.get(currentActivity).isPurchased()) {
            PurchaseActivity.startPurchase(currentActivity);
        }
    }

    /**
     * The Center singletons are initialised before get() is read into the fields. The fields are
     * set before registerPeripheralListener and initSoundEffect, which both dereference them.
     */
    public final void initPeripherals() {
        PeripheralCenter.init(this);
        FloatingCenter.init(this);
        ModeCenter.init(this);
        AudioDefaultController.init(this);
        // Writes 2000 under this key on every launch, replacing any earlier value.
        PeripheralPrefManager.get(this).putLong("pp_time_check_connect_bluetooth", 2000L);
        FireBaseLogEvents.init(this);
        this.peripheralCenter = PeripheralCenter.get();
        this.floatingCenter = FloatingCenter.get();
        initFonts();
        registerPeripheralListener();
        initSoundEffect();
        // When the stored flag is set, volume-change notifications are switched off, the periodic
        // StartAppWork is enqueued and the peripheral receiver service is started.
        if (AppPreference.get(this).isStartWorkManager()) {
            this.floatingCenter.setEnableNotifyChangeVolume(false);
            AppPreference.get(this).setStartWorkManager(true);
            scheduleStartAppWork();
            this.peripheralCenter.startServiceReceiverPeripherals(this, false);
        }
    }

    /**
     * On a Bluetooth or headphone connection, starts BoostPeripheralActivity with the matching
     * EventBoost type in the type_peripheral extra. The device name is not used. NEW_TASK is
     * needed because the callback context need not be an activity.
     */
    public final void registerPeripheralListener() {
        try {
            this.peripheralCenter.setEnableBoostOnHomeScreenFromServer(true);
            this.peripheralCenter.setOnPeripheralConnectListener(new PeripheralConnectListener() {
                @Override
                public void onBluetoothConnect(@NonNull Context context, String bluetoothName) {
                    Intent intent = new Intent(context, BoostPeripheralActivity.class);
                    intent.putExtra("type_peripheral", EventBoost.BLUETOOTH);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void onHeadPhoneConnect(@NonNull Context context, String deviceName) {
                    Intent intent = new Intent(context, BoostPeripheralActivity.class);
                    intent.putExtra("type_peripheral", EventBoost.HEADPHONE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public final void initAdConfig() {
    }

    public final void initOptionalModules() {
    }

    /**
     * billingApplication is assigned before the activity callbacks are registered, because
     * onActivityStarted calls it. appOpenAdManager is created before the remote config fetch. The
     * default night mode is forced to light for every activity.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.billingApplication = BillingApplication.Companion.get(getApplicationContext());
        this.billingApplication.startConnect();
        CPCrossExInventoryManager.get().initConfig(this);
        AndroidNetworking.initialize(getApplicationContext());
        // Every RxJava error that cannot reach a subscriber goes to onRxError, which ignores it.
        // Such errors therefore never reach RxJava's default path to the thread's uncaught
        // exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> onRxError(throwable));
        initNewPipe();
        AppLogEvent.init(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        initAdConfig();
        initPeripherals();
        initCrossExchange();
        this.appOpenAdManager = new AppOpenAdManager();
        fetchRemoteConfig();
        initOptionalModules();
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onCreate(this, lifecycleOwner);
    }

    /**
     * Runs when the app as a whole comes to the foreground. An app-open ad is tried only when the
     * front activity is neither SplashActivity nor ShortcutActivity and no AdInterstitial,
     * PInterstitial or UnityHelper ad is on screen. If the manager declines to show an ad,
     * doNotShow offers the purchase screen instead. If there is no manager, the purchase screen is
     * offered directly.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onStart(this, lifecycleOwner);
        LogUtil.logMessage("ad Core Application onStart");
        if (currentActivity != null && !(currentActivity instanceof SplashActivity) && !(currentActivity instanceof ShortcutActivity)) {
            if (!AdInterstitial.INSTANCE.isShowing() && !PInterstitial.get().isITPangleShowing() && !UnityHelper.isITUnityAdsShowing) {
                if (currentActivity != null && this.appOpenAdManager != null) {
                    LogUtil.logMessage("ad showAdIfAvailable");
                    this.appOpenAdManager.showAdIfAvailable(this.currentActivity, new AppOpenAdManager.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }

                        @Override
                        public void doNotShow() {
                            openPurchaseFromAd(MainApplication.this);
                        }
                    });
                } else {
                    openPurchaseIfNeeded();
                }
            } else {
                LogUtil.logMessage("ad is showing");
            }
        } else {
            LogUtil.logMessage("ad activity");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onResume(this, lifecycleOwner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onPause(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onStop(this, lifecycleOwner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        LifecycleDefaults.onDestroy(this, lifecycleOwner);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    /**
     * Every started activity becomes currentActivity, including ad and splash screens. Only the
     * other activities reset the queried flag and ask billing for the current purchase again.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        if (!(activity instanceof AdActivity) && !(activity instanceof SplashActivity)) {
            billingApplication.setQueried(false);
            billingApplication.fetchCurrentPurchase();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        openActivityCount++;
        PeripheralCenter.get().setValueOpenApp(this.openActivityCount);
        FloatingCenter.get().setValueOpenApp(this.openActivityCount);
        checkPurchaseOnResume();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        openActivityCount--;
        PeripheralCenter.get().setValueOpenApp(this.openActivityCount);
        FloatingCenter.get().setValueOpenApp(this.openActivityCount);
    }

    /**
     * The floating volume service is reset on every stop. When no activity is resumed and the
     * floating music option is on, the overlay permission check runs against the stopped activity.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        FloatingCenter.get().resetChangeVolumeService(this);
        if (this.openActivityCount == 0 && AppPreference.get(activity).isOpenMusicFloating()) {
            FloatingCenter.get().isGrantPermissionOnDraw(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    public final void initCrossExchange() {
    }

    public final void checkPurchaseOnResume() {
    }

    /**
     * Static bridge that lets the anonymous ad callback reach openPurchaseIfNeeded on the given
     * application.
     */
    public static void openPurchaseFromAd(MainApplication mainApplication) {
        mainApplication.openPurchaseIfNeeded();
    }

    /**
     * Fetches happen at most once per 300 seconds. Within that window fetchAndActivate works from
     * cached values. The completion listener runs on the main thread.
     */
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(300).build());
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> onRemoteConfigFetched(firebaseRemoteConfig, task));
    }

    // Swallows errors that RxJava could not deliver to a subscriber.
    public static void onRxError(Throwable th) throws Exception {
    }

    /**
     * An empty or missing vbooster_config_source value leaves the saved source unchanged. Any
     * exception is swallowed, so a config problem cannot crash startup.
     */
    public final void applySourceConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        try {
            String string = firebaseRemoteConfig.getString("vbooster_config_source");
            if (!TextUtils.isEmpty(string)) {
                SourceHelper.getInstance().putSourceOnline(string);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The extractor downloads through OkHttp with a 30 second read timeout. The other timeouts
     * keep OkHttp's defaults.
     */
    public final void initNewPipe() {
        NewPipe.init(new PipeDownloader(new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()));
    }

    /**
     * KEEP leaves an already enqueued StartAppWork untouched, so repeated launches do not restart
     * its 15 minute period, the shortest WorkManager allows. The work runs only while the battery
     * is not low. An enqueue failure is printed and ignored.
     */
    public final void scheduleStartAppWork() {
        Constraints build = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();
        try {
            WorkManager.getInstance().enqueueUniquePeriodicWork("StartAppWork", ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(StartAppWork.class, 15, TimeUnit.MINUTES)
                    .setConstraints(build)
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the effect to the MusicManager audio session, sets the boost maximum to 7000 and the
     * current boost to 0, then mirrors both into the floating controls. Any exception leaves the
     * floating listeners unset.
     */
    public final void initSoundEffect() {
        try {
            SoundEffect soundEffect = SoundEffect.get(this, MusicManager.get().getAudioSessionId());
            soundEffect.setEnableLanriLor(true);
            // The max and current value are applied to the effect first. The floating
            // center then reads them back from the effect, so both stay in step.
            soundEffect.applyVolumeBoostMaxValue(7000);
            soundEffect.getSoundEffectProvider().setVolumeBoostValue(0);
            floatingCenter.setEnableModeFunction(true);
            floatingCenter.setEnableFunctionFromServer(true);
            floatingCenter.setValueBoost(soundEffect.getVolumeBoostCurrentValue());
            floatingCenter.setMaxValueBoost(soundEffect.getVolumeBoostMaxValue());
            // Every seek bar change goes out through postBoostMessage as event code 1.
            floatingCenter
                    .setOnSeekBarBoostListener(value -> postBoostMessage(value));
            floatingCenter.setOnEqualizerClickListener(new OnEqualizerClickListener() {
                @Override
                public void onEnableEqualizer(boolean isOpen) {
                    // Posts event code 2 whether the equalizer is being opened or closed, since
                    // isOpen is not passed on.
                    EventBus.getDefault().post(new MessageEvent(2));
                }

                @Override
                public void onSeekBarEqualizerChange() {
                }

                @Override
                public void onClickEqualizer() {
                    // Takes the session from AudioDefaultController, not from MusicManager as
                    // initSoundEffect did.
                    int audioSessionId = AudioDefaultController.getAudioSessionId();
                    FloatingCenter.get().setAudioSessionId(audioSessionId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls resetAdsOpen for the given activity, and does nothing while appOpenAdManager is still
     * null.
     */
    public void showAdIfAvailable(Activity activity) {
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            appOpenAdManager.resetAdsOpen(activity);
        }
    }
}
