/*
 * Watches the 130hz bar: each progress change relabels the preset button as custom and saves all
 * five bars as the Custom preset. Releasing the thumb notifies FloatingCenter's equalizer listener
 * when one exists.
 */
package com.elralio.volumeboost.modern.soundassistant;

import android.widget.SeekBar;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.R;

public class Band130hzListener extends SetupViewEqualizerNew.SeekBarListenerBase {
    public final SetupViewEqualizerNew setupView;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress calls made by code also reach this handler, and
        // any exception thrown is swallowed.
        try {
            // Any band change switches to the custom preset
            setupView.presetButton.setText(setupView.context.getString(R.string.eq_custom));
            setupView.saveCustomPreset("Custom");
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (FloatingCenter.get() != null && FloatingCenter.get().getEqualizerListener() != null) {
            FloatingCenter.get().getEqualizerListener().onSeekBarEqualizerChange();
        }
    }

    public Band130hzListener(SetupViewEqualizerNew setupView) {
        setupView.super();
        this.setupView = setupView;
    }
}
