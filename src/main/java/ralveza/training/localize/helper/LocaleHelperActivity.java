/*
 * Shows a language picker screen with an optional native ad below it, and applies the chosen
 * language when the toolbar check is tapped. start passes a DataAds extra, and onCreate reads from
 * it the language list, the next screen class and the ad settings. onCreate then puts the current
 * language first in the list and starts ad loading. load asks for a native ad, and
 * fillNativeAdView renders it into the ad container. A load failure, no connection or an exception
 * shows nativeView instead through showCpFallback. nativeAd, loading and layoutId are shared
 * across these steps, and initNativeView must set layoutId and nativeView before any ad is
 * rendered.
 */
package ralveza.training.localize.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralveza.intro.SystemProperties;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPLargeView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPSmallView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPView;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBinding;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperActivity extends AppCompatActivity {
    public ActivityLocaleHelperBinding binding;
    public ValueAnimator scaleAnimator;
    public Language selectedLanguage;
    public boolean fromSetting = false;
    public NativeAd nativeAd;
    /**
     * Static, so any caller can set it before the screen opens; it is passed to
     * LocaleHelper.changeLanguage and cleared in onDestroy.
     */
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;
    public String adsId;
    public DataAds dataAds;
    public LocaleHelperAdsInventoryItem adsInventoryItem;
    public final List<Language> languages = new ArrayList<>();
    public Class<?> classIntent;
    public boolean showAds;
    public String source;
    public String userId;
    public String linkRecordLog;
    /**
     * Layout inflated for the native ad; initNativeView replaces this default so that it matches
     * the size of nativeView.
     */
    public int layoutId = R.layout.ads_layout_admob_native_large_locale_helper;
    public LocaleHelperNativeCPView nativeView;
    public boolean loading;
    public LocaleHelperCPCampaignModel cpCampaignModel;
    public int selectedPosition = 0;
    /**
     * Chosen size of the ad view: "small" or "medium", with any other value giving the large
     * variant; it is static, so it must be set before onCreate runs initNativeView.
     */
    public static String styleNative = "large";
    /**
     * Sets the default inventory item and campaign, which onCreate later replaces only when the
     * DataAds extra carries non-null values.
     */
    public LocaleHelperActivity() {
        adsInventoryItem = new LocaleHelperAdsInventoryItem("nt_intro", "admob", true, 0, "before", false, "", 0);
        cpCampaignModel = LocaleHelperUtils.getCampDefault();
        loading = false;
    }

    /**
     * Checks build properties against known emulator signatures: first the stock SDK phone images
     * (matching manufacturer, brand, fingerprint, product and model together), then generic, SDK
     * or qemu markers.
     */
    public static boolean isProbablyRunningOnEmulator() {
        // Both SDK image families need every field to agree; for example, an sdk_gphone64_
        // fingerprint ending in userdebug/dev-keys still matches only if product and model also
        // start with sdk_gphone64_.
        if ("Google".equals(Build.MANUFACTURER) && "google".equals(Build.BRAND) && ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_")) || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys")) && Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_")))) {
            return true;
        }
        // Any single marker here is enough, including the ro.kernel.qemu system property read with
        // an empty default and compared to "1".
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || ("QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) || Build.MANUFACTURER.contains("Genymotion") || Build.HOST.startsWith("Build") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT) || "1".equals(SystemProperties.getProp("ro.kernel.qemu", ""))) {
            return true;
        }

        return false;
    }


    /**
     * The extra keys written here must match the ones onCreate reads; fromSetting controls the
     * back arrow and the back-press navigation.
     */
    public static void start(Context context, Boolean fromSetting, DataAds dataAdsMain) {
        Intent intent = new Intent(context, LocaleHelperActivity.class);
        intent.putExtra("is_locale_helper_come_from_setting", fromSetting);
        intent.putExtra("extra_data_ads_locale_helper", dataAdsMain);
        context.startActivity(intent);
    }

    /**
     * Runs when an ad has loaded; it does nothing while nativeAd or the container is null, so it
     * is harmless if called before the ad callback has stored the ad.
     */
    public final void fillNativeAdView(ViewGroup nativeAdLayoutHome) {
        try {
            if (nativeAdLayoutHome != null && nativeAd != null) {
                if (nativeView != null) {
                    // Hides the fallback view so that only the loaded native ad is visible.
                    nativeView.setVisibility(View.GONE);
                }
                binding.nativeAdViewLanguage.setVisibility(View.VISIBLE);
                nativeAdLayoutHome.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(nativeAdLayoutHome.getContext());
                // layoutId must name a layout holding a NativeAdView with the ids looked up below,
                // or the casts and calls that follow throw and land in the catch.
                View view = inflater.inflate(layoutId, null);
                NativeAdView adView = view.findViewById(R.id.native_ad_view);
                adView.setMediaView(adView.findViewById(R.id.media_view));
                adView.setHeadlineView(adView.findViewById(R.id.primary));
                adView.setBodyView(adView.findViewById(R.id.body));
                adView.setCallToActionView(adView.findViewById(R.id.cta));
                adView.setIconView(adView.findViewById(R.id.icon));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                if (nativeAd.getBody() == null) {
                    // INVISIBLE rather than GONE keeps the body's space, so the layout does not
                    // shift when an ad has no body text.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                // The ad is bound only after every asset view has been registered and filled, so
                // the SDK can track clicks on those views.
                adView.setNativeAd(nativeAd);

                nativeAdLayoutHome.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Clears the flag that load set, so isLoading reports false once the ad is
                // displayed.
                loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback path for no connection, a load failure or an exception: it hides the native ad
     * container and shows nativeView with the current campaign model and source.
     */
    public final void showCpFallback() {
        binding.nativeAdViewLanguage.setVisibility(View.GONE);
        if (nativeView != null) {
            nativeView.setVisibility(View.VISIBLE);
            nativeView.showView(this, cpCampaignModel, source);
        }
    }

    /**
     * Marks the language that matches the current locale and moves it to index 0 before building
     * the adapter. The list must hold at least one entry, because remove(currentLanguagePosition)
     * runs even when nothing matched.
     */
    public final void setupLanguageList() {
        if (languages == null) return;
        Locale currentLocale = LocaleHelper.getInstance().getLocale(this);
        String currentLanguageCode = currentLocale.getLanguage();
        // An empty language from LocaleHelper falls back to the system default locale.
        if (currentLanguageCode.isEmpty()) {
            currentLanguageCode = Locale.getDefault().getLanguage();
        }
        // Chinese entries are keyed with their country, so a zh locale with country TW is matched
        // as "zh_TW".
        if (TextUtils.equals(currentLanguageCode, "zh")) {
            currentLanguageCode = currentLanguageCode + "_" + currentLocale.getCountry();
        }
        int defaultPosition = 0;

        int currentLanguagePosition = 0;

        // Example: for [fr, en, vi] and current "vi", en sets defaultPosition to 1, then vi
        // matches at 2 and the list becomes [vi, fr, en]. For current "de", the last index finds
        // no match, so en at 1 is selected and moved to the front.
        for (int i = 0; i < languages.size(); i++) {

            if (Objects.equals(languages.get(i).getLanguageCode(), "en")) {
                defaultPosition = i;
            }

            // The fallback to defaultPosition only happens on the last index, so it uses whatever
            // "en" position was seen by then.
            if (!Objects.equals(languages.get(i).getLanguageCode(), currentLanguageCode) && (i == languages.size() - 1)) {
                // No match found: fall back to English
                currentLanguagePosition = defaultPosition;
                languages.get(defaultPosition).setSelected(true);
            } else if (Objects.equals(languages.get(i).getLanguageCode(), currentLanguageCode)) {
                currentLanguagePosition = i;
                languages.get(currentLanguagePosition).setSelected(true);
                break;
            }
        }
        languages.add(0, languages.remove(currentLanguagePosition));
        LocaleHelperAdapter adapter = new LocaleHelperAdapter(languages, new ItemListener() {
            @Override
            public void onItemClickListener(Language language) {
                // Only records the tap; the language is applied later by the toolbar check button.
                selectedLanguage = language;
            }
        });
        binding.rcvLanguage.setAdapter(adapter);

    }

    /**
     * Start pulsing animation
     */
    public final void startToolbarPulse() {
        // The check icon scales between 85% and 100% every 700 ms and reverses forever, so one
        // full pulse takes 1400 ms; onPause, onResume and onDestroy manage it.
        scaleAnimator = ValueAnimator.ofFloat(0.85f, 1.0f);
        scaleAnimator.setDuration(700);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                binding.ivCheckToolbarLanguage.setScaleX((Float) animation.getAnimatedValue());
                binding.ivCheckToolbarLanguage.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.start();
    }

    public final void initNativeView() {

        // On an emulator the small view and layout are always used, whatever styleNative says.
        if (isProbablyRunningOnEmulator()) {
            nativeView = new LocaleHelperNativeCPSmallView(this);
            layoutId = R.layout.ads_layout_admob_native_small_locale_helper;
            return;
        }
        switch (styleNative) {
            case "small":
                nativeView = new LocaleHelperNativeCPSmallView(this);
                layoutId = R.layout.ads_layout_admob_native_small_locale_helper;
                break;
            case "medium":
                nativeView = new LocaleHelperNativeCPMediumView(this);
                layoutId = R.layout.ads_layout_admob_native_medium_locale_helper;
                break;
            default:
                nativeView = new LocaleHelperNativeCPLargeView(this);
                layoutId = R.layout.ads_layout_admob_native_large_locale_helper;
                break;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The delegate can wrap the base context with the saved locale; a null result falls
            // back to the plain context.
            Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            final Context activityContext = context != null ? context : newBase;
            super.attachBaseContext(activityContext);
        } catch (Exception e) {
            e.printStackTrace();
            // super is retried only when no base context is set yet, because ContextWrapper throws
            // if a base context is attached twice.
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }

    }

    public void load(Context context, ViewGroup nativeAdLayoutHome, String adUnitId) {
        try {
            // Clears any earlier ad so that fillNativeAdView cannot render a stale one before the
            // new ad arrives.
            nativeAd = null;
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            // Only stores the ad; rendering happens in the listener's onAdLoaded through
            // fillNativeAdView.
            builder.forNativeAd(this::onNativeAdLoaded);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // Reports the error to the log endpoint in linkRecordLog, together with
                    // userId, before showing the fallback view.
                    LocaleHelperUtils.pushAdsErrorToSheet(getApplicationContext(), linkRecordLog, userId, loadAdError);
                    showCpFallback();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (nativeAd != null) {
                        LocaleHelperUtils.pushAdsSuccessToSheet(getApplicationContext(), linkRecordLog, userId, nativeAd.getResponseInfo());
                    }
                    fillNativeAdView(nativeAdLayoutHome);
                }
            });
            builder.build().loadAd(new AdRequest.Builder().build());
            // Set after loadAd returns; fillNativeAdView resets it once the ad is shown.
            loading = true;
        } catch (Exception e) {
            showCpFallback();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the binding is added, so nativeView exists to be attached and layoutId
        // is set before any ad is filled.
        initNativeView();
        binding = ActivityLocaleHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (nativeView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.layoutAdsLanguage.addView(nativeView, params);

        }
        registerBackCallback();
        startToolbarPulse();


        Intent intent = getIntent();
        // Without this extra the defaults stay in place: an empty language list, showAds false and
        // a null classIntent.
        Serializable serializableExtra = intent.getSerializableExtra("extra_data_ads_locale_helper");
        if (serializableExtra != null) {
            dataAds = (DataAds) serializableExtra;
            // Replaces rather than appends, so the list matches exactly what the caller sent.
            languages.clear();
            languages.addAll(dataAds.getLanguages());
            classIntent = dataAds.getClassIntent();
            showAds = dataAds.isShowAds();
            adsId = dataAds.getAdsId();
            source = dataAds.getSource();
            userId = dataAds.getUserID();
            linkRecordLog = dataAds.getLinkRecordLog();
            if (dataAds.getAdsInventoryItem() != null) {
                adsInventoryItem = dataAds.getAdsInventoryItem();
            }
            if (dataAds.getCpCampaignModel() != null) {
                cpCampaignModel = dataAds.getCpCampaignModel();
            }
        }

        // From settings the back arrow is shown, and back press only closes the screen instead of
        // opening classIntent.
        fromSetting = intent.getBooleanExtra("is_locale_helper_come_from_setting", false);
        if (fromSetting) {
            binding.ivBackToolbarLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.ivBackToolbarLanguage.setVisibility(View.GONE);
        }


        // Runs after the extras are read, because it works on the language list that was just
        // copied from DataAds.
        setupLanguageList();
        setClickListeners();

        // Runs last, because it depends on showAds, adsInventoryItem and adsId taken from the
        // intent.
        loadAds();
    }

    @Override
    public void onDestroy() {
        // The native ad must be destroyed to release its resources; the static listener is cleared
        // so that it does not outlive this screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        localeChangeListener = null;
        nativeAd = null;
        if (scaleAnimator != null) {
            // Listeners are removed before cancel so that no final update touches the binding
            // after the screen is destroyed.
            scaleAnimator.removeAllUpdateListeners();
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the animator's current value, so resume continues the pulse from where it
        // stopped.
        if (scaleAnimator != null && !scaleAnimator.isPaused()) {
            scaleAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scaleAnimator != null && scaleAnimator.isPaused()) {
            scaleAnimator.resume();
        }
    }


    public final void setClickListeners() {
        binding.ivCheckToolbarLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language is applied right after finish is requested, using the tapped
                // language or, if none was tapped, the code of the current locale.
                finish();
                if (selectedLanguage != null) {
                    LocaleHelper.getInstance().changeLanguage(selectedLanguage.getLanguageCode(), LocaleHelperActivity.this, LocaleHelperActivityDelegateImpl.getInstance(), localeChangeListener);
                } else {
                    LocaleHelper.getInstance().changeLanguage(LocaleHelper.getInstance().getLocale(LocaleHelperActivity.this).getLanguage(), LocaleHelperActivity.this, LocaleHelperActivityDelegateImpl.getInstance(), localeChangeListener);
                }
            }
        });

        binding.ivBackToolbarLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    public final void loadAds() {
        // With ads disabled for this screen, both the native container and the fallback view are
        // hidden.
        if (!showAds || !adsInventoryItem.isActive()) {
            binding.nativeAdViewLanguage.setVisibility(View.GONE);
            if (nativeView != null) {
                nativeView.setVisibility(View.GONE);
            }
            return;
        }
        // Offline, the fallback view is shown instead of making a network request.
        if (!LocaleHelperUtils.isConnected(this) || !adsInventoryItem.isActive()) {

            showCpFallback();
            return;
        }
        try {
            load(this, binding.nativeAdViewLanguage, adsId);
        } catch (Exception e) {
            showCpFallback();
            binding.nativeAdViewLanguage.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Callback target for AdLoader.forNativeAd; it keeps the ad for fillNativeAdView and isLoaded.
     */
    private void onNativeAdLoaded(NativeAd ad) {

        nativeAd = ad;


    }

    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return loading;
    }


    public final void registerBackCallback() {
        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // When the screen was not opened from settings, back press moves on to the
                        // configured next screen; in every case this screen then closes.
                        if (!fromSetting && classIntent != null) {
                            startActivity(new Intent(LocaleHelperActivity.this, classIntent));
                        }
                        finish();
                    }
                }
        );
    }


}
