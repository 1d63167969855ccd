/*
 * Pairs a drawable resource id with a display name. The fields are public, so code can change them
 * directly as well as through the getters and setters.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.model;

import androidx.annotation.DrawableRes;

public class EqualizerModel
{
    @DrawableRes
    public int icon;
    public String name;

    public EqualizerModel(@DrawableRes int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public void setIcon(@DrawableRes int resId) {
        this.icon = resId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
