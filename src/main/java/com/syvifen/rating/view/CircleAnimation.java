/*
 * Draws one pulsing ring whose radius, stroke width and opacity move together over 480 ms.
 * onMeasure derives a start and an end radius from the view width. start() builds three animators
 * from those values the first time it runs, then starts all three. Each radius update stores the
 * new radius and asks for a redraw, and onDraw reads the latest stroke and alpha fields. end()
 * jumps every animator to its last value.
 */
package com.syvifen.rating.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;

public class CircleAnimation extends View {
    /**
     * Shared by all three animators, so they begin and finish together.
     */
    private static final long DURATION = 480L;

    public Paint paint;

    public int height;
    public int width;
    public float radius;
    public float innerRadius;
    public float circleRadius;
    public float strokeWidth;
    public float alpha;

    public ValueAnimator radiusAnimator;
    public ValueAnimator strokeAnimator;
    public ValueAnimator alphaAnimator;

    public CircleAnimation(Context context) {
        this(context,null);
    }

    public CircleAnimation(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.br_bg_dialog_equalizer));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        radius = width/2f;
        // The ring shrinks from half the width to 31.25% of that, cut to whole pixels: a width of
        // 160 gives radius 80 and innerRadius 25.
        innerRadius = (int) (radius *0.3125f);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stroke, colour and alpha are set on every frame. Alpha is held as 0..1 and scaled to
        // 0..255. The centre is off the middle of the view: width 100 and height 90 put it at (40,
        // 60).
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.br_star_selected));
        paint.setAlpha((int)(alpha*255));
        canvas.drawCircle((float) (width/2.5), (float)(height/1.5), circleRadius, paint);
    }

    /* Use this to stop all running animations */
    public final void end() {
        // Ending jumps each animator to its final value. The ring is left at innerRadius with
        // alpha 0, since value 480 gives 1 - 360/360.
        if(radiusAnimator != null) {
            radiusAnimator.end();
        }
        if(strokeAnimator != null) {
            strokeAnimator.end();
        }
        if(radiusAnimator != null) {
            alphaAnimator.end();
        }
    }

    public final void start() {
        // The animators are built only on the first call and keep the radius and innerRadius of
        // that moment. The view must be measured first, or both values are 0. Later size changes
        // do not reach them.
        if(radiusAnimator == null) {
            radiusAnimator = ValueAnimator.ofFloat(radius, innerRadius);
            radiusAnimator.setDuration(DURATION);
            radiusAnimator.setInterpolator(new DecelerateInterpolator());
            radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    circleRadius = (float) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            strokeAnimator = ValueAnimator.ofFloat(6f,3f);
            strokeAnimator.setDuration(DURATION);
            strokeAnimator.setInterpolator(new LinearInterpolator());
            strokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // This listener does not redraw; the radius listener, which runs for the same
                    // duration, triggers the redraw that picks up this width.
                    strokeWidth = (float)valueAnimator.getAnimatedValue();
                }
            });
            // Keyframes are spread evenly over the duration, so the value climbs from 0 to 120 in
            // the first 240 ms and from 120 to 480 in the last 240 ms. The listener maps this to
            // alpha rising from 0 to 1 and falling back to 0; for example, value 300 gives 1 -
            // 180/360 = 0.5.
            alphaAnimator = ValueAnimator.ofFloat(0, 120, 480);
            alphaAnimator.setDuration(DURATION);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    if(value <= 120f ) {
                        alpha = value/120f;
                    }
                    if(value > 120f ) {
                        alpha = 1 - ((value - 120f) / 360f);
                    }
                }
            });
        }
        // Calling start again restarts any running animator from its beginning.
        radiusAnimator.start();
        strokeAnimator.start();
        alphaAnimator.start();


    }
}
