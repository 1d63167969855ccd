package com.lanrilor.equalizer.musicplayer;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's AppGlideModule implementation as required.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    // Intentionally empty.
}
