package com.lanrilor.equalizer.musicplayer.helper;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing, so callers override only the ones they need.
 */
public class MyAnimatorListener extends AnimatorListenerAdapter {
}
