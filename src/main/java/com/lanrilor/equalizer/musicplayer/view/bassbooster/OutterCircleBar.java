/*
 * Fills a pie-shaped sector of a bitmap, starting at the bottom of the view and sweeping clockwise
 * by degree, which is clamped to 60..300. The bitmap is painted through a BitmapShader whose
 * matrix stretches it over the view, so the sector shows the matching part of the image. The
 * shader and the arc bounds are rebuilt from the view size in onSizeChanged and from the new image
 * in setBmp. onMeasure keeps the view square.
 */
package com.lanrilor.equalizer.musicplayer.view.bassbooster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lanrilor.equalizer.musicplayer.R;

public class OutterCircleBar extends View {

    public float viewWidth;
    public float viewHeight;
    public Bitmap bitmap;
    public Paint paint;
    /**
     * Stays empty until updateShader first runs on a size change.
     */
    public RectF arcBounds;
    public float degree;

    public OutterCircleBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, (byte) 0);
    }

    public OutterCircleBar(Context context, AttributeSet attributeSet, byte b) {
        super(context, attributeSet, 0);
        arcBounds = new RectF();
        degree = 0.0f;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fragment_home_ic_level_boost_volume);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = (float) w;
        viewHeight = (float) h;
        updateShader();
    }

    public final void updateShader() {
        Matrix matrix = new Matrix();
        // FILL stretches the bitmap, padded by 10 pixels at the bottom, onto the view less its
        // bottom 10 pixels, so the two sizes may have different aspect ratios.
        RectF src = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), ((float) bitmap.getHeight()) + 10.0f);
        RectF dest = new RectF(0.0f, 0.0f, viewWidth, viewHeight - 10.0f);
        matrix.setRectToRect(src, dest, Matrix.ScaleToFit.FILL);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        // Because FILL maps src exactly onto dest, arcBounds becomes dest; a 200x200 view gives
        // 0,0,200,190, the same box the shaded image fills.
        matrix.mapRect(arcBounds, src);
    }

    public void setBmp(int resId) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        updateShader();
        invalidate();
    }

    public void setDegree(float degree) {
        this.degree = degree;
        if (this.degree > 300.0f) {
            this.degree = 300.0f;
        }
        if (this.degree < 60.0f) {
            this.degree = 60.0f;
        }
        // invalidate, unlike postInvalidate, is meant to be called on the UI thread.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas angles run clockwise from 3 o'clock, so 90 is straight down; a degree of 180
        // fills the left half of the oval.
        canvas.drawArc(arcBounds, 90.0f, degree, true, paint);
    }
}
