/*
 * Callbacks for equalizer clicks, on/off toggles and slider changes.
 */
package com.elralio.volumeboost.modern.helper;

public interface OnEqualizerClickListener {
    void onClickEqualizer();

    void onEnableEqualizer(boolean isOpen);

    void onSeekBarEqualizerChange();
}
