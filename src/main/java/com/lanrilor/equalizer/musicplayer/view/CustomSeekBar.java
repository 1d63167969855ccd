/*
 * An AppCompatSeekBar that clears its padding in each constructor, so the track reaches the view's
 * edges instead of being inset by padding from the theme or layout.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(@NonNull Context context) {
        super(context);
        resetPadding(context);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetPadding(context);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetPadding(context);
    }

    /**
     * Runs after the superclass constructor has applied any XML or style padding, so it overrides
     * that padding; later setPadding calls still take effect.
     */
    public final void resetPadding(@NonNull Context context) {
        super.setPadding(0, 0, 0, 0);
    }
}
