/*
 * Pairs a display name with a reverb key. The key is a boxed Short rather than a primitive, so it
 * can hold null, and the getter returns it unchanged.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.model;

public class ReverbModel
{
    public Short keyReverb;
    public String name;

    public ReverbModel(String name, Short keyReverb) {
        this.name = name;
        this.keyReverb = keyReverb;
    }

    public Short getKeyReverb() {
        return this.keyReverb;
    }

    public String getName() {
        return this.name;
    }

    public void setKeyReverb(Short keyReverb) {
        this.keyReverb = keyReverb;
    }

    public void setName(String name) {
        this.name = name;
    }

}
