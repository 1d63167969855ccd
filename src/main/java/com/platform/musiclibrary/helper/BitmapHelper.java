package com.platform.musiclibrary.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapHelper {

    /**
     * Downloads the image at url and scales it to width x height; null when it can't be decoded.
     */
    public static Bitmap fetchAndRescaleBitmap(String url, int width, int height) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream input = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
        } finally {
            connection.disconnect();
        }
    }
}
