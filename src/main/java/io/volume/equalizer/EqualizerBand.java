/*
 * Mutable holder for one equalizer band: its level, center frequency and allowed level range.
 * EqualizerManager builds one per band and passes the band index into the level slot.
 */
package io.volume.equalizer;

public class EqualizerBand {

    public int bandLevel;

    public int bandCenterFreq;

    public int minLevelRange;

    public int maxLevelRange;

    /**
     * Leaves every field at zero.
     */
    public EqualizerBand() {

    }

    /**
     * Stores the values as given, with no check that the level lies between the minimum and
     * maximum.
     */
    public EqualizerBand(int bandLevel, int bandCenterFreq, int minLevelRange, int maxLevelRange) {
        this.bandLevel = bandLevel;
        this.bandCenterFreq = bandCenterFreq;
        this.minLevelRange = minLevelRange;
        this.maxLevelRange = maxLevelRange;
    }

    public int getBandCenterFreq() {
        return bandCenterFreq;
    }

    public int getBandLevel() {
        return bandLevel;
    }

    public int getMaxLevelRange() {
        return maxLevelRange;
    }

    public int getMinLevelRange() {
        return minLevelRange;
    }

    public void setBandCenterFreq(int bandCenterFreq) {
        this.bandCenterFreq = bandCenterFreq;
    }

    public void setBandLevel(int bandLevel) {
        this.bandLevel = bandLevel;
    }

    public void setMaxLevelRange(int maxLevelRange) {
        this.maxLevelRange = maxLevelRange;
    }

    public void setMinLevelRange(int minLevelRange) {
        this.minLevelRange = minLevelRange;
    }
}
