/*
 * Looks up one key in a properties file stored in the app's assets, loading and parsing the whole
 * file on every call. A missing key returns null, while an unopenable or unparsable file returns
 * an empty string, so callers can get two different empty results.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesHelper {

    public static String getProperty(@NonNull Context context, @NonNull String filename, String key) {
        try {
            Properties properties = new Properties();
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the asset stream once loading finishes, before the lookup.
            try (InputStream inputStream = assetManager.open(filename)) {
                properties.load(inputStream);
            }
            return properties.getProperty(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
