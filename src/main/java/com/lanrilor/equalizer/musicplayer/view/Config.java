/*
 * Groups settings fields with defaults; the annotations mark the allowed ranges: ratios from 0 to
 * 1, space at least 2, parallex from 1 to 2.
 */
package com.lanrilor.equalizer.musicplayer.view;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

public class Config {
    @FloatRange(from = 0, to = 1)
    public float scaleRatio;
    @IntRange(from = 2)
    public int space = 60;
    public int maxStackCount = 3;
    @FloatRange(from = 0, to = 1)
    public float secondaryScale;
    /**
     * Starts as null, since it has no default.
     */
    public Align align;
    public int initialStackCount = 0;
    @FloatRange(from = 1, to = 2)
    public float parallex = 1;
}
