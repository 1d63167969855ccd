/*
 * Shows the music stream volume as a seek bar with a percent readout, a device name and a mute
 * icon, and writes the chosen volume back through VolumeController. initView inflates the layout,
 * reads the seek bar maximum and the device volume range, then places the thumb. Later progress
 * changes refresh the icon, the percent text and its color band. Within this class, the stream
 * volume is set only on touch release or by setVolumeFollowPercent. An optional
 * SeekBarChangeListener gets every progress, start and stop event, and all conversions depend on
 * seekBarMax and maxVolume being set first.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.theme.model.Theme;
import com.lanrilor.equalizer.musicplayer.view.model.VolumePress;

public class BoostVolume extends ConstraintLayout implements SeekBar.OnSeekBarChangeListener {

    public CustomTextView deviceNameText;
    public TextView title;
    public CustomTextView valueText;
    public CustomTextView percentText;
    public SeekBar volumeSeekBar;
    public ImageView volumeIcon;
    /**
     * Highest device volume for the music stream, read in initView; setMaxVolume overrides it and
     * so changes every conversion below.
     */
    public int maxVolume;
    /**
     * Copied once from the seek bar in initView; if the bar's max changes later without updating
     * this, every conversion is off.
     */
    public int seekBarMax;
    public SeekBarChangeListener listener;
    public VolumeController volumeController;
    public Vibrator vibrator;
    public View root;
    /**
     * Last color band applied (60, 80 or 100); -1 makes the first call always set a color.
     */
    public int colorLevel = -1;

    /**
     * Both icon fields are replaced by setTheme and read on each progress change.
     */
    public int iconVolume = R.drawable.view_volume_ic_volume;
    public int iconVolumeMute = R.drawable.fragment_home_ic_volume_mute;

    public BoostVolume(Context context) {
        super(context);
        initView(context, null);
    }

    public BoostVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BoostVolume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_volume, this);
        deviceNameText = view.findViewById(R.id.view_volume_tv_device_name);
        title = view.findViewById(R.id.view_volume_tv_title);
        valueText = view.findViewById(R.id.view_volume_tv_value);
        percentText = view.findViewById(R.id.view_volume_tv_percent);
        volumeSeekBar = view.findViewById(R.id.view_volume_sb_volume);
        volumeIcon = view.findViewById(R.id.view_volume_iv_volume);
        root = view.findViewById(R.id.view_volume_root);
        volumeSeekBar.setOnSeekBarChangeListener(this);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Both seekBarMax and maxVolume must be set before percentToProgress below, which
        // multiplies by one and divides by the other; a zero maxVolume would throw
        // ArithmeticException.
        seekBarMax = volumeSeekBar.getMax();
        volumeController = new VolumeController(getContext());
        int currentVolume = volumeController.getCurrentVolume();
        maxVolume = volumeController.getMaxVolume();
        // Converts a device volume to bar progress: with max volume 15 and bar max 100, volume 6
        // gives 6 * 100 / 15 = 40.
        int seekBarCurrentVolume = percentToProgress(currentVolume);
        // The listener is already attached, so a changed progress here runs onProgressChanged,
        // which sets the icon and the color band.
        volumeSeekBar.setProgress(seekBarCurrentVolume);
        valueText.setText(String.valueOf(volumeToPercent(seekBarCurrentVolume)));
    }

    public void setTvDeviceName(String name) {
        deviceNameText.setText(name);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The outside listener is told before the view updates itself, and it gets raw progress,
        // not percent.
        if (listener != null) {
            listener.onProgressChanged(progress, fromUser);
        }
        // Zero progress is the only case that shows the mute icon.
        if (progress == 0) {
            volumeIcon.setImageResource(iconVolumeMute);
        } else {
            volumeIcon.setImageResource(iconVolume);
        }
        int percentVolume = volumeToPercent(progress);
        valueText.setText(String.valueOf(percentVolume));
        //set color
        setColorTextView(percentVolume);
    }

    /**
     * Maps percent to three bands: up to 60 is mint, 61 to 80 is orange, above 80 is coral. The
     * colorLevel check skips recoloring while the band stays the same, so dragging within one band
     * sets no colors.
     */
    private void setColorTextView(int percent) {
        if (percent <= 60) {
            if (colorLevel == 60) return;
            colorLevel = 60;
            valueText.setTextColor(getResources().getColor(R.color.mint));
            percentText.setTextColor(getResources().getColor(R.color.mint));
        } else if (percent <= 80) {
            if (colorLevel == 80) return;
            colorLevel = 80;
            valueText.setTextColor(getResources().getColor(R.color.orange));
            percentText.setTextColor(getResources().getColor(R.color.orange));
        } else {
            if (colorLevel == 100) return;
            colorLevel = 100;
            valueText.setTextColor(getResources().getColor(R.color.coral));
            percentText.setTextColor(getResources().getColor(R.color.coral));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar.getProgress());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The stream volume is written here on release, not on each progress step, so dragging
        // changes the readout without changing the sound until the finger lifts.
        volumeController.setVolume(AudioManager.STREAM_MUSIC, percentToVolume(seekBar.getProgress()));

        if (listener != null) {
            listener.onStopTrackingTouch(seekBar.getProgress());
        }

        // With vibration off, the release does not vibrate.
        if (!AppPreference.get(getContext()).isVibrator()) return;

        // releaseVibe clears the field, so the service is fetched again before the 10 ms pulse.
        if (vibrator != null) {
            vibrator.vibrate(10);
        } else {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(10);
        }
    }

    /**
     * Goes through the truncated percent: with maxVolume 15 and seekBarMax 100, progress 67 gives
     * 67 percent, then 0.15 * 67 = 10.05, which rounds to 10.
     */
    public final int percentToVolume(int seekBarProgress) {
        return (int) Math.round(((double) maxVolume / (double) seekBarMax) * volumeToPercent(seekBarProgress));
    }

    /**
     * Truncates toward zero: progress 33 on a bar of 70 gives 3300 / 70 = 47.14, which becomes 47.
     */
    public final int volumeToPercent(int progress) {
        return (int) (progress * 100f / (float) seekBarMax);
    }

    /**
     * Integer division truncates, so a device volume maps to the bar step at or below its exact
     * position.
     */
    public final int percentToProgress(int current) {
        return current * seekBarMax / maxVolume;
    }

    /**
     * Takes a device volume, not a percent.
     */
    public void updateProgress(int volume) {
        int progress = percentToProgress(volume);
        volumeSeekBar.setProgress(progress);
    }

    public void updateProgressByVolumePercent(int percent) {
        // With a bar max of 100, 50 percent gives progress 50; fractional results truncate.
        int progress = (int) (percent / 100f * seekBarMax);
        volumeSeekBar.setProgress(progress);
    }

    public void setVolumeFollowPercent(int percent) {
        // Integer math: with maxVolume 15, 33 percent gives 495 / 100 = 4.
        int volumeValue = maxVolume * percent / 100;
        VolumePress volumePress = new VolumePress(percent, volumeValue);
        // Stores the percent and volume pair as JSON in preferences before the stream volume is
        // changed.
        AppPreference.get(getContext()).setVolumePress(new Gson().toJson(volumePress));
        volumeController.setVolume(AudioManager.STREAM_MUSIC, volumeValue);
        // Moving the bar from code runs onProgressChanged for the display but not
        // onStopTrackingTouch, so the volume is not written a second time.
        updateProgressByVolumePercent(percent);
    }

    /**
     * Stops any vibration and drops the reference; onStopTrackingTouch fetches a new one when it
     * next needs to vibrate.
     */
    public void releaseVibe() {
        vibrator.cancel();
        vibrator = null;
    }

    public void setTheme(Theme theme) {
        volumeSeekBar.setThumb(ContextCompat.getDrawable(getContext(), theme.getThumbSeekBarVolume()));
        volumeSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), theme.getProgressSeekbarVolume()));
        root.setBackground(ContextCompat.getDrawable(getContext(), theme.getBackgroundVolume()));
        deviceNameText.setTextColor(getResources().getColor(theme.getPrimaryText()));
        title.setTextColor(getResources().getColor(theme.getSubText()));

        // The themed icons are kept so later progress changes use them.
        iconVolumeMute = theme.getIconVolumeMute();
        iconVolume = theme.getIconVolume();

        // Shows the right icon now, because onProgressChanged only runs when the progress moves.
        if (volumeSeekBar.getProgress() == 0) {
            volumeIcon.setImageResource(iconVolumeMute);
        } else {
            volumeIcon.setImageResource(iconVolume);
        }
    }

    /**
     * Every callback carries raw seek bar progress in the range 0 to seekBarMax.
     */
    public interface SeekBarChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch(int startPoint);

        void onStopTrackingTouch(int endPoint);
    }
}
