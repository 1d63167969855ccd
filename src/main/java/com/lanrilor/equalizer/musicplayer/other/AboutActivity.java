/*
 * Runs the about screen. It shows a fixed version string and a toolbar title, and sends taps on
 * its rows through one click handler to the policy and terms screens, the rating dialog, email
 * feedback or back navigation. The view fields and the listeners are filled in by the companion
 * binding class, not by this class. A rating of four or more opens the store page and records that
 * the app was rated; a lower rating opens email feedback instead. Long-pressing the logo copies
 * the stored FCM token to the clipboard.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.syvifen.rating.RateBottomDialog;
import com.lanrilor.equalizer.musicplayer.PolicyActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public class AboutActivity extends BaseActivity {

    /**
     * Assigned by AboutActivity_ViewBinding; this class never assigns it itself.
     */
    @BindView(R.id.activity_about_tv_version_code)
    CustomTextView tvVersionCode;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    public int onLayout() {
        return R.layout.activity_about;
    }

    @Override
    public Toolbar addToolbar() {
        tvToolbarTitle.setText(getText(R.string.setting_about_us));
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version shown is a literal written in the code, not one read from the package info,
        // so it must be edited by hand.
        tvVersionCode.setText("1.5.5");
    }


    @OnClick({R.id.activity_about_tv_policy,
            R.id.activity_about_tv_term_service,
            R.id.activity_about_tv_rate,
            R.id.view_toolbar_back,
            R.id.activity_about_tv_feedback,
            R.id.activity_about_tv_check_update})
    public void onClick(View view) {
        // Every bound view shares this handler, so the view id decides the action; an id with no
        // case does nothing.
        switch (view.getId()) {
            case R.id.activity_about_tv_policy:
                PolicyActivity.openPolicy(this);
                break;

            case R.id.activity_about_tv_term_service:
                PolicyActivity.openTerm(this);
                break;

            case R.id.activity_about_tv_rate:
                showRateDialog();
                break;

            case R.id.activity_about_tv_check_update:

                break;

            case R.id.activity_about_tv_feedback:
                SettingActivity.sendFeedbackToEmail(this);
                break;
            case R.id.view_toolbar_back:
                onBackPressed();
                break;
        }
    }

    public final void showRateDialog() {
        RateBottomDialog ratingDialog = new RateBottomDialog();
        ratingDialog.setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.AppTheme);
        ratingDialog.enableCloseWhenClickOutside(true)
                .show(getSupportFragmentManager(), "bottom_rating");

        ratingDialog.setClickListener(new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onSubmit(float rating) {
                // The threshold is inclusive: a rating of 3.5 sends the user to feedback email,
                // while 4.0 opens the store and marks the app as rated.
                if (rating < 4.0F) {
                    SettingActivity.sendFeedbackToEmail(AboutActivity.this);
                } else {
                    navigateToCHPlay(AboutActivity.this);
                    AppPreference.get(AboutActivity.this).appRated();
                }
            }

            @Override
            public void onNotNow() {

            }
        });
    }

    /**
     * Builds the store URL by appending the package name after "id=", so it always points at the
     * running app's own listing.
     */
    public static void navigateToCHPlay(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(intent);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnLongClick(R.id.ivLogo)
    public boolean onLongClick(View v) {
        copyFcmToken();
        // Returning true consumes the long press, so the view does not go on to handle it further.
        return true;
    }

    public final void copyFcmToken() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String token = AppPreference.get(this).getFCMToken();
            ClipData clip = ClipData.newPlainText("fcm_id", token);
            // The toast shows the full token text, so the user can see what was copied.
            if (clipboard != null && clip != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied: " + token, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so it reaches the caller instead of being
            // silently ignored.
            throw new RuntimeException(e);
        }
    }
}
