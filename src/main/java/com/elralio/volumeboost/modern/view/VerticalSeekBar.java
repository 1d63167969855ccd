package com.elralio.volumeboost.modern.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Horizontal seek bar that is measured and drawn a quarter turn rotated, so the minimum sits at
 * the bottom and the maximum at the top.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public int lastProgress = 0;
    public OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public synchronized int getMaximum() {
        return getMax();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Rotating by -90 and then shifting by the height maps the horizontal track onto the tall
        // view. Drop either step and the bar draws outside its bounds.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure as if horizontal, then swap the result back so the view comes out tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    // Width and height are swapped because the bar is drawn rotated.
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }

                setPressed(true);
                setSelected(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Order matters: super sets its own state and progress from x, and the y-based
                // value set below overwrites it.
                super.onTouchEvent(event);

                // The top of the view is max. With max 100 and height 400, y=100 gives 75. The
                // value is clamped because y leaves the view while dragging.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());

                if (progress < 0) {
                    progress = 0;
                }

                if (progress > getMax()) {
                    progress = getMax();
                }

                setProgress(progress);

                // The listener fires only when the value changes, and always with fromUser true.
                if (progress != this.lastProgress) {
                    this.lastProgress = progress;

                    if (this.listener != null) {
                        this.listener.onProgressChanged(this, progress, true);
                    }
                }

                onSizeChanged(getWidth(), getHeight(), 0, 0);
                setPressed(true);
                setSelected(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(event);
                setPressed(false);
                setSelected(false);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                setPressed(false);
                setSelected(false);
                break;
        }

        return true;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The listener is kept here and not handed to super, so every callback comes from this
        // class.
        this.listener = l;
    }

    public synchronized void setMaximum(int maximum) {
        setMax(maximum);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public synchronized void setProgressAndThumb(int progress) {
        setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);

        if (progress != this.lastProgress) {
            this.lastProgress = progress;

            if (this.listener != null) {
                this.listener.onProgressChanged(this,  progress, true);
            }
        }
    }
}
