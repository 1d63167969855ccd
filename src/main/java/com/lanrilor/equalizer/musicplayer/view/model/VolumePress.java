package com.lanrilor.equalizer.musicplayer.view.model;

/**
 * The volume preset last chosen on the home screen, kept in preferences as JSON: the field names
 * are the stored format.
 */
public class VolumePress {
    private final int volumePercentage;
    private final int volume;

    public VolumePress(int volumePercentage, int volume) {
        this.volumePercentage = volumePercentage;
        this.volume = volume;
    }

    public int getVolumePercentage() {
        return volumePercentage;
    }

    /** The music stream index the percentage gave when it was saved. */
    public int getVolume() {
        return volume;
    }
}
