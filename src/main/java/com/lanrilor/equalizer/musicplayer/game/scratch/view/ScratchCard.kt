/*
 * A view that lays an offscreen grey bitmap over whatever is drawn beneath it and erases that
 * bitmap along the finger's path with a clearing brush. Separately, a boolean grid tracks how much
 * has been uncovered. onSizeChanged builds the bitmap, clears the grid and sizes the brush to the
 * view. onTouchEvent then extends the path, marks grid cells at points spaced along each move,
 * redraws the path onto the bitmap and reports coverage. Coverage counts each cell that the
 * brush's bounding square reaches, not the pixels actually cleared.
 */
package com.lanrilor.equalizer.musicplayer.game.scratch.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A grey cover over what lies beneath it; dragging a finger scratches it away. After every stroke
 * step the listener hears the share of the card scratched so far (0..1), counted on a 20 x 20 grid.
 */
class ScratchCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnScratchListener {
        fun onScratch(view: ScratchCard, percent: Float)
    }

    /**
     * Cells per side: 400 cells in all, so each marked cell adds 0.0025 to the reported value.
     */
    private val grid = 20
    private val scratched = BooleanArray(grid * grid)
    private val brush = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // CLEAR turns every covered pixel fully transparent, which is what lets the content below
        // show through.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val path = Path()
    /**
     * Stays null until the first non-empty size, so onDraw and drawPath do nothing before layout.
     */
    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private var lastX = 0f
    private var lastY = 0f
    private var listener: OnScratchListener? = null

    fun setOnScratchListener(listener: OnScratchListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws on a zero width or height.
        if (w <= 0 || h <= 0) return
        // Any resize replaces the cover with a fresh grey one, so earlier scratches are lost; the
        // grid is reset below to match.
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            coverCanvas = Canvas(it).apply { drawColor(Color.GRAY) }
        }
        scratched.fill(false)
        // One eighth of the shorter side: a 400 x 800 view gets a 50 px stroke.
        brush.strokeWidth = minOf(w, h) / 8f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                // Marks cells on a plain tap too, even if no move follows.
                scratch(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                // Samples every quarter stroke width so fast swipes leave no unmarked gaps. With
                // width 50 the spacing is 12.5: a 100 px move gives 8 steps, and anything under
                // 12.5 px gives 1.
                val steps = maxOf(1, (Math.hypot((x - lastX).toDouble(), (y - lastY).toDouble()) / (brush.strokeWidth / 4f)).toInt())
                // Starts at 1 because the previous point is already marked; the last step lands
                // exactly on (x, y).
                for (i in 1..steps) scratch(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> path.reset()
            else -> return false
        }
        // Redraws the whole path since DOWN on every event, which clearing again leaves unchanged;
        // after UP the path is empty and nothing is drawn.
        coverCanvas?.drawPath(path, brush)
        invalidate()
        // Fires on every handled event, UP and CANCEL included.
        listener?.onScratch(this, percent())
        return true
    }

    /** Marks every grid cell the brush touches around (x, y). */
    private fun scratch(x: Float, y: Float) {
        if (width <= 0 || height <= 0) return
        val r = brush.strokeWidth / 2f
        val cw = width.toFloat() / grid
        val ch = height.toFloat() / grid
        // Truncation plus clamping keeps indexes in 0..19. With width 400 (cell 20), r = 25 and x
        // = 100, columns 75/20 = 3 through 125/20 = 6 are marked.
        val c0 = ((x - r) / cw).toInt().coerceIn(0, grid - 1)
        val c1 = ((x + r) / cw).toInt().coerceIn(0, grid - 1)
        val r0 = ((y - r) / ch).toInt().coerceIn(0, grid - 1)
        val r1 = ((y + r) / ch).toInt().coerceIn(0, grid - 1)
        for (row in r0..r1) for (col in c0..c1) scratched[row * grid + col] = true
    }

    private fun percent(): Float = scratched.count { it }.toFloat() / scratched.size
}
