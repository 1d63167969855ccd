/*
 * Shows six sliders, one per audio stream, and writes a stream's level through ModeAudioManager
 * when the user releases its slider, then plays a short preview for that stream. onCreate finds
 * the views and sets each slider's range and position from the manager. It then titles the screen
 * from the mode number in the launching intent and registers a receiver for the system
 * volume-change broadcast, so changes made elsewhere redraw the sliders. Any slider release or
 * outside change switches the title to the customized mode. On leaving, the launching intent is
 * returned with a flag telling whether any slider was released.
 */
package com.lib.puma.modeoption;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.puma.modeoption.base.ModeBaseActivity;
import com.lib.volume.boostcommon.mode.AudioMode;
import com.lib.volume.boostcommon.mode.ModeAudioManager;
import com.lib.volume.boostcommon.mode.ModeSelect;

public class ModeControlActivity extends ModeBaseActivity implements SeekBar.OnSeekBarChangeListener {

    public ModeAudioManager audioManager;
    public SeekBar voiceCallSeekBar, phoneSeekBar, systemSeekBar, notifySeekBar, mediaSeekBar, alarmSeekBar;
    public View systemModeView, notificationModeView;
    /**
     * Set to true on every slider release and returned as the result extra; nothing here resets it
     * to false.
     */
    public boolean volumeChanged;
    public static final int DEFAULT_MODE = 0;
    public TextView modeTitleView;
    public ImageView modeIcon;
    public Ringtone ringtone;
    public MediaPlayer mediaPlayer;
    /**
     * Time in milliseconds of the last title switch made by setChangeVolDefault; starting at 0
     * lets the first broadcast switch at once.
     */
    public long lastChangeTime = 0;

    @Override
    public int onLayout() {
        return R.layout.activity_volume_control;
    }

    @Override
    public void initToolbar() {
    }

