package com.vungle.warren;

import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;

/**
 * Playback options for one ad. Mute is a bit in the serialized "settings" field, so other flags
 * can share that int.
 */
public class AdPlaybackSettings {
    @SuppressWarnings({"CharUsedInArithmeticContext"})
    public static final int MUTED = 1 << 0;

    @SuppressWarnings({"CharUsedInArithmeticContext"})
    @SerializedName(value = "settings")
    protected int settings;

    @SerializedName(value = "adSize")
    private AdConfig.AdSize adSize;

    protected boolean muteChangedByApi;

    public AdPlaybackSettings() {
    }

    /**
     * Constructor AdPlaybackSettings
     *
     * @param adSize Size of the Ad
     */
    public AdPlaybackSettings(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Constructor AdPlaybackSettings
     *
     * @param settings other AdPlaybackSettings object
     */
    public AdPlaybackSettings(AdPlaybackSettings settings) {
        // Copying through getAdSize means a source with no size gives the copy VUNGLE_DEFAULT
        // rather than null. muteChangedByApi is not copied.
        this(settings.getAdSize());
        this.settings = settings.getSettings();
    }

    /**
     * Sets or clears only the MUTED bit and leaves other bits alone. It marks the change as made
     * by the API even when the value is unchanged.
     */
    public void setMuted(boolean muted) {
        if (muted) {
            settings |= MUTED;
        } else {
            settings &= ~MUTED;
        }
        muteChangedByApi = true;
    }

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Return ad size, or the default size if none was set
     *
     * @return Ad size
     */
    public AdConfig.AdSize getAdSize() {
        return adSize != null ? adSize : AdConfig.AdSize.VUNGLE_DEFAULT;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getSettings() {
        return settings;
    }

}
