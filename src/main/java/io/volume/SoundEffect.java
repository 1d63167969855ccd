/*
 * Holds one process-wide set of audio effects for a player session and keeps them in step with the
 * values stored by SoundEffectProvider. The constructor builds every effect through
 * applyAudioSessionId and records which ones the device accepts. start then pushes each stored
 * value and enabled flag into the live effects. The apply and setEnable methods change an effect
 * first and write to the provider only when that effect reports success.
 */
package io.volume;

import android.content.Context;

import io.volume.booster.BassBooster;
import io.volume.booster.ReverbBooster;
import io.volume.booster.VirtualizerBooster;
import io.volume.booster.LanriLor;
import io.volume.equalizer.EqualizerManager;

import java.lang.ref.WeakReference;

public class SoundEffect {
    /**
     * Set by get on its first call; later calls to get return it unchanged and ignore their
     * context and session id.
     */
    public  static  SoundEffect instance;
    /**
     * Weak, so this holder does not keep the passed Context alive; contextRef.get() may return
     * null by the time applyAudioSessionId runs, and that value is handed to EqualizerManager as
     * is.
     */
    public WeakReference<Context> contextRef;
    public SoundEffectProvider provider;

    public EqualizerManager equalizerManager;
    public LanriLor lanriLor;
    public BassBooster bassBooster;
    public VirtualizerBooster virtualizerBooster;
    public ReverbBooster reverbBooster;

    public int audioSessionId;

    // Support feature flag
    public boolean supportBassBoost = true;
    public boolean supportVirtualizerBoost = true;
    public boolean supportVolumeBoost = true;
    public boolean supportReverb = true;
    public boolean supportEqualizer = true;

    public SoundEffect(Context context, int audioSessionId) {
        contextRef = new WeakReference<>(context);
        // The provider is a singleton too, so every SoundEffect built here shares one preference
        // store.
        provider = SoundEffectProvider.get(context);
        applyAudioSessionId(audioSessionId);
    }

    /**
     * The class lock makes concurrent first calls build only one instance; the arguments are used
     * only while instance is null.
     */
    public static SoundEffect get(Context context, int audioSessionId) {
        synchronized (SoundEffect.class) {
            if (instance == null)
                instance = new SoundEffect(context, audioSessionId);
            return instance;
        }
    }