    public final void initViews() {
        audioManager = new ModeAudioManager(this);
        systemModeView = findViewById(R.id.view_mode_system);
        notificationModeView = findViewById(R.id.view_mode_notification);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        voiceCallSeekBar = findViewById(R.id.sb_voice_call);
        phoneSeekBar = findViewById(R.id.sb_phone);
        systemSeekBar = findViewById(R.id.sb_system);
        notifySeekBar = findViewById(R.id.sb_notify);
        mediaSeekBar = findViewById(R.id.sb_media);
        alarmSeekBar = findViewById(R.id.sb_alarm);
        modeTitleView = findViewById(R.id.tv_mode_title);
        modeIcon = findViewById(R.id.iv_mode_title);
        titleToolbar.setText(getString(R.string.mode_title));
        bindBackButton();
        // Each slider's range equals its stream's maximum, so a slider position is a stream level
        // one to one; with a maximum of 15, position 15 is full volume.
        alarmSeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_ALARM));
        mediaSeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_MUSIC));
        notifySeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_NOTIFICATION));
        phoneSeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_RING));
        systemSeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_SYSTEM));
        voiceCallSeekBar.setMax(audioManager.getStreamMax(AudioMode.STREAM_VOICE_CALL));
        refreshVolumes();
        alarmSeekBar.setOnSeekBarChangeListener(this);
        mediaSeekBar.setOnSeekBarChangeListener(this);
        notifySeekBar.setOnSeekBarChangeListener(this);
        phoneSeekBar.setOnSeekBarChangeListener(this);
        systemSeekBar.setOnSeekBarChangeListener(this);
        voiceCallSeekBar.setOnSeekBarChangeListener(this);

        // Runs after refreshVolumes because the silent and sleep cases call updateRingState, which
        // may set the system and notification sliders to 0; refreshing afterwards would undo that.
        applyModeFromIntent();
        checkHideBgSlider();
    }

    public final void bindBackButton() {
        findViewById(R.id.view_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result must be set before finish so the caller receives the changed flag.
                setResultIntent();
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Registered only after initViews, because the receiver calls refreshVolumes, which needs
        // the sliders to exist.
        registerSound();
    }

    @Override
    public void onDestroy() {
        unRegisterSound();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * A level is written only when the finger lifts, not on each progress step, so dragging causes
     * one write and one preview. System and voice call both preview the default sound for
     * TYPE_ALL.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        applyDefaultMode();
        volumeChanged = true;
        int viewId = seekBar.getId();
        if (viewId == R.id.sb_alarm) {
            audioManager.setStream(AudioMode.STREAM_ALARM, progress);
            playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        } else if (viewId == R.id.sb_media) {
            audioManager.setStream(AudioMode.STREAM_MUSIC, progress);
            playRingtone(null);
        } else if (viewId == R.id.sb_notify) {
            audioManager.setStream(AudioMode.STREAM_NOTIFICATION, progress);
            playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else if (viewId == R.id.sb_phone) {
            audioManager.setStream(AudioMode.STREAM_RING, progress);
            playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // After the ring level is written, the ringer mode is re-read so the system and
            // notification sliders follow it.
            updateRingState();
        } else if (viewId == R.id.sb_system) {
            audioManager.setStream(AudioMode.STREAM_SYSTEM, progress);
            playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL));
        } else if (viewId == R.id.sb_voice_call) {
            audioManager.setStream(AudioMode.STREAM_VOICE_CALL, progress);
            playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL));
        }
    }

    // A null uri plays the bundled sample through the media stream instead of a ringtone.
    public final void playRingtone(Uri uri) {
        // The old player is released before a new one is created, so at most one player is held at
        // a time.
        if (uri == null) {
            if (ringtone != null) {
                ringtone.stop();
            }
            if(mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(this, R.raw.congrats);
            mediaPlayer.start();
        } else {
            // If loading or playing fails, the error is printed and ignored; the previous ringtone
            // has already been stopped.
            try {
                if (ringtone != null) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(this, uri);
                ringtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the current level of every stream; it runs at start and on each volume broadcast.
     */
    public final void refreshVolumes() {
        alarmSeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_ALARM));
        mediaSeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_MUSIC));
        notifySeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_NOTIFICATION));
        phoneSeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_RING));
        systemSeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_SYSTEM));
        voiceCallSeekBar.setProgress(audioManager.getStream(AudioMode.STREAM_VOICE_CALL));
    }

    public final void checkHideBgSlider() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra(TypeMode.KEY_IS_HIDE_BG_SLIDER, false);
        }
    }


    /**
     * The launching intent is reused, so any extras it arrived with go back along with the flag;
     * RESULT_OK is set whether or not anything changed.
     */
    public final void setResultIntent() {
        Intent intent = getIntent();
        intent.putExtra(TypeMode.KEY_RESULT_INTENT, volumeChanged);
        setResult(Activity.RESULT_OK, intent);
    }


    /**
     * A missing intent or extra falls back to DEFAULT_MODE; ModeSelect.getMode turns the number
     * into the mode that picks the icon and title. The silent and sleep cases also update the
     * ringer-dependent sliders.
     */
    public final void applyModeFromIntent() {
        Intent receivedIntent = getIntent();
        int typeModeValue = DEFAULT_MODE;
        if (receivedIntent != null) {
            typeModeValue = receivedIntent.getIntExtra(TypeMode.KEY_TYPE_MODE, DEFAULT_MODE);
        }
        ModeSelect enumMode = ModeSelect.getMode(typeModeValue);
        switch (enumMode) {
            case MUSIC:
                applyMusicMode();
                break;
            case MEETING:
                applyMeetingMode();
                break;
            case OUTDOOR:
                applyOutdoorMode();
                break;
            case SLIENT:
                applySilentMode();
                updateRingState();
                break;
            case SLEEP:
                applySleepMode();
                updateRingState();
                break;
            default:
                applyDefaultMode();
                break;
        }
    }

    /**
     * Each apply method only swaps the header icon and the toolbar title; no stream level is
     * changed.
     */
    public final void applySilentMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_silent_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_silent);
    }

    public final void applyDefaultMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_default_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_customize);
    }

    public final void applyMusicMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_music_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_music);
    }

    public final void applySleepMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_sleep_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_sleep);
    }

    public final void applyMeetingMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_meeting_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_meeting);
    }

    public final void applyOutdoorMode() {
        modeIcon.setImageResource(R.drawable.mode_ic_outdoor_pr);
        TextView titleToolbar = findViewById(R.id.tv_toolbar_title);
        titleToolbar.setText(R.string.mode_outdoor);
    }


    /**
     * The broadcast also fires for this screen's own setStream calls, so a slider release is
     * followed by a refresh and a throttled title switch.
     */
    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshVolumes();
            setChangeVolDefault();
        }
    };

    public void registerSound() {
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
    }

    // Switches the title to the customized mode at most once every 500 ms.
    public void setChangeVolDefault() {
        // If a switch happened at 1000 ms, a broadcast at 1200 ms is skipped (200 < 500) and one
        // at 1600 ms switches again (600 ≥ 500).
        if ((System.currentTimeMillis() - lastChangeTime) >= 500) {
            lastChangeTime = System.currentTimeMillis();
            applyDefaultMode();
        }
    }

    public void unRegisterSound() {
        // unregisterReceiver throws if the receiver is not registered; that error is swallowed so
        // onDestroy still finishes.
        try {
            if (volumeReceiver != null)
                unregisterReceiver(volumeReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the screen.
        setResultIntent();
        super.onBackPressed();
    }


    // System and notification sliders are disabled while the ringer is silent or vibrating.
    public final void updateRingState() {
        int ringMode = audioManager.getRingMode();
        boolean isSilentOrVibrate = (ringMode == AudioManager.RINGER_MODE_SILENT ||
                ringMode == AudioManager.RINGER_MODE_VIBRATE);
        // A silent or vibrating ringer dims both rows to half opacity and shows 0 on their
        // sliders; otherwise each slider shows its stream's stored level.
        systemModeView.setAlpha(isSilentOrVibrate ? 0.5f : 1f);
        notificationModeView.setAlpha(isSilentOrVibrate ? 0.5f : 1f);
        systemSeekBar.setEnabled(!isSilentOrVibrate);
        notifySeekBar.setEnabled(!isSilentOrVibrate);
        systemSeekBar.setProgress(isSilentOrVibrate ? 0 : audioManager.getStream(AudioMode.STREAM_SYSTEM));
        notifySeekBar.setProgress(isSilentOrVibrate ? 0 : audioManager.getStream(AudioMode.STREAM_NOTIFICATION));
    }

    @Override
    public void onPause() {
        // Only the ringtone stops here; the media sample keeps playing until onStop.
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The media player is stopped but kept. It is released when the next media preview
        // starts or when the screen is destroyed.
        try {
            if (ringtone != null && ringtone.isPlaying()) {
                ringtone.stop();
            }
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
