/*
 * Turns images held as BitmapDrawables into a blurred, downsampled copy or a single dominant
 * color. Drawables are unwrapped to their Bitmap first, and a null or non-bitmap drawable yields
 * null or the fallback color. Blurring goes through a JPEG round trip for downsampling and then a
 * RenderScript intrinsic blur.
 */
package com.lanrilor.equalizer.musicplayer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ColorAppUtil {
    @Nullable
    public static Drawable createBlurredImageFromBitmap(
            @NonNull Context context,
            Drawable backgroundImage,
            int inSampleSize) {
        Bitmap bitmap = imageView2Bitmap(backgroundImage);
        if (bitmap != null) {
            return createBlurredImageFromBitmap(context, bitmap, inSampleSize);
        } else return null;
    }

    public static int getDominantColor(@NonNull Bitmap bitmap) {
        // The bitmap is scaled to 2x2 with filtering, and the top-left pixel stands for the whole
        // image.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 2, 2, true);
        final int color = newBitmap.getPixel(0, 0);
        newBitmap.recycle();
        // Any pixel value greater than -500000 as a signed int is replaced by the fixed fallback
        // -11447981; smaller values are returned unchanged.
        if (color > -500000) {
            return -11447981;
        } else {
            return color;
        }
    }

    @Nullable
    public static Bitmap imageView2Bitmap(@Nullable Drawable drawable) {
        if (drawable == null) return null;
        try {
            // A drawable that is not a BitmapDrawable throws ClassCastException, which is caught
            // so callers just get null.
            return ((BitmapDrawable) drawable).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Drawable createBlurredImageFromBitmap(
            @NonNull Context context,
            @NonNull Bitmap backgroundImage,
            int inSampleSize) {
        RenderScript rs = RenderScript.create(context);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with inSampleSize shrinks the image, for example 4 gives a quarter of the width
        // and height, which makes the blur cheaper and wider-looking.
        options.inSampleSize = inSampleSize;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compressing to JPEG at quality 100 and decoding again is what lets inSampleSize apply to
        // an in-memory bitmap; any alpha channel is lost on the way.
        backgroundImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] jpeg = bytes.toByteArray();
        Bitmap blurTemplate = BitmapFactory
                .decodeStream(new ByteArrayInputStream(jpeg), null, options);
        // A failed decode still has to destroy the RenderScript context before returning null.
        if (blurTemplate == null) {
            rs.destroy();
            return null;
        }
        final Allocation input = Allocation.createFromBitmap(rs, blurTemplate);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
                Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25 pixels, so 8 is within range.
        float blurRadius = 8f;
        script.setRadius(blurRadius);
        script.setInput(input);
        script.forEach(output);
        // The blurred pixels overwrite the decoded template, which then becomes the returned
        // drawable; the four RenderScript objects are destroyed afterwards.
        output.copyTo(blurTemplate);
        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();
        return new BitmapDrawable(context.getResources(),
                blurTemplate);
    }

    public static int getDominantColor(Drawable drawable) {
        Bitmap bitmap = imageView2Bitmap(drawable);
        // A null or non-bitmap drawable gets the same fallback color as a too-light pixel.
        if (bitmap == null) return -11447981;
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 2, 2, true);
        final int color = newBitmap.getPixel(0, 0);
        newBitmap.recycle();
        if (color > -500000) {
            return -11447981;
        } else {
            return color;
        }
    }
}
