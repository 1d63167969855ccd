/*
 * Holds the state every effect wrapper shares: the audio session it was built for, an enabled
 * flag, and the last value applied. Subclasses update these in their own setters.
 */
package io.volume.booster;

public abstract class BaseBooster {

    protected int audioSessionId;

    protected boolean isEnabled;

    protected int currentBoostValue;

    public abstract boolean setEnabled(boolean enable);

    public abstract void release();

    public BaseBooster(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public int getCurrentBoostValue() {
        return currentBoostValue;
    }

    public boolean isEnabled() {
        return isEnabled;
    }


}
