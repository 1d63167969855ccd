/*
 * Downloads an image from a URL on a background thread, decodes it into a Bitmap, and hands it to
 * the subclass's onRecived on the main thread. doInBackground reads the whole response into memory
 * in 4 KB chunks before decoding it. A malformed URL or an I/O error is printed and yields null,
 * and that null is still delivered to onRecived.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public String url;

    public ImageLoadTask(String url) {
        this.url = url;
    }

    @Nullable
    @Override
    public Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        try {
            URL imageUrl = new URL(url);
            InputStream inputStream = (InputStream) imageUrl
                    .openConnection().getContent();
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            try {

            int bufferSize = 1024 * 4;
            byte[] buffer = new byte[bufferSize];

            // we need to know how may bytes were read to write them to the
            // byteBuffer
            int len = 0;
            // read returns -1 only at end of stream, and each chunk copies just the len bytes
            // actually filled.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }

            // decode the collected bytes into a bitmap
            byte[] data = byteBuffer.toByteArray();
            // decodeByteArray returns null when the bytes are not a decodable image, so this is a
            // second way to reach a null result.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            } finally {
                // Closes the network stream even when reading or decoding throws; the byte buffer
                // is closed only on the normal path.
                inputStream.close();
            }
            byteBuffer.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Runs on the UI thread after doInBackground and passes on its result, so implementations
        // must handle null.
        onRecived(bitmap);
    }

    public abstract void onRecived(Bitmap bitmap);
}
