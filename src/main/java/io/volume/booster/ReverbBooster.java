/*
 * Wraps a preset reverb effect on one audio session. The chosen preset number is kept as the
 * current boost value, and setEnabled copies the flag into the shared base state.
 */
package io.volume.booster;

import android.media.audiofx.PresetReverb;

public class ReverbBooster extends BaseBooster {

    public PresetReverb reverb;

    public ReverbBooster(int audioSessionId) {
        super(audioSessionId);
        reverb = new PresetReverb(1,audioSessionId);
    }

    public void applyPreset(short preset) {
        // The preset number goes into the shared boost field, so getCurrentBoostValue reports the
        // last preset applied.
        currentBoostValue = preset;
        reverb.setPreset(preset);
    }

    @Override
    public boolean setEnabled(boolean enable) {
        if (reverb != null) {
            isEnabled = enable;
            reverb.setEnabled(enable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void release() {
        reverb.release();
    }
}
