/*
 * Shows the result of a volume boost by reading the percentage from the launching intent into a
 * description line, and sends the back, home and custom-equalizer buttons through one click
 * handler. Each time it is created it opens a rating sheet until the app is marked rated. Low
 * ratings lead to email feedback and high ones to the store page.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.syvifen.rating.RateBottomDialog;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView ivBack;
    public ImageView ivHome;
    public CustomTextView tvDescription;
    public CustomTextView btnCustomEqualizer;

    /**
     * Wraps the incoming context with the locale helper so resources resolve in the chosen
     * language; a null result falls back to the raw context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context localized = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            if (localized == null) localized = newBase;
            super.attachBaseContext(localized);
        } catch (Exception e) {
            e.printStackTrace();
            // A base context can be attached only once, so the raw context is attached only when
            // the failure came before super.attachBaseContext succeeded.
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }
    }

    public final void showRateDialog() {
        RateBottomDialog dialog = new RateBottomDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        dialog.enableCloseWhenClickOutside(true)
                .show(getSupportFragmentManager(), "bottom_rating");
        dialog.setClickListener(new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onNotNow() {

            }

            @Override
            public void onSubmit(float rating) {
                // Ratings below 4 count as negative. A rating of 3.5 sends feedback, while 4.0
                // opens the store page and records the app as rated.
                if (rating < 4) {
                    SettingActivity.sendFeedbackToEmail(ResultActivity.this);
                } else {
                    AboutActivity.navigateToCHPlay(ResultActivity.this);
                    AppPreference.get(ResultActivity.this).appRated();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ivBack = findViewById(R.id.activity_result_iv_back);
        ivHome = findViewById(R.id.activity_result_iv_home);
        btnCustomEqualizer = findViewById(R.id.view_home_equalizer_bt_custom);
        tvDescription = findViewById(R.id.activity_result_tv_des);

        // Defaults to 0 when the caller passed no boost value, so the text then shows a zero
        // percentage.
        int maxVolumePercent = getIntent().getIntExtra("bundle_boost_value", 0);
        tvDescription.setText(getString(R.string.result_description_boost, String.valueOf(maxVolumePercent)));

        ivBack.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        btnCustomEqualizer.setOnClickListener(this);

        //rate
        AppPreference appPreference = AppPreference.get(this);
        // Only a rating of 4 or more sets the rated flag, so a dismissal or a low rating lets the
        // sheet show again on the next creation.
        if (!appPreference.isRated()) {
            showRateDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_result_iv_home: {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity instead of
                // stacking a new copy, and finishing here drops this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.activity_result_iv_back: {
                finish();
            }
            break;
            case R.id.view_home_equalizer_bt_custom: {
                // This screen is not finished, so leaving the equalizer returns here.
                startActivity(new Intent(this, EqualizerActivity.class));
            }
            break;
        }
    }

}
