/*
 * Draws an animated glowing border: a sweep gradient, turned a little further on every frame, is
 * painted into a rounded band between an inner and an outer rounded rectangle, with optional black
 * fill outside the outer one. onSizeChanged derives both rectangles, the half-view rectangles and
 * the gradient center from the view size and rebuilds the clip paths. The setters and start
 * overloads change radii, width, speed or colors and rebuild only the paths or shader they affect
 * before invalidating. onDraw paints the top and bottom halves separately so each can use its own
 * corner radii, then advances the rotation and invalidates itself, which keeps the animation
 * running until canDraw is cleared. Constructors must set context before any dp conversion and
 * create the paint before the shader is installed.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanrilor.equalizer.musicplayer.R;

public class EdgeLightingView extends View {

    /**
     * Attribute ids read by the AttributeSet constructor; obtainStyledAttributes returns values in
     * this array's order, so the TypedArray indices 0 to 8 used there refer to these entries by
     * position, and reordering the array would shift every read.
     */
    public static final int[] MarqueeSweepGradientView = {R.attr.baseRotate, R.attr.effectiveRadiusBottomIn, R.attr.effectiveRadiusBottomOut,
            R.attr.effectiveRadiusTopIn, R.attr.effectiveRadiusTopOut, R.attr.effectiveWidth, R.attr.isCornerBlack, R.attr.isInward, R.attr.isKnockout};


    /**
     * Bounds applied by applySpeed; speed is the number of degrees the gradient turns per drawn
     * frame.
     */
    public static final int MIN_SPEED = 1;
    public static final int MAX_SPEED = 50;

    /**
     * Bounds in dp applied by applyWidth before one dp is added and the total converted to pixels.
     */
    public static final float MIN_WIDTH = 4f;
    public static final float MAX_WIDTH = 50f;

    /**
     * Zero defaults in dp used by both constructors, giving square corners until a setter or start
     * supplies radii.
     */
    public static final float MIN_BOTTOM_IN_RADIUS = 0;
    public static final float MIN_BOTTOM_OUT_RADIUS = 0;
    public static final float MIN_TOP_IN_RADIUS = 0;
    public static final float MIN_TOP_OUT_RADIUS = 0;

    public static final float MAX_BOTTOM_IN_RADIUS = 60;
    public static final float MAX_BOTTOM_OUT_RADIUS = 60;
    public static final float MAX_TOP_IN_RADIUS = 60;
    public static final float MAX_TOP_OUT_RADIUS = 60;

    /**
     * Cleared by setIsCanDraw(false) so onDraw returns before painting and before it
     * re-invalidates, which stops the animation loop.
     */
    public boolean canDraw = true;
    /**
     * Gradient rotation Angle
     */
    public float rotation;

    /**
     * The bottom half of the square
     */
    public Path bottomHalfPath = new Path();
    public RectF bottomHalfRect = new RectF();

    /**
     * Rotation speed and the arc radii
     */
    public int speed;
    /**
     * Corner radii in pixels; the In radii shape the knocked-out inner paths, while the Out radii
     * shape both the outer clip paths and the round rect drawn in each half.
     */
    public float topInRadius;
    public float topOutRadius;
    public float bottomInRadius;
    public float bottomOutRadius;
    /**
     * Band thickness in pixels, assigned only through applyWidth, so it lies between dpToPx(5) and
     * dpToPx(51).
     */
    public float strokeWidth;
    /**
     * Fixed at construction: all true in the plain constructor, read from attributes in the other.
     */
    public final boolean isCornerBlack;
    public final boolean isKnockout;
    public final boolean isInward;
    /**
     * Margin between the view edge and innerRect when isInward is false.
     */
    public final int inset;
    /**
     * These starting values only serve the shader built in the constructor; onSizeChanged replaces
     * them with the view's middle.
     */
    public float centerX = 530, centerY = 400;

    /**
     * The inner rounded rectangles
     */
    public Path topInPath = new Path();
    public Path bottomInPath = new Path();

    public Paint paint;
    public Matrix rotateMatrix = new Matrix();
    public Shader gradientShader;
    /**
     * Stops of the sweep gradient; SweepGradient needs at least two, which is why setColors and
     * start substitute a default palette for null or single-entry arrays.
     */
    public int[] colors;

    /**
     * The outer rounded rectangles
     */
    public Path topOutPath = new Path();
    public Path bottomOutPath = new Path();

    /**
     * Rectangles accommodate squares
     */
    public RectF innerRect = new RectF();
    public RectF outerRect = new RectF();

    /**
     * The top half of the square
     */
    public Path topHalfPath = new Path();
    public RectF topHalfRect = new RectF();

    public Context context;

    /**
     * Lets a caller observe configuration changes; onConfigurationChanged ignores the boolean it
     * returns.
     */
    public interface ConfigurationChangedListener {
         boolean onConfigurationChanged(Configuration newConfig);
    }

    public ConfigurationChangedListener configurationListener;
    public EdgeLightingView(Context context) {
        super(context);
        // Must come before applyWidth and the radius conversions, since dpToPx reads resources
        // through this field.
        this.context = context;
        speed = MIN_SPEED;
        // 3 is below MIN_WIDTH, so it is clamped to 4 and strokeWidth becomes dpToPx(5).
        applyWidth(3f);

        topInRadius = dpToPx(MIN_TOP_IN_RADIUS);
        topOutRadius = dpToPx(MIN_TOP_OUT_RADIUS);
        bottomInRadius = dpToPx(MIN_BOTTOM_IN_RADIUS);
        bottomOutRadius = dpToPx(MIN_BOTTOM_OUT_RADIUS);

        isInward = true;
        isCornerBlack = true;
        isKnockout = true;
        inset = dpToPx(10);
        // Both stops share one color, so the ring shows no visible gradient until setColors or
        // start supplies colors.
        colors = new int[]{Color.parseColor("#01000000"), Color.parseColor("#01000000")};
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Runs after the paint exists because updateShader installs the shader on it.
        updateShader();
    }

    public final void updateShader() {
        // A new shader is needed whenever the center or colors change, because SweepGradient fixes
        // both when built; rotation is applied later through its local matrix.
        gradientShader = new SweepGradient(centerX, centerY, colors, null);
        paint.setShader(gradientShader);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The listener runs before the superclass handles the change.
        if (configurationListener != null)
            configurationListener.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here also skips the invalidate at the end, so frames stop being scheduled
        // until setIsCanDraw invalidates again.
        if (!canDraw) {
            return;
        }

        /*
         * draw top half
         */
        //black out the corners outside the outer rounded rectangle
        canvas.save();
        // Both DIFFERENCE clips accumulate, leaving only the top half minus the outer rounded
        // shape, that is the corners and, in outward mode, the inset margin.
        canvas.clipPath(topOutPath, Region.Op.DIFFERENCE);
        canvas.clipPath(bottomHalfPath, Region.Op.DIFFERENCE);

        if (isCornerBlack) {
            canvas.drawColor(Color.BLACK);
        }
        // Restore is required because clips only shrink; without it the next draw would inherit
        // this clip and could paint nothing inside the outer shape.
        canvas.restore();


        canvas.save();
        // Removing the inner rounded rect leaves a band between the two shapes; when isKnockout is
        // false the whole outer shape is filled with the gradient.
        if (isKnockout) {
            canvas.clipPath(topInPath, Region.Op.DIFFERENCE);
        }
        canvas.clipPath(bottomHalfPath, Region.Op.DIFFERENCE);
        // Rotating the shader's local matrix around the center turns the sweep without rebuilding
        // the shader.
        rotateMatrix.setRotate(rotation, centerX, centerY);
        gradientShader.setLocalMatrix(rotateMatrix);

        // Same rect and radius as topOutPath, so the filled area lines up with the edge of the
        // black corners.
        canvas.drawRoundRect(outerRect, topOutRadius, topOutRadius, paint);
        canvas.restore();

        /*
         * draw bottom half
         */
        canvas.save();
        // Mirrors the top pass: removing topHalfPath confines this pass to the lower half, so each
        // half uses its own radii and the two meet at the midline.
        canvas.clipPath(bottomOutPath, Region.Op.DIFFERENCE);
        canvas.clipPath(topHalfPath, Region.Op.DIFFERENCE);
        if (isCornerBlack) {
            canvas.drawColor(Color.BLACK);
        }
        canvas.restore();
        canvas.save();
        if (isKnockout) {
            canvas.clipPath(bottomInPath, Region.Op.DIFFERENCE);
        }
        canvas.clipPath(topHalfPath, Region.Op.DIFFERENCE);
        // Same angle as the top half because rotation is advanced only after both halves are
        // drawn, keeping the gradient continuous across the midline.
        rotateMatrix.setRotate(rotation, centerX, centerY);
        gradientShader.setLocalMatrix(rotateMatrix);
        canvas.drawRoundRect(outerRect, bottomOutRadius, bottomOutRadius, paint);
        canvas.restore();

        // Example with speed 7: 357 becomes 364, which is reset to 0 rather than carried over to
        // 4.
        rotation += speed;
        if (rotation >= 360) {
            rotation = 0f;
        }
        // Requests the next frame from inside onDraw, so the view redraws continuously while
        // canDraw is true.
        invalidate();
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        /*
         * assign a inward or outward rectangle to innerRect and outRect
         */
        if (isInward) {
            // Inward: the outer shape is the view bounds and the band grows inward by strokeWidth.
            // Example: a 1080 by 200 px view with strokeWidth 10 gives innerRect 10, 10, 1070,
            // 190.
            innerRect.left = innerRect.top = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
            outerRect.left = 0;
            outerRect.top = 0;
            outerRect.right = getWidth();
            outerRect.bottom = getHeight();
        } else {
            // Outward: the inner shape sits inset from the edges and the band grows outward from
            // it; once strokeWidth exceeds inset the outer edges lie outside the view.
            innerRect.left = inset;
            innerRect.top = inset;
            innerRect.right = getWidth() - inset;
            innerRect.bottom = getHeight() - inset;
            outerRect.left = inset - strokeWidth;
            outerRect.top = inset - strokeWidth;
            outerRect.right = getWidth() - (inset - strokeWidth);
            outerRect.bottom = getHeight() - (inset - strokeWidth);
        }

        /*
         * top Half of the square
         */
        topHalfRect.left = 0;
        topHalfRect.top = 0;
        topHalfRect.right = getWidth();
        topHalfRect.bottom = getHeight() / 2f;

        /*
         * bottom half square
         */
        bottomHalfRect.left = 0;
        bottomHalfRect.top = getHeight() / 2f;
        bottomHalfRect.right = getWidth();
        bottomHalfRect.bottom = getHeight();

        /*
         * gradient center
         */
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // Rebuilds the shader because the center moved; otherwise the sweep would keep turning
        // around the constructor's starting point.
        updateShader();

        // All four paths are rebuilt from the new rects; any built earlier by setters or start
        // used the previous rects, which are empty before the first layout.
        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);

        // The half rectangles become plain rectangle paths used only as DIFFERENCE clips in
        // onDraw; they meet exactly at getHeight() / 2.
        topHalfPath.reset();
        topHalfPath.addRect(topHalfRect, Path.Direction.CW);
        bottomHalfPath.reset();
        bottomHalfPath.addRect(bottomHalfRect, Path.Direction.CW);
    }

    public void setColors(int[] colors) {
        // Null or single-entry input gets a four-stop default whose first and last stops match, so
        // no seam appears where the sweep wraps at 360 degrees.
        if (colors == null || colors.length <= 1) {
            colors = new int[]{Color.WHITE,
                    Color.parseColor("#00D3FF"),
                    Color.parseColor("#ffff5722"),
                    Color.WHITE
            }; //white, cyan, deep orange, white
        }
        this.colors = colors;
        // Built at the current center; onDraw sets its rotation matrix on the next frame.
        gradientShader = new SweepGradient(centerX, centerY, this.colors, null);
        paint.setShader(gradientShader);
        invalidate();
    }
    public void setIsCanDraw(boolean canDraw) {
        // The invalidate restarts the frame loop after drawing was disabled.
        this.canDraw = canDraw;
        invalidate();
    }
    /**
     * All four sizes are the same
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // Holds pixels, truncated by dpToPx.
        float radiuDP = dpToPx(radius);
        bottomOutRadius = topOutRadius = bottomInRadius = topInRadius = radiuDP;

        // Only paths are rebuilt, from the current rects; before the first size change those rects
        // are empty, and onSizeChanged rebuilds the paths again with these radii.
        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);

        invalidate();
    }

    /**
     * Sets the radius at the bottom
     *
     * @param radius
     */
    public void setRadiusBottom(int radius) {
        // Sets both bottom radii and rebuilds just the bottom paths; the top half keeps its radii.
        float radiusDP = dpToPx(radius);
        bottomInRadius = bottomOutRadius = radiusDP;

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);

        invalidate();
    }

    /**
     * The radius of the inner corner of the bottom arc
     *
     * @param radius
     */
    public void setRadiusBottomIn(int radius) {
        // Only the knocked-out inner bottom shape changes; the outer bottom radius and the drawn
        // round rect stay as they were.
        float radIn = dpToPx(radius);
        bottomInRadius = radIn;

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        invalidate();
    }

    /**
     * The radius of the outer corner of the bottom arc
     *
     * @param radius
     */
    public void setRadiusBottomOut(int radius) {
        // Changes both the black-corner clip and the drawn outer shape of the bottom half, since
        // onDraw uses bottomOutRadius for both.
        float radBot = dpToPx(radius);
        bottomOutRadius = radBot;

        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);
        invalidate();
    }

    public void setRadiusTop(int radius) {
        // Top counterpart of setRadiusBottom: sets both top radii and rebuilds only the top paths.
        topOutRadius = topInRadius = dpToPx(radius);

        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);

        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);

        invalidate();
    }

    /**
     * Affects only the knocked-out inner shape of the top half.
     */
    public void setRadiusTopIn(int radius) {
        float radiusInDP = dpToPx(radius);
        topInRadius = radiusInDP;
        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);
        invalidate();
    }

    /**
     * Changes both the top black-corner clip and the top round rect, since onDraw draws with
     * topOutRadius.
     */
    public void setRadiusTopOut(int radius) {
        float radOutDP = dpToPx(radius);
        topOutRadius = radOutDP;

        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        invalidate();
    }

    public void setSpeed(int speed) {
        // Takes effect on the next frame because onDraw adds speed to rotation each time; the
        // current angle is kept.
        applySpeed(speed);
        invalidate();
    }

    public void setWidth(int width) {
        applyWidth(width);
        // In each mode only one rect depends on strokeWidth: innerRect when inward, outerRect when
        // outward; the current view size is used, which is zero before layout.
        if (isInward) {
            innerRect.left = innerRect.top = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = inset - strokeWidth;
            outerRect.top = inset - strokeWidth;
            outerRect.right = getWidth() - (inset - strokeWidth);
            outerRect.bottom = getHeight() - (inset - strokeWidth);
        }

        // All four paths are rebuilt because both halves share the changed rect.
        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);

        invalidate();
    }

    /**
     * Like setColors, but also clamps and applies the speed; radii and width are left unchanged.
     */
    public void start(int speed, int[] colors) {
        applySpeed(speed);
        if (colors == null || colors.length <= 1) {
            colors = new int[]{Color.WHITE,
                    Color.parseColor("#00D3FF"),
                    Color.parseColor("#ffff5722"),
                    Color.WHITE
            }; //white, cyan, deep orange, white
        }
        this.colors = colors;
        gradientShader = new SweepGradient(centerX, centerY, this.colors, null);
        paint.setShader(gradientShader);
        invalidate();
    }

    public void start(int topInDP, int bottomInDP, int topOutDP, int bottomOutDP, int widthDP, int speed) {
        /*
         * set four corners radius
         */
        topInRadius = dpToPx(topInDP);
        bottomInRadius = dpToPx(bottomInDP);
        topOutRadius = dpToPx(topOutDP);
        bottomOutRadius = dpToPx(bottomOutDP);

        // These paths use the rects from before the width change; they are rebuilt again below
        // once the width is applied.
        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);

        // applyWidth clamps widthDP to 4..50 dp first, and the rects below depend on the clamped
        // value.
        applyWidth(widthDP);
        if (isInward) {
            innerRect.left = innerRect.top = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = inset - strokeWidth;
            outerRect.top = inset - strokeWidth;
            outerRect.right = getWidth() - (inset - strokeWidth);
            outerRect.bottom = getHeight() - (inset - strokeWidth);
        }

        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);


        // Colors are left untouched, so the gradient keeps whatever setColors or an earlier start
        // installed.
        applySpeed(speed);

        invalidate();
    }

    public void start(int topInDP, int bottomInDP, int topOutDP, int bottomOutDP, int widthDP, int speed, int[] colors) {
        /*
         * set four corners radius
         */
        topInRadius = dpToPx(topInDP);
        bottomInRadius = dpToPx(bottomInDP);
        topOutRadius = dpToPx(topOutDP);
        bottomOutRadius = dpToPx(bottomOutDP);

        applyWidth(widthDP);
        if (isInward) {
            innerRect.left = innerRect.top = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = inset - strokeWidth;
            outerRect.top = inset - strokeWidth;
            outerRect.right = getWidth() - (inset - strokeWidth);
            outerRect.bottom = getHeight() - (inset - strokeWidth);
        }

        topInPath.reset();
        topInPath.addRoundRect(innerRect, topInRadius, topInRadius, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, topOutRadius, topOutRadius, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, bottomInRadius, bottomInRadius, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, bottomOutRadius, bottomOutRadius, Path.Direction.CW);


        // Speed, color defaulting, shader rebuild and invalidate are all handled by start(speed,
        // colors).
        start(speed, colors);
    }

    private boolean getIsPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public EdgeLightingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Values are then read by position in MarqueeSweepGradientView, not by attribute id.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, MarqueeSweepGradientView);
        // Index 0 is baseRotate, read as the per-frame speed with a default of 5 and clamped by
        // applySpeed.
        applySpeed(typedArray.getInt(0, 5));
        // Index 5 is effectiveWidth; the default of 2 is raised to MIN_WIDTH, giving dpToPx(5).
        applyWidth(typedArray.getFloat(5, 2f));
        topInRadius = dpToPx(typedArray.getFloat(3, MIN_TOP_IN_RADIUS));
        topOutRadius = dpToPx(typedArray.getFloat(4, MIN_TOP_OUT_RADIUS));
        bottomInRadius = dpToPx(typedArray.getFloat(1, MIN_BOTTOM_IN_RADIUS));
        bottomOutRadius = dpToPx(typedArray.getFloat(2, MIN_BOTTOM_OUT_RADIUS));

        // Indices 7, 6 and 8 are isInward, isCornerBlack and isKnockout, each defaulting to true;
        // all reads must happen before recycle.
        isInward = typedArray.getBoolean(7, true);
        isCornerBlack = typedArray.getBoolean(6, true);
        isKnockout = typedArray.getBoolean(8, true);
        typedArray.recycle();
        inset = dpToPx(10);
        colors = new int[]{Color.parseColor("#01000000"), Color.parseColor("#01000000")};
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        updateShader();
    }

    /**
     * Clamps to MIN_WIDTH..MAX_WIDTH, adds one dp and converts. Example: width 20 at density 2.75
     * gives 21 × 2.75 = 57.75, truncated to 57 px.
     */
    public final void applyWidth(float width) {
        if (width < MIN_WIDTH) {
            width = MIN_WIDTH;
        } else if (width > MAX_WIDTH) {
            width = MAX_WIDTH;
        }
        strokeWidth = dpToPx(width + 1f);
    }

    public int[] getColors() {
        return this.colors;
    }

    public int getSpeed() {
        return this.speed;
    }

    public final void applySpeed(int speed) {
        // Clamps to 1..50 degrees per frame; zero or negative input becomes 1, so the ring keeps
        // moving while drawing.
        if (speed < MIN_SPEED) {
            speed = MIN_SPEED;
        } else if (speed > MAX_SPEED) {
            speed = MAX_SPEED;
        }
        this.speed = speed;
    }


    /**
     * Converts a dp value to pixels at the screen's density
     *
     * @param dpValue
     * @return
     */
    public final int dpToPx(float dpValue) {
        // Truncates toward zero, e.g. 12.7 dp at density 1 becomes 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, this.context.getResources().getDisplayMetrics());
    }


    /**
     * Replaces any previous listener; null stops notifications because onConfigurationChanged
     * checks for it.
     */
    public void setOnConfigurationChangedListener(ConfigurationChangedListener configurationChangedListener) {
        this.configurationListener = configurationChangedListener;
    }


}
