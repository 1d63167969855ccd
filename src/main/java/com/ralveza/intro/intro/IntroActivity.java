/*
 * Runs an onboarding screen that pages through intro slides, with a native ad or a fallback
 * campaign view below them. onCreate builds the fallback view and picks the ad layout, inflates
 * the binding, then copies settings and slides from the DataAds extra before wiring the pager, the
 * buttons and the ad request. The slide index in currentPage is written by both the Next button
 * and the pager callback, and updateGuideView reads it to set the button text and the description.
 * The locale comes from preferences written by persist and is applied in attachBaseContext. On a
 * first run (not opened from settings), Next past the last slide, Skip or system back opens
 * classIntent.
 */
package com.ralveza.intro.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;
import com.ralveza.intro.SystemProperties;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.ads.cp.IntroNativeCPLargeView;
import com.ralveza.intro.ads.cp.IntroNativeCPMediumView;
import com.ralveza.intro.ads.cp.IntroNativeCPSmallView;
import com.ralveza.intro.ads.cp.IntroNativeCPView;
import com.ralveza.intro.ads.utils.IntroUtils;
import com.ralveza.intro.databinding.ActivityIntroBinding;
import com.ralveza.intro.intro.adapter.IntroAdapter;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;
import com.ralveza.intro.utils.IntroLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntroActivity extends AppCompatActivity {

    /**
     * Index of the shown slide, kept in step by onNextClick and onPageSelected; onNextClick can
     * briefly push it to intros.size().
     */
    public int currentPage = 0;
    public boolean isGuideFromSetting = false;
    public final List<Intro> intros = new ArrayList<>();
    /**
     * Default inventory item, used unless the DataAds extra carries one; loadGuideAd checks its
     * isActive flag.
     */
    public IntroAdsInventoryItem adsInventoryItem = new IntroAdsInventoryItem("nt_intro", "admob", true, 0, "before", false, "", 0);
    public Class<?> classIntent;
    public boolean showAds;
    public String adsId;
    public String source;
    public IntroCPCampaignModel cpCampaignModel = IntroUtils.getCampDefault();
    public String linkRecordLog;
    public String userId;
    public ActivityIntroBinding binding;
    public NativeAd nativeAd;
    /**
     * Layout inflated for an AdMob ad; setupNativeAdView replaces it before any ad loads.
     */
    public int layoutRes = R.layout.ads_layout_admob_native_large_intro;
    /**
     * Set true once a request is sent and back to false after populateNativeAd has shown an ad.
     */
    public boolean loading = false;
    public IntroNativeCPView nativeCPView;
    /**
     * Static, so it is shared by every instance; setupNativeAdView treats "medium" and "small"
     * specially and anything else as large.
     */
    public static String styleNative = "large";
    public DataAds dataAds;

    // Heuristic check of build properties typical for emulators
    public static boolean isProbablyRunningOnEmulator() {
        // First branch matches stock Google emulator images: Google maker and brand plus
        // sdk_gphone or sdk_gphone64 prefixes on fingerprint, product and model.
        if (Build.MANUFACTURER.equals("Google")
                && Build.BRAND.equals("google")
                && (
                ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                        && Build.FINGERPRINT.endsWith(":user/release-keys")
                        && Build.PRODUCT.startsWith("sdk_gphone_")
                        && Build.MODEL.startsWith("sdk_gphone_"))
                        || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                        && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys"))
                        && Build.PRODUCT.startsWith("sdk_gphone64_")
                        && Build.MODEL.startsWith("sdk_gphone64_"))
        ))) {
            return true;
        }
        // Any single generic marker counts here; since && binds tighter than ||, the Xiaomi
        // exclusion applies only to the QC_Reference_Phone board test, and the last test reads the
        // ro.kernel.qemu property with an empty default.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || "1".equals(SystemProperties.getProp("ro.kernel.qemu", ""));
    }

    /**
     * Increments before updating, so with 3 slides a tap on page 2 gives currentPage 3, equal to
     * the size, which on a first run opens classIntent and finishes.
     */
    private void onNextClick(View view) {
        currentPage += 1;
        updateGuideView();
        binding.viewpagerGuide.setCurrentItem(currentPage, true);
        if (!isGuideFromSetting && currentPage == intros.size() && classIntent != null) {
            startActivity(new Intent(this, classIntent));
            finish();
        }
    }

    /**
     * Extra keys must match the ones onCreate reads; the DataAds extra is read back with
     * getSerializableExtra and cast.
     */
    public static void start(Context context, Boolean isGuideFromSetting, DataAds dataAds) {
        Intent starter = new Intent(context, IntroActivity.class);
        starter.putExtra("is_guide_come_from_setting", isGuideFromSetting);
        starter.putExtra("extra_data_ads", dataAds);
        context.startActivity(starter);
    }

    /**
     * With 3 slides, pages 0 and 1 show an enabled Next; page 2 shows Start on a first run, or a
     * dimmed, disabled button when opened from settings, so Next can't run past the end there.
     */
    public final void updateGuideView() {
        if (intros == null) {
            return;
        }

        if (currentPage >= intros.size() - 1) {
            if (isGuideFromSetting) {
                binding.tvNextGuide.setAlpha(0.5f);
                binding.tvNextGuide.setEnabled(false);
            } else {
                binding.tvNextGuide.setText(getString(R.string.intro_start));
            }
        } else {
            binding.tvNextGuide.setAlpha(1f);
            binding.tvNextGuide.setEnabled(true);
            binding.tvNextGuide.setText(getString(R.string.intro_next));
        }

        // Guard needed because onNextClick can leave currentPage equal to the size, one past the
        // last slide.
        if (currentPage < intros.size()) {
            binding.tvContentGuide.setText(getString(intros.get(currentPage).getResDesIntro()));
        }
    }

    /**
     * Runs before onCreate, so every resource lookup uses the saved locale; the catch attaches the
     * raw context only if none is attached yet, because attaching a base context twice throws.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context localeContext = createLocaleContext(newBase, getSavedLocale(newBase));
            super.attachBaseContext(localeContext != null ? localeContext : newBase);
        } catch (Exception e) {
            e.printStackTrace();
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }
    }

    /**
     * Used below API 24: it changes the passed context's own Resources in place and the JVM
     * default locale, then returns the same context.
     */
    public final Context applyLocaleLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    public final void setupClickListeners() {
        binding.tvNextGuide.setOnClickListener(this::onNextClick);
        binding.tvSkipGuide.setOnClickListener(this::onSkipClick);
        binding.ivActionbarBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Missing keys fall back to the current default language and country, so before any persist
     * call this returns the default locale.
     */
    public final Locale getSavedLocale(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
        String country = preferences.getString("Locale.Helper.Selected.Country", Locale.getDefault().getCountry());
        return new Locale(language, country);
    }

    /**
     * Three outcomes: ads off or inventory inactive hides both ad views; online loads an AdMob ad;
     * offline shows the campaign view.
     */
    public final void loadGuideAd() {
        if (!showAds || !adsInventoryItem.isActive()) {
            binding.nativeAdViewGuide.setVisibility(View.GONE);
            if (nativeCPView != null) {
                nativeCPView.setVisibility(View.GONE);
            }
            return;
        }

        if (IntroUtils.isConnected(this) && adsInventoryItem.isActive()) {
            try {
                load(IntroActivity.this, binding.nativeAdViewGuide, adsId);
            } catch (Exception e) {
                showFallbackView();
                binding.nativeAdViewGuide.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            showFallbackView();
        }
    }

    /**
     * Clears any earlier ad, stores the new one through setNativeAd, and lets onAdLoaded render
     * it; populateNativeAd does nothing unless the ad was already stored.
     */
    public void load(Context context, ViewGroup viewGroup, String adUnitId) {
        try {
            nativeAd = null;
            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .forNativeAd(this::setNativeAd)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load is logged through IntroUtils and the campaign view
                            // takes the ad slot.
                            IntroUtils.pushAdsErrorToSheet(getApplicationContext(),
                                    linkRecordLog, userId, loadAdError);
                            showFallbackView();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            if (nativeAd != null) {
                                IntroUtils.pushAdsSuccessToSheet(getApplicationContext(),
                                        linkRecordLog, userId, nativeAd.getResponseInfo());
                            }
                            populateNativeAd(viewGroup);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            loading = true;
        } catch (Exception e) {
            showFallbackView();
        }
    }

    /**
     * Offscreen limit 1 keeps one neighbouring page built on each side; the callback keeps
     * currentPage and the button state in step with swipes.
     */
    public final void setupViewPager() {
        if (intros == null) {
            return;
        }

        IntroAdapter adapter = new IntroAdapter(intros);
        binding.viewpagerGuide.setAdapter(adapter);
        binding.viewpagerGuide.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpagerGuide.setOffscreenPageLimit(1);

        binding.indicatorGuide.setViewPager(binding.viewpagerGuide);

        binding.viewpagerGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                updateGuideView();
            }
        });
    }

    /**
     * Hides the AdMob container and shows the campaign view with the current campaign and source;
     * with no campaign view it only hides.
     */
    public final void showFallbackView() {
        binding.nativeAdViewGuide.setVisibility(View.GONE);
        if (nativeCPView != null) {
            nativeCPView.setVisibility(View.VISIBLE);
            nativeCPView.showView(IntroActivity.this, cpCampaignModel, source);
        }
    }

    /**
     * Used on API 24 and up: returns a new context built from the changed configuration and also
     * sets the JVM default locale.
     */
    public final Context updateLocaleContext(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the binding and the ad load: it creates the campaign view added to
        // layoutAdsGuide and sets layoutRes.
        setupNativeAdView();
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (nativeCPView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.layoutAdsGuide.addView(nativeCPView, params);
        }
        setupBackPressed();

        // Extras override the field defaults only when present; with no DataAds the slide list
        // stays empty and showAds stays false, so the ad area is hidden.
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("extra_data_ads");
        if (serializable != null) {
            dataAds = (DataAds) serializable;
            intros.clear();
            intros.addAll(dataAds.getIntros());
            classIntent = dataAds.getClassIntent();
            showAds = dataAds.isShowAds();
            adsId = dataAds.getAdsId();
            source = dataAds.getSource();
            userId = dataAds.getUserID();

            linkRecordLog = dataAds.getLinkRecordLog();
            // A null inventory item or campaign keeps the defaults set at field initialisation.
            if (dataAds.getAdsInventoryItem() != null) {
                adsInventoryItem = dataAds.getAdsInventoryItem();
                IntroLogUtil.logT("cấu hình được set vào: " + adsInventoryItem);
            }

            if (dataAds.getCpCampaignModel() != null) {
                cpCampaignModel = dataAds.getCpCampaignModel();
            }

        }

        // Opened from settings shows the toolbar back arrow; a first run shows Skip instead.
        isGuideFromSetting = intent.getBooleanExtra("is_guide_come_from_setting", false);
        if (isGuideFromSetting) {
            binding.ivActionbarBack.setVisibility(View.VISIBLE);
            binding.tvSkipGuide.setVisibility(View.GONE);
        } else {
            binding.ivActionbarBack.setVisibility(View.GONE);
            binding.tvSkipGuide.setVisibility(View.VISIBLE);
        }

        // Runs after the extras are read, because the pager, button state and ad load all depend
        // on those values.
        setupViewPager();
        setupClickListeners();
        loadGuideAd();
    }

    @Override
    public void onDestroy() {
        // Destroying the native ad releases its resources once the screen is gone.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        super.onDestroy();
    }

    /**
     * API 24 (N) and up gets a new configuration context; older versions have their resources
     * changed in place.
     */
    public Context createLocaleContext(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateLocaleContext(context, locale);
        } else {
            return applyLocaleLegacy(context, locale);
        }
    }

    public final void setupNativeAdView() {
        // On a likely emulator the small campaign view and small AdMob layout are always used,
        // whatever styleNative holds.
        if (isProbablyRunningOnEmulator()) {
            nativeCPView = new IntroNativeCPSmallView(this);
            layoutRes = R.layout.ads_layout_admob_native_small_intro;
        } else {
            switch (styleNative) {
                case "medium":
                    nativeCPView = new IntroNativeCPMediumView(this);
                    layoutRes = R.layout.ads_layout_admob_native_medium_intro;
                    break;
                case "small":
                    nativeCPView = new IntroNativeCPSmallView(this);
                    layoutRes = R.layout.ads_layout_admob_native_small_intro;
                    break;
                case "large":
                default:
                    nativeCPView = new IntroNativeCPLargeView(this);
                    layoutRes = R.layout.ads_layout_admob_native_large_intro;
                    break;
            }
        }
    }

    /**
     * Hides the campaign view, inflates layoutRes, and registers each asset view before
     * setNativeAd so clicks and impressions map to them; any exception is printed and otherwise
     * ignored.
     */
    public final void populateNativeAd(ViewGroup viewGroup) {
        try {
            if (viewGroup != null && nativeAd != null) {

                if (nativeCPView != null) {
                    nativeCPView.setVisibility(View.GONE);
                }
                binding.nativeAdViewGuide.setVisibility(View.VISIBLE);
                viewGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                View adLayout = inflater.inflate(layoutRes, null, false);
                NativeAdView adView = adLayout.findViewById(R.id.native_ad_view);
                adView.setMediaView(adView.findViewById(R.id.media_view));
                adView.setHeadlineView(adView.findViewById(R.id.primary));
                adView.setBodyView(adView.findViewById(R.id.body));
                adView.setCallToActionView(adView.findViewById(R.id.cta));
                adView.setIconView(adView.findViewById(R.id.icon));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // A missing body or call to action becomes INVISIBLE and keeps its space, while a
                // missing icon becomes GONE and frees its space.
                if (nativeAd.getBody() == null) {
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

                // Called after the text, media and icon are set, so the ad view is bound with
                // every asset in place.
                adView.setNativeAd(nativeAd);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewGroup.addView(adLayout, params);
                loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends Skip through the back dispatcher so it shares the callback that opens classIntent on a
     * first run.
     */
    private void onSkipClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Private file shared by getSavedLocale and persist.
     */
    public static SharedPreferences getPreferences(Context context) {
        // Preferences file named after this class.
        return context.getSharedPreferences(IntroActivity.class.getName(), Context.MODE_PRIVATE);
    }

    /**
     * Toolbar back only finishes and never opens classIntent; the arrow is visible only when
     * opened from settings.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * A null locale is ignored; apply writes asynchronously, and the saved locale only takes
     * effect on the next attachBaseContext, when the activity is created again.
     */
    public static void persist(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        getPreferences(context).edit().putString("Locale.Helper.Selected.Language", locale.getLanguage())
                .putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
    }

    public final void setupBackPressed() {
        // Always enabled, so it replaces default back handling; on a first run it opens
        // classIntent before finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isGuideFromSetting && classIntent != null) {
                    startActivity(new Intent(IntroActivity.this, classIntent));
                }
                finish();
            }
        });
    }

    /**
     * True once the loader stores an ad, even before populateNativeAd has shown it.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
