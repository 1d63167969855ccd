package io.volume.booster;

import android.media.audiofx.Virtualizer;

/**
 * Provide tool to boost virtualizer effect
 */
public class VirtualizerBooster extends BaseBooster {

    public static final int MIN_BOOST_VALUE = 0;

    public static final int MAX_BOOST_VALUE = 1000;

    public Virtualizer virtualizer;

    public VirtualizerBooster(int audioSessionId) {
        super(audioSessionId);
        // Priority Integer.MAX_VALUE asks for control of the virtualizer ahead of other users of
        // the same session.
        virtualizer = new Virtualizer(Integer.MAX_VALUE, audioSessionId);
    }

    public boolean boost(int value) {
        // Only 0..1000 is accepted, so the short cast is lossless; rejected values leave
        // currentBoostValue unchanged.
        if (virtualizer != null && value >= 0 && value <= MAX_BOOST_VALUE) {
            currentBoostValue = value;
            virtualizer.setStrength((short) value);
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
        if (null == virtualizer) {
            return false;
        } else {
            isEnabled = enable;
            virtualizer.setEnabled(enable);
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

    @Override
    public void release() {
        virtualizer.release();
    }
}
