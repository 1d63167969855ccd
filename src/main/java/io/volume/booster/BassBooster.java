package io.volume.booster;

import android.media.audiofx.BassBoost;

/**
 * Provide tool to boost bass
 */
public class BassBooster extends BaseBooster {

    public static final int MIN_BOOST_VALUE = 0;

    public static final int MAX_BOOST_VALUE = 1000;

    public BassBoost bassBoost;

    public BassBooster(int audioSessionId) {
        super(audioSessionId);
        // Priority Integer.MAX_VALUE asks for control of the bass effect ahead of other users of
        // the same session.
        bassBoost = new BassBoost(Integer.MAX_VALUE, audioSessionId);
    }

    public boolean boost(int value) {
        // Only 0..1000 is accepted, so the short cast is lossless; rejected values leave
        // currentBoostValue unchanged.
        if (bassBoost != null && value >= 0 && value <= MAX_BOOST_VALUE) {
            currentBoostValue = value;
            bassBoost.setStrength((short) value);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Enable/disable boost effect
     * @param enable If true, enable this effect, otherwise disable this effect
     * @return true if enable/disable succeed, otherwise false
     */
    @Override
    public boolean setEnabled(boolean enable) {
        if (null == bassBoost) {
            return false;
        } else {
            // The flag is stored before the effect call, so it holds the requested state even if
            // that call throws.
            isEnabled = enable;
            bassBoost.setEnabled(enable);
            return true;
        }
    }

    /**
     * Return maximum boost value
     * @return Max value
     */
    public int getMaxBoostValue() {
        return MAX_BOOST_VALUE;
    }

    /**
     * Return minimum boost value
     * @return Minimum value
     */
    public int getMinBoostValue() {
        return MIN_BOOST_VALUE;
    }

    /**
     * Release boosting resources
     */
    @Override
    public void release() {
        bassBoost.release();
    }
}
