/*
 * Drives a floating panel of six sound-mode items, each an icon and a label, whose clicks call one
 * setter per mode. Each setter first requires Do Not Disturb policy access, then stamps
 * lastChangeTime and moves the highlight from the item of the current mode to the new one. It then
 * stores the mode's int value under "mode_sound_selected" and, for every mode except DEFAULT,
 * calls a CommonBoostAudio enable method. The field mode is the shared state that updateModeViews
 * reads to know which item to clear. updateValueMode replays the stored mode, and
 * setChangeVolDefault falls back to DEFAULT unless a mode was set within the last 500 ms.
 */
package com.elralio.volumeboost.modern.soundassistant;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.helper.Utils;
import com.lib.puma.modeoption.ModeControlActivity;
import com.lib.volume.boostcommon.CommonBoostAudio;
import com.lib.volume.boostcommon.mode.ModeAudioManager;
import com.lib.volume.boostcommon.mode.ModeSelect;
import com.lib.volume.boostcommon.pref.CommonsPref;

public class SetupViewMode {

	public Context context;
	public ModeAudioManager audioManager;

	/**
	 * Mode whose item is currently highlighted; updateModeViews clears this item before
	 * highlighting the next and then overwrites it.
	 */
	public ModeSelect mode;
	/**
	 * Millisecond timestamp of the last mode change; starting at 0 means the first
	 * setChangeVolDefault call always passes its 500 ms check.
	 */
	public long lastChangeTime;

	public TextView silentText;
	public ImageView silentIcon;

	public TextView meetingText;
	public ImageView meetingIcon;

	public TextView sleepText;
	public ImageView sleepIcon;

	public TextView outdoorText;
	public ImageView outdoorIcon;

	public TextView musicText;
	public ImageView musicIcon;

	public TextView customText;
	public ImageView customIcon;
	public ViewGroup customLayout;

	public CustomModeListener customModeListener;

	/**
	 * Fetched here but refetched in isPolicyAccessGranted if it is null.
	 */
	public NotificationManager notificationManager;

	public SetupViewMode(@NonNull final Context context, @NonNull final View floatingView,
						 @NonNull ModeAudioManager audioManager) {
		// Starting at DEFAULT means the first updateModeViews call clears the custom item, which
		// DEFAULT maps to.
		this.mode = ModeSelect.DEFAULT;
		this.lastChangeTime = 0;
		this.context = context;
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.audioManager = audioManager;

		// Bind all views
		silentText = floatingView.findViewById(R.id.tv_floating_silent);
		silentIcon = floatingView.findViewById(R.id.iv_floating_silent);

		meetingText = floatingView.findViewById(R.id.tv_floating_meeting);
		meetingIcon = floatingView.findViewById(R.id.iv_floating_meeting);

		sleepText = floatingView.findViewById(R.id.tv_floating_sleep);
		sleepIcon = floatingView.findViewById(R.id.iv_floating_sleep);

		outdoorText = floatingView.findViewById(R.id.tv_floating_outdoor);
		outdoorIcon = floatingView.findViewById(R.id.iv_floating_outdoor);

		musicText = floatingView.findViewById(R.id.tv_floating_music);
		musicIcon = floatingView.findViewById(R.id.iv_floating_music);

		customText = floatingView.findViewById(R.id.tv_floating_custom);
		customIcon = floatingView.findViewById(R.id.iv_floating_custom);
		customLayout = floatingView.findViewById(R.id.layout_floating_custom);

		// Setup View
		bindCustomClick(floatingView);
		bindMusicClick(floatingView);
		bindOutdoorClick(floatingView);
		bindSleepClick(floatingView);
		bindMeetingClick(floatingView);
		bindSilentClick(floatingView);

		// INVISIBLE rather than GONE keeps the custom item's space in the layout when the mode
		// control screen is absent.
		if (isModeControlAvailable()) {
			customLayout.setVisibility(View.VISIBLE);
		} else {
			customLayout.setVisibility(View.INVISIBLE);
		}
	}

