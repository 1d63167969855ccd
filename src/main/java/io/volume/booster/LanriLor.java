package io.volume.booster;

import android.media.audiofx.LoudnessEnhancer;

/**
 * Volume booster works by adding more gain to the audio session.
 */

public class LanriLor extends BaseBooster {

    public static final int MIN_BOOST_VALUE = 0;

    public static final int MAX_BOOST_VALUE = 3000;

    /**
     * This is the limit that boost() checks. It starts at MAX_BOOST_VALUE and applyMaxBoostValue
     * can change it.
     */
    public int maxBoostValue;

    public LoudnessEnhancer loudnessEnhancer;

    public LanriLor(int audioSessionId) {
        super(audioSessionId);
        loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        maxBoostValue = MAX_BOOST_VALUE;
    }

    public boolean boost(int value) {
        if (loudnessEnhancer != null && value >= 0 && value <= maxBoostValue) {
            currentBoostValue = value;
            // Target gain is in millibels, so 3000 means +30 dB.
            loudnessEnhancer.setTargetGain(value);
            return true;
        } else {
            return false;
        }
    }

    /** Enable/disable boost effect
     * @param enable If true, enable this effect, otherwise disable this effect
     * @return true if enable/disable succeed, otherwise false
     */
    @Override
    public boolean setEnabled(boolean enable) {
        if (null == loudnessEnhancer) {
            return false;
        } else {
            isEnabled = enable;
            loudnessEnhancer.setEnabled(enable);
            return true;
        }
    }

    /** Apply maximum boost value */
    public boolean applyMaxBoostValue(int value) {
        // Zero and negative limits are rejected. A lower limit does not reduce a currentBoostValue
        // that is already stored.
        if (value > 0) {
            maxBoostValue = value;
            return true;
        } else {
            return false;
        }
    }

    public int getMaxValue() {
        return maxBoostValue;
    }

    @Override
    public void release() {
        loudnessEnhancer.release();
    }
}
