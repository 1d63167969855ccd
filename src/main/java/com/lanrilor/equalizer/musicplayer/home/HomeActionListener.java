/*
 * Callbacks that push the current track's details, play state, an app icon and a theme id to the
 * home screen.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HomeActionListener {
    void updateViewMusic(Bitmap cover, String title, String artist,String album, long duration);
    void updateStatusMusic(boolean isPlayed);
    void updateIconApp(Drawable icon);
    void updateTheme(String idTheme);
}