	public final void setSleepMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		// Must run before the preference write so that mode still names the old item to clear.
		updateModeViews(mode, ModeSelect.SLEEP);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.SLEEP.getValue());

		CommonBoostAudio.enableSleep();
	}

	public final void setMeetingMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		updateModeViews(mode, ModeSelect.MEETING);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.MEETING.getValue());

		CommonBoostAudio.enableVibration();
	}

	public final void setOutdoorMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		updateModeViews(mode, ModeSelect.OUTDOOR);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.OUTDOOR.getValue());

		CommonBoostAudio.enableMessage();
	}

	/**
	 * The selected state lets a selector drawable on the icon show its chosen look, and the label
	 * turns blue.
	 */
	public final void highlightModeItem(ImageView icon, TextView title) {
		icon.setSelected(true);
		title.setTextColor(ContextCompat.getColor(context, R.color.blue_3_60));
	}

	// Loads the mode control screen's class to check that it is present
	public final boolean isModeControlAvailable() {
		// The lookup is by string so that a missing class becomes a false result instead of a
		// failure at link time.
		try {
			Class.forName("com.lib.puma.modeoption.ModeControlActivity");
			return true;
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public final void setDefaultMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		updateModeViews(mode, ModeSelect.DEFAULT);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
	}

	public final void setMusicMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		updateModeViews(mode, ModeSelect.MUSIC);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.MUSIC.getValue());

		CommonBoostAudio.enableMusic();
	}

	/**
	 * The old item is cleared before the new one is lit, so when lastMode equals currentMode (say
	 * MUSIC to MUSIC) the item ends highlighted, not cleared.
	 */
	public final void updateModeViews(ModeSelect lastMode, ModeSelect currentMode) {

		switch (lastMode) {
			case DEFAULT:
				unhighlightModeItem(customIcon, customText);
				break;
			case MUSIC:
				unhighlightModeItem(musicIcon, musicText);
				break;
			case OUTDOOR:
				unhighlightModeItem(outdoorIcon, outdoorText);
				break;
			case SLEEP:
				unhighlightModeItem(sleepIcon, sleepText);
				break;
			case MEETING:
				unhighlightModeItem(meetingIcon, meetingText);
				break;
			case SLIENT:
				unhighlightModeItem(silentIcon, silentText);
				break;
		}

		switch (currentMode) {
			// DEFAULT has no item of its own, so the custom item stands for it.
			case DEFAULT:
				highlightModeItem(customIcon, customText);
				break;
			case MUSIC:
				highlightModeItem(musicIcon, musicText);
				break;
			case OUTDOOR:
				highlightModeItem(outdoorIcon, outdoorText);
				break;
			case SLEEP:
				highlightModeItem(sleepIcon, sleepText);
				break;
			case MEETING:
				highlightModeItem(meetingIcon, meetingText);
				break;
			case SLIENT:
				highlightModeItem(silentIcon, silentText);
				break;
		}

		mode = currentMode;
	}

	public final void openModeControl() {
		if (isModeControlAvailable()) {
			Intent intent = new Intent(context, ModeControlActivity.class);
			// The screen always opens on DEFAULT's value, whichever mode was showing, and
			// "is_hide_bg_slider" is passed as true.
			intent.putExtra("key_type_mode", ModeSelect.DEFAULT.getValue());
			intent.putExtra("is_hide_bg_slider", true);
			// A new task flag is required when starting an activity from a Context that is not an
			// Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public final void unhighlightModeItem(ImageView icon, TextView title) {
		icon.setSelected(false);
		title.setTextColor(ContextCompat.getColor(context, R.color.light_1));
	}

	public final void setSilentMode() {
		if (!isPolicyAccessGranted()) {
			return;
		}

		updateLastChangeTime();

		updateModeViews(mode, ModeSelect.SLIENT);
		CommonsPref.get(context).putInt("mode_sound_selected", ModeSelect.SLIENT.getValue());

		// Calls the same audio method as setSleepMode.
		CommonBoostAudio.enableSleep();
	}

	public final boolean isFloatingServiceRunning() {
		return Utils.isServiceRunning(context, FloatingSoundAssistant.class);
	}

	/**
	 * On denial this method has side effects: it opens the policy access settings, stops the
	 * floating service if it is running and shows a toast, so callers should just return on false.
	 */
	public boolean isPolicyAccessGranted() {
		// Notification policy access only exists from API 23, so older devices are treated as
		// granted.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}

		try {
			if (notificationManager == null) {
				notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			}

			if (null != notificationManager && notificationManager.isNotificationPolicyAccessGranted()) {
				return true;
			}

			Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);

			// The floating panel's service is stopped so the settings screen is not covered while
			// the user grants access.
			if (isFloatingServiceRunning()) {
				context.stopService(new Intent(context, FloatingSoundAssistant.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}

			Toast.makeText(context, "Please grant permission Do Not Disturb", Toast.LENGTH_LONG).show();

			return false;
		} catch (Exception e) {
			Toast.makeText(context, "Please grant permission Do Not Disturb", Toast.LENGTH_LONG).show();
			return false;
		}
	}

	public final void updateLastChangeTime() {
		lastChangeTime = System.currentTimeMillis();
	}

	/**
	 * Ignores calls within 500 ms of a mode change: a mode set at t=1000 makes a call at t=1300
	 * (difference 300) return, while one at t=1600 (difference 600) resets to DEFAULT.
	 */
	public void setChangeVolDefault() {
		long timeNow = System.currentTimeMillis();
		if (timeNow - lastChangeTime < 500) {
			return;
		}

		setDefaultMode();
	}

	public final void bindCustomClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_custom).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without access the listener is still notified, but the mode stays and the
				// control screen is not opened.
				if (!isPolicyAccessGranted()) {
					if (SetupViewMode.this.customModeListener != null) {
						SetupViewMode.this.customModeListener.onClickCustomMode();
					}
					return;
				}

				// DEFAULT is set before the listener runs and before the control screen opens, so
				// both see the custom item already highlighted.
				setDefaultMode();
				if (SetupViewMode.this.customModeListener != null) {
					SetupViewMode.this.customModeListener.onClickCustomMode();
				}

				openModeControl();
			}
		});
	}

	public final void bindMusicClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_music).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setMusicMode();
			}
		});
	}

	public final void bindOutdoorClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_outdoor).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setOutdoorMode();
			}
		});
	}

	public final void bindSleepClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_sleep).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This check runs before the setter, which repeats it; on denial the settings
				// screen and toast come from this first call.
				if (!isPolicyAccessGranted()) {
					return;
				}

				setSleepMode();
			}
		});
	}

	public final void bindMeetingClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_meeting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isPolicyAccessGranted()) {
					return;
				}

				setMeetingMode();
			}
		});
	}

	public final void bindSilentClick(@NonNull View floatingView) {
		floatingView.findViewById(R.id.layout_floating_silent).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isPolicyAccessGranted()) {
					return;
				}

				setSilentMode();
			}
		});
	}

	/**
	 * Reads the stored mode, using DEFAULT's value when nothing was saved yet, and reapplies it
	 * through the matching setter so the highlight and audio state agree with it.
	 */
	public void updateValueMode() {
		int modeSelect = CommonsPref.get(context).getInt("mode_sound_selected", ModeSelect.DEFAULT.getValue());
		ModeSelect modeType = ModeSelect.getMode(modeSelect);
		// Stamped before the switch so a setChangeVolDefault arriving right after the restore is
		// ignored even if the setter returns early for lack of access.
		lastChangeTime = System.currentTimeMillis();

		switch (modeType) {
			case DEFAULT:
				setDefaultMode();
				break;
			case MUSIC:
				setMusicMode();
				break;
			case MEETING:
				setMeetingMode();
				break;
			case SLEEP:
				setSleepMode();
				break;
			case SLIENT:
				setSilentMode();
				break;
			case OUTDOOR:
				setOutdoorMode();
				break;
		}
	}

	public void setOnCustomModeListener(CustomModeListener customModeListener) {
		this.customModeListener = customModeListener;
	}

	/**
	 * Called when the custom item is clicked, whether or not policy access is granted.
	 */
	public interface CustomModeListener {
		void onClickCustomMode();
	}
}
