package com.lanrilor.equalizer.musicplayer;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listeners take one click until a post on the main looper re-enables them.
 * A test that ends before that post runs leaves clicks off for later tests (Robolectric clears
 * the looper between tests); this re-enables them as the device's looper would have.
 */
public final class ButterKnifeClicks {
    private ButterKnifeClicks() {
    }

    public static void enable() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
