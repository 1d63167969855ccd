/*
 * Runs the launch sequence: it waits for the consent form, then starts the ad SDKs, preloads ads,
 * prepares the policy text and the volume service, and after a fixed delay either shows a start
 * button or goes straight to an ad attempt. Setup and ad loading start only from the consent
 * callback onInitAds. Every path of the ad attempt ends in openMainScreen, reached directly, from
 * an ad-closed callback or from onResume. The handler, firstRunPending and pendingOpenAd are
 * shared across these steps. firstRunPending makes openMainScreen pick the language screen over
 * the main screen, and onDestroy clears every pending handler post.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.elralio.volumeboost.modern.FloatingCenter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.PolicyActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.ConsentSDK;
import com.lanrilor.equalizer.musicplayer.ads.UnityHelper;
import com.lanrilor.equalizer.musicplayer.ads.adsutils.AdUtil;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.config.SourceHelper;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitial;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitial.PlacementLoad;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.ads.location.LocationHelper;
import com.lanrilor.equalizer.musicplayer.ads.openapp.OpenAdHelper;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PInterstitial;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.POpenAd;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.Pangle;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.language.SetupLanguage;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.theme.network.NetworkUtils;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.vungle.warren.Vungle;
import com.obroria.channelmanager.AdWell;
import com.obroria.channelmanager.AdWellOptions;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {

    /**
     * Checked and cleared in onResume, which then opens the main screen once after an app-open ad
     * has been shown.
     */
    public boolean pendingOpenAd = false;
    public Handler handler = new Handler();
    public Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Posted by scheduleNavigation 5 s after setup to decide the splash route.
     */
    public Runnable delayedCheckRunnable = new Runnable() {
        @Override
        public void run() {
            routeSplashScreen();
        }
    };

    /**
     * Runs 1 s after showLoadingAds: it hides the loading overlay, then tries to show an ad.
     */
    public Runnable loadingAdsRunnable = new Runnable() {
        @Override
        public void run() {
            findViewById(R.id.viewLoadingAds).setVisibility(View.GONE);
            showAppOpenAd();
        }
    };

    @BindView(R.id.ivAiBoosterSplash)
    ImageView ivLogo;
    /**
     * Set once the first-run flag is cleared in this session; openMainScreen then opens the
     * language setup instead of MainActivity.
     */
    public boolean firstRunPending = false;

    @Override
    public int onLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Toolbar addToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String strProductApp = getString(R.string.splash_product_app) + " " + "<b>" + getString(R.string.all_company_name) + "</b>";
        ((TextView) findViewById(R.id.activity_splash_tv_product)).setText(Html.fromHtml(strProductApp));

        // Nothing else is set up until the consent form reports back. onInitAds starts the ads and
        // the splash flow, while a dismissal only applies the consent flags.
        ConsentSDK.getInstance().loadForm(this, new ConsentSDK.OnConsentDismissListener() {
            @Override
            public void onDialogConsentDismiss(FormError error) {
                LogUtil.m("NewConsentHelper Splash consentDialogDismiss");
                applyAdConsent();
            }

            @Override
            public void onInitAds() {
                LogUtil.m("NewConsentHelper Splash init Ads");
                initAds();
                loadAds();
                setupViews();
            }
        });
    }

    /**
     * Marks consent as granted in each ad SDK through its own API. It commits metadata keys for
     * one, sets the user-consent and do-not-sell flags for another, sets an opted-in status for a
     * third, and sets a consent status of 1 with tracking allowed for the last.
     */
    public final void applyAdConsent() {
        MetaData gdprMetaData = new MetaData(this);
        gdprMetaData.set("gdpr.consent", true);
        gdprMetaData.commit();

        MetaData privacyMetaData = new MetaData(this);
        privacyMetaData.set("privacy.consent", true);
        privacyMetaData.commit();

        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, this);

        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
        Vungle.updateCCPAStatus(Vungle.Consent.OPTED_IN);

        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, 1);
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false);
    }

    /**
     * Any exception is printed and swallowed, so the consent callback still goes on to loadAds and
     * setupViews.
     */
    public final void initAds() {
        try {
            MobileAds.initialize(this, SplashActivity::logMobileAdsStatus);
            AdWellOptions options = new AdWellOptions.Builder()
                    .withAdMob("ca-app-pub-3940256099942544~3347511713", AdUtil.getTestDevices())
                    .enableLogger(false)
                    .setLinkRecordLog("https://log-record.example/exec")
                    .setUserID(AdUtil.getUserID(this)).build();
            // AdWell and Pangle are given the application instance rather than this activity.
            AdWell.initialize(MainApplication.instance, options);
            Pangle.get().init(MainApplication.instance);

            AppLovinSdkSettings settings = new AppLovinSdkSettings(MainApplication.instance);
            settings.setTestDeviceAdvertisingIds(AdUtil.getTestDevices());
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The mediation provider is set on the default instance, then the SDK is initialized
            // through an instance built with the test-device settings.
            AppLovinSdk.getInstance(settings, this).initializeSdk(SplashActivity::onAppLovinInitialized);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the status map of the adapters once mobile ads initialization completes.
     */
    public static void logMobileAdsStatus(InitializationStatus initializationStatus) {
        LogUtil.m(initializationStatus.getAdapterStatusMap().toString());
    }

    public static void onAppLovinInitialized(AppLovinSdkConfiguration configuration) {

    }

    /**
     * Starts the 5 s routing timer first, then clears the theme-expiry result so observers see
     * null until the network check posts a fresh map.
     */
    public final void setupViews() {
        scheduleNavigation();
        MainApplication.queryResults.postValue(null);
        new NetworkUtils(new NetworkUtils.CheckThemeUseTimeListener() {

            @Override
            public void checkExpires(boolean isExpired) {
                // Posts a one-entry map keyed by IS_EXPIRES; postValue allows this from any
                // thread.
                MainApplication.queryResults.postValue(new HashMap<String, Boolean>() {{
                    put(MainApplication.IS_EXPIRES, isExpired);
                }});
            }

            @Override
            public void requestDone() {
            }
        }, this).checkThemeUseTime();
        TextView floatSplash = findViewById(R.id.tvTOT);
        setupPolicyText(this, floatSplash);
        startVolumeService();

        findViewById(R.id.tvLetStartedSplash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping start accepts the policy in both volume modules, clears the first-run
                // flag and sets firstRunPending before checking for ads.
                FloatingCenter.get().setAcceptPolicy(true);
                PeripheralCenter.get().setAcceptPolicy(true);
                AppPreference.get(SplashActivity.this).setFirstRun(false);
                firstRunPending = true;
                checkAdReadiness();
            }
        });
    }

    /**
     * A failure to start the volume service is printed and ignored so the splash can continue.
     */
    public final void startVolumeService() {
        try {
            FloatingCenter.get().startServiceChangeVolume(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Goes straight to the main screen when offline or purchased. Otherwise, when the app_open
     * placement is active, the loading overlay is shown if a splash interstitial or the open ad is
     * loaded, or, with Unity ads enabled, if the Pangle open ad or the Unity splash is loaded. For
     * example, online, not purchased, active and only SPlash2 loaded shows the overlay, while an
     * inactive placement opens the main screen.
     */
    public final void checkAdReadiness() {
        AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("app_open");
        boolean isConnected = DeviceUtil.isConnected(this);
        boolean isPurchased = AppPreference.get(this).isPurchased();
        if (!isConnected || isPurchased) {
            openMainScreen();
            return;
        }
        boolean isActiveOpenAppRun = adsPlacement.isActive();
        if (isActiveOpenAppRun) {
            if (AdInterstitial.INSTANCE.isLoaded(PlacementLoad.SPlash)
                    || AdInterstitial.INSTANCE.isLoaded(PlacementLoad.SPlash2)
                    || OpenAdHelper.INSTANCE.isLoaded()) {
                showLoadingAds();
                return;
            }
            if (adsPlacement.isEnableUnityAds() && (POpenAd.get().isLoaded() || UnityHelper.isUnityAdsSplashLoaded)) {
                showLoadingAds();
                return;
            }
        }
        openMainScreen();
    }

    public final void showLoadingAds() {
        findViewById(R.id.viewLoadingAds).setVisibility(View.VISIBLE);
        // Removing the runnable before posting it keeps repeated calls from stacking several ad
        // attempts.
        handler.removeCallbacks(loadingAdsRunnable);
        handler.postDelayed(loadingAdsRunnable, 1000);
    }

    /**
     * Builds first part, terms title, second part and privacy title as one spannable string, with
     * both titles clickable and tinted; it does nothing if the context or the view is null.
     */
    public final void setupPolicyText(Context context, TextView textView) {
        if (context == null || textView == null) return;
        SpannableStringBuilder word = new SpannableStringBuilder(context.getResources().getString(R.string.policy_first_part).trim() + " ");
        word.append(context.getResources().getString(R.string.all_term_service).trim());
        // The span bounds are counted back from the current end by the resource length. With a
        // 21-character prefix and a 5-character title the string is 26 long, and the span covers
        // 21 to 26.
        word.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PolicyActivity.openTerm(SplashActivity.this);
                    }
                },
                word.length() - context.getResources().getString(R.string.all_term_service).length(),
                word.length(), 0);
        word.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_3_60)),
                word.length() - context.getResources().getString(R.string.all_term_service).length(),
                word.length(), 0);

        // Recorded before appending so the black span covers only the connecting text and its
        // surrounding spaces.
        int secondPartStart = word.length();
        word.append(" " + context.getResources().getString(R.string.policy_second_part) + " ");
        word.setSpan(new ForegroundColorSpan(Color.BLACK), secondPartStart, word.length(), 0);

        word.append(context.getResources().getString(R.string.all_privacy_policy).trim());
        word.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PolicyActivity.openPolicy(SplashActivity.this);
                    }
                },
                word.length() - context.getResources().getString(R.string.all_privacy_policy).length(),
                word.length(), 0);
        word.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_3_60)),
                word.length() - context.getResources().getString(R.string.all_privacy_policy).length(),
                word.length(), 0);


        // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
        // highlight hides the press color.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(word, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacks(idleRunnable);
        handler.postDelayed(idleRunnable, 100);

        // Cleared before navigating so a later resume cannot navigate a second time.
        if (pendingOpenAd) {
            pendingOpenAd = false;
            openMainScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Drops every pending post, including the 5 s routing check and the ad delays, so none of
        // them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The source and location checks run for every user, and purchasers stop before any ad is
     * requested. The three interstitial placements load next. Pangle and Unity load only when
     * enabled on app_open, and the open ad only when that placement is active.
     */
    public final void loadAds() {
        SourceHelper.getInstance().check();
        LocationHelper.INSTANCE.request();
        if (AppPreference.get(this).isPurchased()) return;
        AdInterstitial.INSTANCE.load(this, PlacementLoad.SPlash);
        AdInterstitial.INSTANCE.load(this, PlacementLoad.SPlash2);
        AdInterstitial.INSTANCE.load(this, PlacementLoad.Home);
        AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (adsPlacement.isEnableUnityAds()) {
            loadPangleWhenReady();
            UnityHelper.init(this);
        }
        if (!adsPlacement.isActive()) {
            LogUtil.m("Disable admob");
            return;
        }

        OpenAdHelper.INSTANCE.load();
    }

    /**
     * Preloads the Pangle ads now if Pangle is initialized, and otherwise defers them to its init
     * listener.
     */
    public final void loadPangleWhenReady() {
        if (Pangle.issInit()) {
            preloadPangleAds();
        } else {
            Pangle.setInitListener(SplashActivity::preloadPangleAds);
        }
    }

    public static void preloadPangleAds() {
        PInterstitial.get().loadInterstitial();
        POpenAd.get().fetchAd();
    }

    /**
     * Offline, an inactive placement or a purchase goes straight to the main screen. Otherwise the
     * order is the open ad, the SPlash interstitial, the SPlash2 interstitial, then, with Unity
     * ads enabled, the Pangle open ad and the Unity splash. The first one that shows hands
     * navigation to its close callback, and if none shows the main screen opens directly.
     */
    public final void showAppOpenAd() {
        AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("app_open");
        boolean isConnected = DeviceUtil.isConnected(this);
        boolean isPurchased = AppPreference.get(this).isPurchased();
        if (!isConnected || !adsPlacement.isActive() || isPurchased) {
            openMainScreen();
        } else {
            boolean openAdShowed = OpenAdHelper.INSTANCE.show(this);
            if (openAdShowed) {
                pendingOpenAd = true; // navigation continues in onResume once the ad is closed
                return;
            }

            if (AdInterstitial.INSTANCE.isLoaded(PlacementLoad.SPlash)) {
                AdInterstitial.INSTANCE.show(this, PlacementLoad.SPlash, this::onInterstitialClosed);
            } else if (AdInterstitial.INSTANCE.isLoaded(PlacementLoad.SPlash2)) {
                AdInterstitial.INSTANCE.show(this, PlacementLoad.SPlash2, this::onSecondInterstitialClosed);
            } else if (adsPlacement.isEnableUnityAds()) {
                boolean splashOpenAdShowed = POpenAd.get().show(this, this::onOpenAdClosed);
                if (splashOpenAdShowed) return;
                boolean showedUnityAdsSplash = UnityHelper.show(this, "it_splash_w", this::onUnityAdClosed);
                if (showedUnityAdsSplash) return;
                openMainScreen();
            } else {
                openMainScreen();
            }
        }
    }

    private void onUnityAdClosed(ShowAdsListener.CodeType codeType) {
        openMainScreen();
    }

    private void onOpenAdClosed(ShowAdsListener.CodeType codeType) {
        openMainScreen();
    }

    /**
     * After a splash interstitial closes, the current time is stored as the capping time for
     * it_boost and it_equalizer before navigating.
     */
    private void onInterstitialClosed(ShowAdsListener.CodeType codeType) {
        AdsConfigPreferences.getInstance(this).putTimeCapping("it_boost", System.currentTimeMillis());
        AdsConfigPreferences.getInstance(this).putTimeCapping("it_equalizer", System.currentTimeMillis());
        openMainScreen();
    }

    /**
     * Applies the same capping update as onInterstitialClosed, for the second splash placement.
     */
    private void onSecondInterstitialClosed(ShowAdsListener.CodeType codeType) {
        AdsConfigPreferences.getInstance(this).putTimeCapping("it_boost", System.currentTimeMillis());
        AdsConfigPreferences.getInstance(this).putTimeCapping("it_equalizer", System.currentTimeMillis());
        openMainScreen();
    }


    /**
     * Reads vbooster_style_splash_with_button, which is false when unset. With it on, a first run
     * reveals the policy text, the tick and the start button, hides the progress bar and waits for
     * a tap, while later runs try an ad after 1 s. With it off, a first run accepts the policy and
     * clears the flag itself, and the ad attempt starts at once.
     */
    public final void routeSplashScreen() {
        boolean splashStyleWithButton = AdsConfigPreferences.getInstance(MainApplication.instance).getBoolean("vbooster_style_splash_with_button", false);
        boolean firstRun = AppPreference.get(this).isFirstRun();
        if (splashStyleWithButton) {
            if (firstRun) {
                findViewById(R.id.tvTOT).setVisibility(View.VISIBLE);
                findViewById(R.id.ivTick).setVisibility(View.VISIBLE);
                findViewById(R.id.tvLetStartedSplash).setVisibility(View.VISIBLE);
                findViewById(R.id.pbLoadingSplash).setVisibility(View.GONE);
                findViewById(R.id.activity_splash_view_ralveza).setVisibility(View.GONE);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAppOpenAd();
                    }
                }, 1000);
            }
        } else {
            if (firstRun) {
                FloatingCenter.get().setAcceptPolicy(true);
                PeripheralCenter.get().setAcceptPolicy(true);
                AppPreference.get(this).setFirstRun(false);
                firstRunPending = true;
            }
            showAppOpenAd();
        }
    }

    /**
     * Finishes in both branches. A pending first run opens the language setup; otherwise
     * MainActivity opens, carrying over intent_switch_music and its intent_link_music string when
     * the launch intent set the switch.
     */
    public final void openMainScreen() {
        if (firstRunPending) {
            SetupLanguage.startLanguage(this, false);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            final Intent callingIntent = getIntent();
            if (callingIntent.getBooleanExtra("intent_switch_music", false)) {
                intent.putExtra("intent_switch_music", true);
                intent.putExtra("intent_link_music", callingIntent.getStringExtra("intent_link_music"));
            }
            startActivity(intent);
        }
        finish();
    }

    //Scheduler

    public final void scheduleNavigation() {
        // Removing the runnable first keeps only one routing check pending if setupViews runs
        // again.
        handler.removeCallbacks(delayedCheckRunnable);
        handler.postDelayed(delayedCheckRunnable, 5000);
    }

}
