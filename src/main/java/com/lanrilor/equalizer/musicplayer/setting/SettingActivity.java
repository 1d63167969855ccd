/*
 * Settings screen that reflects and edits stored preferences: vibration, home-screen boost through
 * the PeripheralCenter singleton, and language. It also shows a badge counting new apps from the
 * cross-exchange inventory and opens the about, intro, language, purchase, shortcut, feedback and
 * cross-exchange actions. Views annotated with @BindView and click handlers annotated with
 * @OnClick are wired by SettingActivity_ViewBinding. onCreate fills the singletons and preference
 * object that the switch listener, onClickVibrator and onResume later read.
 */
package com.lanrilor.equalizer.musicplayer.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.lib.crossexchange.CrossExchangeActivity;
import com.lib.crossexchange.config.CPCrossExInventoryManager;
import com.lib.crossexchange.config.CPCrossExPreferences;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.adsutils.AdUtil;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.intro.SetupIntro;
import com.lanrilor.equalizer.musicplayer.language.SetupLanguage;
import com.lanrilor.equalizer.musicplayer.other.AboutActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.utils.Utils;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import ralveza.training.localize.helper.core.LocaleHelper;

public class SettingActivity extends BaseActivity {

    /**
     * Set in onCreate and null before it; the switch listener reaches it through
     * getPeripheralCenter.
     */
    public PeripheralCenter peripheralCenter;
    public FloatingCenter floatingCenter;
    public CustomSwitchButton peripheralSwitch;
    public AppPreference appPreference;

    @BindView(R.id.iv_on_off_vib)
    CustomSwitchButton swOnOffVib;

    @BindView(R.id.iv_peripherals)
    ImageView swPeripherals;

    @BindView(R.id.tv_language)
    CustomTextView tvLanguage;

    @BindView(R.id.viewCrossExchange)
    ConstraintLayout viewCrossExchange;

    @BindView(R.id.tvNewApp)
    TextView tvNewApp;

    /**
     * Opens a mail app addressed to the feedback inbox with a fixed subject. Failures are caught
     * and only printed, so a device without any mail app just does nothing.
     */
    public static void sendFeedbackToEmail(Context context) {
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SENDTO);
        // An empty mailto: URI with ACTION_SENDTO limits the candidates to mail clients; the
        // address travels in EXTRA_EMAIL instead of the URI.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: VOLUME BOOST");
        try {
            context.startActivity(emailIntent);
        } catch (Exception e) {
            try {
                // No app handles SENDTO: fall back to a chooser for any e-mail capable app
                emailIntent.setAction(Intent.ACTION_SEND);
                // Intent.setType clears the mailto data set above, so the retry matches on the RFC
                // 822 MIME type instead of the scheme.
                emailIntent.setType("message/rfc822");
                context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.setting_choose_app)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The original failure is printed even when the chooser fallback succeeds.
            e.printStackTrace();
        }
    }

    public static PeripheralCenter getPeripheralCenter(SettingActivity activity) {
        return activity.peripheralCenter;
    }

    @Override
    public int onLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    public Toolbar addToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to this activity's lifecycle, so badge updates stop after destroy
        // with no manual removal.
        CPCrossExInventoryManager.get().countNewApp.observe(this, countNewApp -> showNewAppCount((int) countNewApp));
        // Shows the last saved count at once, before the live value arrives; a missing key
        // defaults to 0, which hides the badge.
        showNewAppCount(CPCrossExPreferences.getInstance(this).getInt("key_new_app_cross_exchange", 0));
        peripheralCenter = PeripheralCenter.get();
        floatingCenter = FloatingCenter.get();
        appPreference = new AppPreference(this);

        peripheralSwitch = (CustomSwitchButton) findViewById(R.id.iv_peripherals_switch);
        // The initial state is applied before the listener is attached, so restoring it neither
        // logs an event nor writes the setting back.
        peripheralSwitch.setChecked(peripheralCenter.isEnableBoostOnHomeScreen());
        peripheralSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only enabling is logged; both enabling and disabling are saved.
                if (isChecked) {
                    FireBaseLogEvents.getInstance().log("SETTING_ENABLE_PERIPHERAL");
                }
                getPeripheralCenter(SettingActivity.this).setEnableBoostOnHomeScreen(isChecked);
            }
        });
    }

    @OnClick(R.id.view_about)
    public void onClickAbout() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.ivBackSetting)
    public void onClickBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.view_cross_exchange)
    public void onClickCrossExchange(View view) {
        CrossExchangeActivity.Companion.open(view.getContext(), AdUtil.CP_SOURCE);
    }

    @OnClick(R.id.view_feedback)
    public void onClickFeedBack() {
        sendFeedbackToEmail(this);
    }

    @OnClick(R.id.view_language)
    public void onClickLanguage() {
        SetupLanguage.startLanguage(this, true);
    }

    @OnClick(R.id.view_intro)
    public void onClickProduct() {
        SetupIntro.startIntro(this, true);
    }

    @OnClick(R.id.fragment_setting_view_vip)
    public void onClickPurchase(View view) {
        FireBaseLogEvents.getInstance().log("setting_click_billing");
        PurchaseActivity.startPurchase(this);
    }

    @OnClick(R.id.view_create_shortcut)
    public void onCreateShortcut() {
        FireBaseLogEvents.getInstance().log("SETTING_CLICK_SHORTCUT");
        Utils.createShortcut(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_on_off_vib)
    public void onClickVibrator() {
        // Flips the stored flag. The switch's checked state is re-read from the preference in
        // onResume.
        boolean isOn = appPreference.isVibrator();
        appPreference.setVibrator(!isOn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception while syncing the views is printed and swallowed so the resume still
        // completes.
        try {
            boolean isOn = appPreference.isVibrator();
            // The bound fields are null after unbind, so each one is checked before use.
            if (swOnOffVib != null) {
                swOnOffVib.setChecked(isOn);
            }

            floatingCenter.isEnableNotifyChangeVolume();

            boolean isEnableHome = peripheralCenter.isEnableBoostOnHomeScreen();
            if (swPeripherals != null) {
                // Uses the selected state rather than a checked state because this view is a plain
                // ImageView.
                swPeripherals.setSelected(isEnableHome);
            }

            if (tvLanguage != null) {
                tvLanguage.setText(LocaleHelper.getInstance().getCurrentDisplayLanguage(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects tvNewApp to be bound already, because it is dereferenced without a null check. For
     * example, a count of 3 shows "3"; a count of 0 or a negative value hides the badge.
     */
    public final void showNewAppCount(int countNewApp) {
        if (countNewApp > 0) {
            tvNewApp.setVisibility(View.VISIBLE);
            tvNewApp.setText(String.valueOf(countNewApp));
        } else {
            tvNewApp.setVisibility(View.GONE);
        }
    }
}
