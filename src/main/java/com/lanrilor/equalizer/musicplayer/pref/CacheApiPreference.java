/*
 * Stores a cached playlist API response as a string in the "cache_api_pref" file, together with
 * the time it was saved, so callers can decide whether to reuse it. Saving the data and saving its
 * time are separate calls. checkTimeCachePlaylist sees a save time only after setTimeCachePlaylist
 * has run.
 */
package com.lanrilor.equalizer.musicplayer.pref;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilor.equalizer.musicplayer.utils.TimeUtils;

public class CacheApiPreference extends PreferenceProvider {
    @Nullable
    public static volatile CacheApiPreference instance;

    public CacheApiPreference(@NonNull Context context) {
        // A separate file name keeps cached responses apart from the "app_pref" settings.
        super(context, "cache_api_pref");
    }

    @Nullable
    public static CacheApiPreference get(@NonNull Context context) {
        if (instance == null) {
            synchronized (CacheApiPreference.class) {
                if (instance == null) {
                    return new CacheApiPreference(context);
                }
            }
        }
        return instance;
    }

    public void setCacheApiPlaylist(String value) {
        putString("k_cache_api_playlist", value);
    }

    public String getCacheApiPlaylist() {
        // Returns an empty string when nothing is cached.
        return getString("k_cache_api_playlist", "");
    }

    // cache is valid for five days
    public boolean checkTimeCachePlaylist() {
        // Reads 0 when the cache was never timed. 432000000 ms is 5 × 86400000 ms.
        long timeLastSave = getLong("k_time_cache_playlist", 0L);
        return TimeUtils.checkLeftTime(timeLastSave, 432000000L);
    }

    public void setTimeCachePlaylist() {
        // Uses the wall clock, so changing the device clock shifts the measured cache age.
        long currentTime = System.currentTimeMillis();
        putLong("k_time_cache_playlist", currentTime);
    }
}
