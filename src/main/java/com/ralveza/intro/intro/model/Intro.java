/*
 * Holds one intro page as two Android resource ids: a string for the description and a drawable
 * for the picture, both public and final, so the getters return the constructor's values.
 */
package com.ralveza.intro.intro.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

/**
 * One intro page: its picture and the text shown under it.
 */
public class Intro implements Serializable {

    @StringRes
    public final int resDesIntro;
    @DrawableRes
    public final int imageSrc;

    /**
     * Neither id is checked; any int is stored as given.
     */
    public Intro(@StringRes int resDesIntro, @DrawableRes int imageSrc) {
        this.resDesIntro = resDesIntro;
        this.imageSrc = imageSrc;
    }

    @StringRes
    public int getResDesIntro() {
        return resDesIntro;
    }

    @DrawableRes
    public int getImageSrc() {
        return imageSrc;
    }
}
