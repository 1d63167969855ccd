/*
 * Shows six sound-mode tiles, highlights the chosen one, stores its value under
 * "mode_sound_selected" and applies the matching CommonBoostAudio call. onCreate reads the extras
 * and then builds the views. The last step of that build asks PermissionVolume for the volume
 * policy: when it is granted, the stored mode is reapplied; when it is not, a dialog offers the
 * settings intent under request code 1234. Tile clicks pass through the same permission check
 * before a mode is applied and ModeControlActivity is opened for a result. currentMode records
 * which tile is highlighted, and every highlight change goes through switchMode so that this
 * record stays in step with the views.
 */
package com.lib.puma.modeoption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lib.puma.modeoption.base.ModeBaseActivity;
import com.lib.volume.boostcommon.CommonBoostAudio;
import com.lib.volume.boostcommon.PermissionVolume;
import com.lib.volume.boostcommon.dialog.CommonDialog;
import com.lib.volume.boostcommon.mode.ModeSelect;
import com.lib.volume.boostcommon.pref.CommonsPref;

public class ModeActivity extends ModeBaseActivity implements View.OnClickListener {

    public TextView labelMeeting, labelSleep, labelOutdoor, labelDefault, labelSilent, labelMusic;
    public ImageView iconMeeting, iconSleep, iconOutdoor, iconDefault, iconSilent, iconMusic, backButton, iconSetting;
    public LinearLayout layoutMeeting, layoutSleep, layoutOutdoor, layoutDefault, layoutSilent, layoutMusic;
    /**
     * Holds the "setting" extra, which bindSettingButton casts to a Class; null hides the settings
     * icon.
     */
    public Object settingExtra;
    public PermissionVolume permissionVolume;
    public boolean hideBgSlider;
    /**
     * Starts at DEFAULT, so the first switchMode call deselects the default tile even if nothing
     * was highlighted yet.
     */
    public ModeSelect currentMode = ModeSelect.DEFAULT;
    public CommonDialog dialog;

    /**
     * hideBgSlider is read back by loadExtras and forwarded to ModeControlActivity on every tile
     * click.
     */
    public static void startModeActivity(Context context, Class settingClass, boolean hideBgSlider) {
        final Intent starter = new Intent(context, ModeActivity.class);
        starter.putExtra("setting", settingClass);
        starter.putExtra("is_hide_bg_slider", hideBgSlider);
        context.startActivity(starter);
    }

    /**
     * Without the hide flag, loadExtras falls back to false.
     */
    public static void startModeActivity(Context context, Class settingClass) {
        final Intent starter = new Intent(context, ModeActivity.class);
        starter.putExtra("setting", settingClass);
        context.startActivity(starter);
    }

    @Override
    public int onLayout() {
        return R.layout.activity_mode;
    }