    /**
     * @param audioSessionId The player's audioSessionId.
     * Creates every audio effect for the given session and records which ones are supported.
     */
    public void applyAudioSessionId(int audioSessionId) {
        // Each of the five effects is built in its own try, so one failing effect does not stop
        // the rest. UnsupportedOperationException clears the matching support flag; any other
        // exception is printed and leaves the flag as it was. In both failure cases the field
        // keeps its earlier object, which is null on the first call.
        this.audioSessionId = audioSessionId;
        try {
            lanriLor = new LanriLor(audioSessionId);
            supportVolumeBoost = true;
        } catch (UnsupportedOperationException e) {
            supportVolumeBoost = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bassBooster = new BassBooster(audioSessionId);
            supportBassBoost = true;
        } catch (UnsupportedOperationException e) {
            supportBassBoost = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            virtualizerBooster = new VirtualizerBooster(audioSessionId);
            supportVirtualizerBoost = true;
        } catch (UnsupportedOperationException e) {
            supportVirtualizerBoost = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            reverbBooster = new ReverbBooster(audioSessionId);
            supportReverb = true;
        } catch (UnsupportedOperationException e) {
            supportReverb = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            equalizerManager = new EqualizerManager(contextRef.get(), audioSessionId);
            supportEqualizer = true;
        } catch (UnsupportedOperationException e) {
            supportEqualizer = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is stored only when boost returns true. For example, if boost(500) returns false,
     * the stored value stays at its old number and start replays that old number. Exceptions are
     * printed and nothing is stored.
     */
    public void applyBassBoostValue(int value) {
        if (bassBooster != null) {
            try {
                if (bassBooster.boost(value)) {
                    provider.setBassBoostValue(value);
                }
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
    }

    /**
     * The index is stored whenever applyPreset completes without throwing; no result is checked.
     */
    public void applyReverbPreset(short index) {
        if (reverbBooster != null) {
            try {
                reverbBooster.applyPreset(index);
                provider.setReverbPreset(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void applyVirtualizerBoostValue(int value) {
        if (virtualizerBooster != null) {
            try {
                if (virtualizerBooster.boost(value)) {
                    provider.setVirtualizerBoostValue(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The maximum is stored only if lanriLor accepts it, so getVolumeBoostMaxValue keeps returning
     * the earlier cached number otherwise.
     */
    public void applyVolumeBoostMaxValue(int value) {
        if (lanriLor != null) {
            try {
                if (lanriLor.applyMaxBoostValue(value)) {
                    provider.setVolumeBoostMaxValue(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void applyVolumeBoostValue(int value) {
        if (lanriLor != null) {
            try {
                if (lanriLor.boost(value)) {
                    provider.setVolumeBoostValue(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A stored value below zero, which defaults to -1, means no maximum has been cached yet. The
     * booster's own maximum is then read once and saved. With no lanriLor, -1 is returned.
     */
    public int getVolumeBoostMaxValue() {
        int maxValue = provider.getVolumeBoostMaxValue();
        if (maxValue < 0 && lanriLor != null) {
            maxValue = lanriLor.getMaxValue();
            provider.setVolumeBoostMaxValue(maxValue);
        }
        return maxValue;
    }

    /**
     * All setEnable methods share one pattern: a null effect is skipped, and the flag is stored
     * only when setEnabled returns true. Unlike the apply methods, they do not catch exceptions
     * from setEnabled, so these reach the caller.
     */
    public void setEnableBassBooster(boolean isEnable) {
        if (bassBooster != null) {
            if (bassBooster.setEnabled(isEnable)) {
                provider.setBassBoostEnabled(isEnable);
            }
        }
    }

    public void setEnableEqualizer(boolean isEnable) {
        if (equalizerManager != null) {
            if (equalizerManager.setEnabled(isEnable)) {
                provider.setEqualizerEnabled(isEnable);
            }
        }
    }

    public void setEnableReverb(boolean isEnable) {
        if (reverbBooster != null) {
            if (reverbBooster.setEnabled(isEnable))
                provider.setReverbBoostEnabled(isEnable);
        }
    }

    public void setEnableVirtualizerBoost(boolean isEnable) {
        if (virtualizerBooster != null) {
            if (virtualizerBooster.setEnabled(isEnable)) {
                provider.setVirtualizerBoostEnabled(isEnable);
            }
        }
    }

    public void setEnableLanriLor(boolean isEnable) {
        if (lanriLor != null) {
            if (lanriLor.setEnabled(isEnable)) {
                provider.setVolumeBoostEnabled(isEnable);
            }
        }
    }

    /**
     * Replays the stored settings, and for each effect sets its value before its enabled flag.
     * Volume boost runs first, and its maximum comes from getVolumeBoostMaxValue, which on first
     * use reads and caches the booster's own maximum. An effect that rejects a stored value leaves
     * the stored setting unchanged.
     */
    public void start() {
        applyVolumeBoostMaxValue(getVolumeBoostMaxValue());
        applyVolumeBoostValue(getVolumeBoostCurrentValue());
        setEnableLanriLor(isVolumeBoostEnabled());

        applyBassBoostValue(getBassBoostCurrentValue());
        setEnableBassBooster(isBassBoostEnabled());

        applyVirtualizerBoostValue(getVirtualizerBoostCurrentValue());
        setEnableVirtualizerBoost(isVirtualizerBoostEnabled());

        // getCurrentPreset returns null when no preset text has been saved, and that null is
        // passed on to applyPreset.
        if (equalizerManager != null) {
            equalizerManager.applyPreset(provider.getCurrentPreset());
        }
        setEnableEqualizer(isEqualizerEnabled());

        applyReverbPreset(getReverbCurrentPreset());
        setEnableReverb(isReverbBoostEnabled());
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public int getBassBoostCurrentValue(){
        return provider.getBassBoostValue();
    }

    public BassBooster getBassBooster(){
        return bassBooster;
    }

    public EqualizerManager getEqualizerManager(){
        return equalizerManager;
    }

    public ReverbBooster getReverbBooster(){
        return reverbBooster;
    }

    /**
     * The stored int is written through setReverbPreset(short), so values written there survive
     * the cast; with nothing stored the result is 0.
     */
    public short getReverbCurrentPreset(){
        return (short) provider.getReverbPreset();
    }

    public SoundEffectProvider getSoundEffectProvider() {
        return provider;
    }

    public int getVirtualizerBoostCurrentValue(){
        return provider.getVirtualizerBoostValue();
    }

    public VirtualizerBooster getVirtualizerBooster(){
        return virtualizerBooster;
    }

    public int getVolumeBoostCurrentValue(){
        return provider.getVolumeBoostValue();
    }

    public LanriLor getLanriLor(){
        return lanriLor;
    }

    public boolean isBassBoostEnabled(){
        return provider.isBassBoostEnabled();
    }

    public boolean isEqualizerEnabled(){
        return provider.isEqualizerEnabled();
    }

    public boolean isReverbBoostEnabled(){
        return provider.isReverbBoostEnabled();
    }

    public boolean isSupportBassBoost() {
        return supportBassBoost;
    }

    public boolean isSupportEqualizer() {
        return supportEqualizer;
    }

    public boolean isSupportReverb() {
        return supportReverb;
    }

    public boolean isSupportVirtualizerBoost() {
        return supportVirtualizerBoost;
    }

    public boolean isSupportVolumeBoost() {
        return supportVolumeBoost;
    }

    public boolean isVirtualizerBoostEnabled(){
       return provider.isVirtualizerBoostEnabled();
    }

    public boolean isVolumeBoostEnabled(){
        return provider.isVolumeBoostEnabled();
    }
}
