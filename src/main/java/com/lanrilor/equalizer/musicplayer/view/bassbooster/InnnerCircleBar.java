/*
 * A rotary knob: a bitmap is scaled to fit the square view and drawn turned by degree about its
 * centre. Dragging around the centre adds the angle swept since the last touch point to degree,
 * which is clamped to 60..300, and the change listener is told on each drag step and on release.
 * onSizeChanged stores the size and recomputes the pivot, and onMeasure keeps the view square.
 * setDegree sets the angle from code, with the same clamp and no listener call.
 */
package com.lanrilor.equalizer.musicplayer.view.bassbooster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;

public class InnnerCircleBar extends View {

    public float touchX;
    public float touchY;
    public float pivotX;
    public float pivotY;
    public float viewWidth;
    public float viewHeight;
    public double diagonal;
    public int bitmapWidth;
    public int bitmapHeight;
    public Bitmap bitmap;
    public Paint paint;
    public OnCircleChangeListener changeListener;
    /**
     * Angle of the last touch point around the pivot, set on DOWN and after each MOVE, so every
     * MOVE adds only the step since the one before.
     */
    public float touchAngle;
    /**
     * Starts at 0, outside the 60..300 range that setDegree and dragging keep, until one of them
     * runs.
     */
    public float degree;
    public boolean enabled;

    public InnnerCircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fragment_home_ic_volume);
        paint = new Paint();
        degree = 0.0F;
        enabled = true;
        updatePivot();
    }

    // Angle in degrees (0..360) of the vector from (x1, y1) to (x2, y2).
    public static float computeAngle(float x1, float y1, float x2, float y2) {
        double angle;
        float dx = x2 - x1;
        float dy = y2 - y1;
        // Each quadrant adds the arctangent of |dy/dx| to the right base angle; dx -1 and dy 1
        // give pi - pi/4, which is 135 degrees. Screen y grows downward, so angles grow clockwise
        // on screen.
        if (dx != 0.0f) {
            float slope = Math.abs(dy / dx);
            if (dx > 0.0f) {
                if (dy >= 0.0f) {
                    angle = Math.atan(slope);
                } else {
                    angle = 6.283185307179586d - Math.atan(slope);
                }
            } else if (dy >= 0.0f) {
                angle = Math.PI - Math.atan(slope);
            } else {
                angle = Math.atan(slope) + Math.PI;
            }
        } else {
            // With no horizontal offset the result is 90 when dy is positive and -90 otherwise,
            // including a touch exactly on the pivot.
            angle = dy > 0.0f ? 1.5707963267948966d : -1.5707963267948966d;
        }
        return (float) ((180.0d * angle) / Math.PI);
    }

    /**
     * The pivot is the view centre, about which onDraw turns the bitmap. The diagonal is that of
     * the bitmap, or of the view when the bitmap does not fit; a 300x400 bitmap gives 500.
     */
    public final void updatePivot() {
        // With no bitmap the size, diagonal and pivot fields keep their earlier values.
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            double length;
            if (viewWidth < (float) bitmapWidth || viewHeight < (float) bitmapHeight) {
                length = (double) ((viewWidth * viewWidth) + (viewHeight * viewHeight));
            } else {
                length = (double) ((bitmapWidth * bitmapWidth) + (bitmapHeight * bitmapHeight));
            }
            diagonal = Math.sqrt(length);
            // The constructor calls this before the view has a size, so the pivot is 0,0 until
            // onSizeChanged runs it again.
            pivotX = viewWidth / 2.0f;
            pivotY = viewHeight / 2.0f;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is fitted centred into the view, moved so the view centre is at the origin,
        // rotated by degree, then moved back, so it turns about the view centre.
        Matrix matrix = new Matrix();
        RectF src = new RectF(0.0f, 0.0f, (float) bitmapWidth, (float) bitmapHeight);
        RectF dest = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
        matrix.setRectToRect(src, dest, Matrix.ScaleToFit.CENTER);
        matrix.postTranslate((-viewWidth) / 2.0f, (-viewHeight) / 2.0f);
        matrix.postRotate(degree);
        matrix.postTranslate(viewWidth / 2.0f, viewHeight / 2.0f);
        // Anti-aliasing and bitmap filtering smooth the rotated edges.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, matrix, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions get the spec of the smaller size, so the view is square.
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
        updatePivot();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the gesture unconsumed, so the view receives none
        // of it.
        if (!this.enabled) {
            return false;
        }
        switch (event.getAction()) {
            // DOWN only records the start angle and does not turn the knob.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                AppLogEvent.logCatT("e: " + pivotX+", f: " + pivotY +", h: " + touchX+", i: " + touchY);
                touchAngle = computeAngle(pivotX, pivotY, touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                if (changeListener != null) {
                    changeListener.onRelease();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                float newAngle = computeAngle(pivotX, pivotY, touchX, touchY);
                float delta = newAngle - touchAngle;
                // Unwrap jumps across the 0/360 boundary
                if (delta < -270.0f) {
                    delta += 360.0f;
                } else {
                    if (delta > 270.0f) {
                        delta -= 360.0f;
                    }
                }
                // Example: a previous angle of 350 and a new one of 10 give -340, unwrapped to
                // +20, so degree rises by 20; the clamp then keeps it within 60..300 however far
                // the finger circles.
                this.degree += delta;
                if (this.degree > 300.0f) {
                    this.degree = 300.0f;
                }
                if (this.degree < 60.0f) {
                    this.degree = 60.0f;
                }
                if (changeListener != null) {
                    changeListener.onDrag();
                }
                // Storing the new angle makes the next MOVE measure its step from here, not from
                // where the touch started.
                touchAngle = newAngle;
                postInvalidate();
                break;
        }
        // Every action that gets past the enabled check is consumed, so the rest of the gesture
        // keeps coming to this view.
        return true;
    }

    /**
     * The old bitmap is recycled before the new one is decoded, then the size fields and the pivot
     * are recomputed from the new bitmap.
     */
    public void setBmp(int resId) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        updatePivot();
        postInvalidate();
    }

    /**
     * Uses the same 60..300 clamp as dragging but does not call the listener, so setting the angle
     * from code raises no onDrag.
     */
    public void setDegree(float degree) {
        this.degree = degree;
        if (this.degree > 300.0f) {
            this.degree = 300.0f;
        }
        if (this.degree < 60.0f) {
            this.degree = 60.0f;
        }
        postInvalidate();
    }

    public float getDegree() {
        return this.degree;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void setOnChangeListener(OnCircleChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnCircleChangeListener {

        void onDrag();

        void onRelease();
    }
}