    @Override
    public void initToolbar() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because bindSettingButton reads settingExtra to decide
        // whether the settings icon is shown.
        loadExtras();
        initViews();
    }

    public final void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, settingExtra stays null and hideBgSlider stays false.
        if (bundle != null) {
            settingExtra = bundle.get("setting");
            hideBgSlider = bundle.getBoolean("is_hide_bg_slider", false);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying the result flag as true resets the highlight to default; any
        // other intent changes nothing.
        boolean isDefaultMode = intent.getBooleanExtra(TypeMode.KEY_RESULT_INTENT, false);
        if (isDefaultMode) {
            selectDefaultMode();
        }
    }

    /**
     * Deselect runs before select, so when fromMode equals toMode the tile still ends up
     * highlighted.
     */
    public final void switchMode(ModeSelect fromMode, ModeSelect toMode) {
        // Deselect the current mode
        deselectMode(fromMode);

        // Select the new mode
        selectMode(toMode);

        // Update the current mode
        currentMode = toMode;
    }

    private void deselectMode(ModeSelect mode) {
        switch (mode) {
            case DEFAULT:
                deselectItem(iconDefault, labelDefault, layoutDefault);
                break;
            case MUSIC:
                deselectItem(iconMusic, labelMusic, layoutMusic);
                break;
            case OUTDOOR:
                deselectItem(iconOutdoor, labelOutdoor, layoutOutdoor);
                break;
            case SLEEP:
                deselectItem(iconSleep, labelSleep, layoutSleep);
                break;
            case MEETING:
                deselectItem(iconMeeting, labelMeeting, layoutMeeting);
                break;
            case SLIENT:
                deselectItem(iconSilent, labelSilent, layoutSilent);
                break;
        }
    }

    private void selectMode(ModeSelect mode) {
        switch (mode) {
            case DEFAULT:
                selectItem(iconDefault, labelDefault, layoutDefault);
                break;
            case MUSIC:
                selectItem(iconMusic, labelMusic, layoutMusic);
                break;
            case OUTDOOR:
                selectItem(iconOutdoor, labelOutdoor, layoutOutdoor);
                break;
            case SLEEP:
                selectItem(iconSleep, labelSleep, layoutSleep);
                break;
            case MEETING:
                selectItem(iconMeeting, labelMeeting, layoutMeeting);
                break;
            case SLIENT:
                selectItem(iconSilent, labelSilent, layoutSilent);
                break;
        }
    }

    /**
     * Resets the icon's selected state, the label colour and the tile background to their normal
     * resources; selectItem applies the selected ones.
     */
    public final void deselectItem(ImageView icon, TextView label, ViewGroup layout) {
        icon.setSelected(false);
        label.setTextColor(ContextCompat.getColor(this, R.color.mode_text_item_normal));
        layout.setBackgroundResource(R.drawable.mode_bg_item_normal);
    }

    public final void selectItem(ImageView icon, TextView label, ViewGroup layout) {
        icon.setSelected(true);
        label.setTextColor(ContextCompat.getColor(this, R.color.mode_text_item_selected));
        layout.setBackgroundResource(R.drawable.mode_bg_item_selected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from ModeControlActivity reset to default only on RESULT_OK with the flag set;
        // otherwise the mode chosen on click stays.
        if (requestCode == TypeMode.KEY_CODE_RESULT) {
            if (resultCode == RESULT_OK) {
                boolean isDefaultMode = data.getBooleanExtra(TypeMode.KEY_RESULT_INTENT, false);
                if (isDefaultMode) {
                    selectDefaultMode();
                }
            }
        } else if (requestCode == 1234 && permissionVolume.isPolicyVolumeGranted()) {
            restoreMode();
        }
    }

    public final void initViews() {
        // Created first because requestPolicyVolume and every tile click call into it.
        permissionVolume = new PermissionVolume(this);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        labelSilent = findViewById(R.id.tv_mode_silent);
        iconSilent = findViewById(R.id.iv_mode_silent);
        labelMeeting = findViewById(R.id.tv_mode_meeting);
        labelSleep = findViewById(R.id.tv_mode_sleep);
        iconSleep = findViewById(R.id.iv_mode_sleep);
        labelOutdoor = findViewById(R.id.tv_mode_outdoor);
        iconOutdoor = findViewById(R.id.iv_mode_outdoor);
        labelMusic = findViewById(R.id.tv_mode_music);
        iconMusic = findViewById(R.id.iv_mode_music);
        labelDefault = findViewById(R.id.tv_mode_default);
        iconDefault = findViewById(R.id.iv_mode_default);
        backButton = findViewById(R.id.view_toolbar_back);
        iconMeeting = findViewById(R.id.iv_mode_meeting);
        iconSetting = findViewById(R.id.iv_mode_setting);
        layoutDefault = findViewById(R.id.layout_mode_default);
        layoutSilent = findViewById(R.id.layout_mode_silent);
        layoutMeeting = findViewById(R.id.layout_mode_meeting);
        layoutSleep = findViewById(R.id.layout_mode_sleep);
        layoutOutdoor = findViewById(R.id.layout_mode_outdoor);
        layoutMusic = findViewById(R.id.layout_mode_music);
        titleToolbar.setText(R.string.mode_title);
        bindSettingButton();
        bindBackButton();
        bindClickListeners();
        // Runs last because its grant callback calls restoreMode, which needs every tile view to
        // be bound.
        requestPolicyVolume();
    }

    public final void bindBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModeActivity.this.finish();
            }
        });
    }

    public void bindSettingButton() {
        // The settings icon is hidden rather than left without a click handler when no settings
        // class was passed.
        if (settingExtra == null) {
            iconSetting.setVisibility(View.GONE);
        } else {
            iconSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModeActivity.this.startActivity(new Intent(ModeActivity.this, (Class) ModeActivity.this.settingExtra));
                }
            });
        }
    }

    public final void bindClickListeners() {
        findViewById(R.id.layout_mode_sleep).setOnClickListener(this);
        findViewById(R.id.layout_mode_outdoor).setOnClickListener(this);
        findViewById(R.id.layout_mode_music).setOnClickListener(this);
        findViewById(R.id.layout_mode_default).setOnClickListener(this);
        findViewById(R.id.layout_mode_silent).setOnClickListener(this);
        findViewById(R.id.layout_mode_meeting).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Captured as final so the permission callback, which may run later, can pass it to
        // handleModeClick.
        final int id = view.getId();
        // Each click re-checks the policy; the mode is applied only from permissionGrant,
        // otherwise the dialog is shown and the tap is dropped.
        permissionVolume.showPolicyVolume(new PermissionVolume.DoShowDisturbSilent() {
            @Override
            public void openIntentSetting(final Intent iEnableDontDisturb) {
                showDisturbDialog(new CommonDialog.CommonOnDialogClick() {
                    @Override
                    public void onClick() {
                        try {
                            // Launching the settings screen can throw, so it is caught and printed
                            // instead of crashing the activity.
                            ModeActivity.this.startActivityForResult(iEnableDontDisturb, 1234);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }

            public void permissionGrant() {
                ModeActivity.this.handleModeClick(id);
            }
        });
    }

    public final void showDisturbDialog(CommonDialog.CommonOnDialogClick onDialogClick) {
        // The dialog cannot be dismissed by tapping outside; it is kept in a field so onDestroy
        // can close it.
        dialog = (new CommonDialog(this)).setNegativeButton(true).setCancelAbleDialog(false).setTitle(
                this.getString(R.string.mode_dialog_disturb_title)).setDes(
                this.getString(R.string.mode_dialog_disturb_des)).setTextNegative(
                this.getString(android.R.string.cancel)).setTextPositive(this.getString(
                android.R.string.ok)).setOnClickListener(onDialogClick);
        dialog.show(false);
    }

    /**
     * The mode is highlighted, stored and applied before ModeControlActivity opens, so the choice
     * holds even if that screen returns no result. An id matching no tile starts nothing.
     */
    public final void handleModeClick(int id) {
        Intent intent = new Intent(this, ModeControlActivity.class);
        if (id == R.id.layout_mode_silent) {
            selectSilentMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.SLIENT.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        } else if (id == R.id.layout_mode_meeting) {
            selectMeetingMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.MEETING.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        } else if (id == R.id.layout_mode_sleep) {
            selectSleepMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.SLEEP.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        } else if (id == R.id.layout_mode_outdoor) {
            selectOutdoorMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.OUTDOOR.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        } else if (id == R.id.layout_mode_music) {
            selectMusicMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.MUSIC.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        } else if (id == R.id.layout_mode_default) {
            selectDefaultMode();
            intent.putExtra(TypeMode.KEY_TYPE_MODE, ModeSelect.DEFAULT.getValue());
            intent.putExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, hideBgSlider);
            startActivityForResult(intent, TypeMode.KEY_CODE_RESULT);
        }
    }


    public final void selectDefaultMode() {
        switchMode(currentMode, ModeSelect.DEFAULT);
        // Default only stores the value; unlike the other modes, it makes no CommonBoostAudio
        // call.
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
    }

    public final void selectSilentMode() {
        switchMode(currentMode, ModeSelect.SLIENT);
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.SLIENT.getValue());
        // Silent and sleep both call enableSleep, so they differ here only in the stored value and
        // the highlighted tile.
        CommonBoostAudio.enableSleep();
    }

    public final void selectMeetingMode() {
        switchMode(currentMode, ModeSelect.MEETING);
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.MEETING.getValue());
        CommonBoostAudio.enableVibration();
    }

    public final void selectSleepMode() {
        switchMode(currentMode, ModeSelect.SLEEP);
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.SLEEP.getValue());
        CommonBoostAudio.enableSleep();
    }

    public final void selectOutdoorMode() {
        switchMode(currentMode, ModeSelect.OUTDOOR);
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.OUTDOOR.getValue());
        CommonBoostAudio.enableMessage();
    }

    public final void selectMusicMode() {
        switchMode(currentMode, ModeSelect.MUSIC);
        CommonsPref.get(this).putInt("mode_sound_selected", ModeSelect.MUSIC.getValue());
        CommonBoostAudio.enableMusic();
    }

    @Override
    public void onStart() {
        super.onStart();
        // "mode_open" is true only between onStart and onStop.
        CommonsPref.get(this).putBoolean("mode_open", true);
    }

    @Override
    public void onStop() {
        super.onStop();
        CommonsPref.get(this).putBoolean("mode_open", false);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public final void restoreMode() {
        // A missing key gives DEFAULT. Each select method rewrites the same value and reapplies
        // its audio call; for example, a stored MUSIC value highlights the music tile and calls
        // enableMusic.
        int mode = CommonsPref.get(this).getInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
        ModeSelect modeSelect = ModeSelect.getMode(mode);
        switch (modeSelect) {
            case DEFAULT:
                selectDefaultMode();
                return;
            case MUSIC:
                selectMusicMode();
                return;
            case OUTDOOR:
                selectOutdoorMode();
                return;
            case SLEEP:
                selectSleepMode();
                return;
            case MEETING:
                selectMeetingMode();
                return;
            case SLIENT:
                selectSilentMode();
                return;
        }

    }

    public final void requestPolicyVolume() {
        // Uses the same permission flow as onClick, but on grant it reapplies the stored mode
        // instead of handling a tap.
        permissionVolume.showPolicyVolume(new PermissionVolume.DoShowDisturbSilent() {
            @Override
            public void openIntentSetting(final Intent iEnableDontDisturb) {
                showDisturbDialog(new CommonDialog.CommonOnDialogClick() {
                    @Override
                    public void onClick() {
                        try {
                            ModeActivity.this.startActivityForResult(iEnableDontDisturb, 1234);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }

            public void permissionGrant() {
                ModeActivity.this.restoreMode();
            }
        });
    }
}
