/*
 * Draws the items as equal pie slices and spins itself with a ViewPropertyAnimator to bring a
 * chosen slice to the top. setData stores the list and redraws, setRound sets how many full turns
 * the next spin adds, and rotateTo uses both. The rolling flag is set when a spin starts and
 * cleared when it ends, just before onTargetReached receives the index.
 */
package com.lanrilor.equalizer.musicplayer.game.luckywheel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lanrilor.equalizer.musicplayer.game.luckywheel.model.LuckyItem

/**
 * The wheel itself: one slice per item in the item's colour with its top text, item 0 centred under
 * the cursor at the top. Turning to an index spins the given number of full rounds first.
 */
class PielView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val range = RectF()
    private var items: List<LuckyItem> = emptyList()
    private var round = 5
    private var rolling = false
    var onTargetReached: ((Int) -> Unit)? = null

    fun setData(items: List<LuckyItem>) {
        this.items = items
        invalidate()
    }

    fun setRound(round: Int) {
        this.round = round
    }

    /** Ignored while the wheel turns, so one spin reports one index. */
    fun rotateTo(index: Int) {
        if (rolling || items.isEmpty()) return
        rolling = true
        val sweep = 360f / items.size
        // Reducing the current rotation modulo 360 keeps each spin starting within one turn of
        // zero.
        val start = rotation % 360f
        rotation = start
        // Example: 8 items give a sweep of 45. Index 2 with round 5 gives 1800 + 270 = 2070, and
        // turning 270 degrees clockwise moves slice 2 from its 3 o'clock centre to the top. Index
        // 0 gives 1800, a whole number of turns.
        val target = round * 360f + (360f - index * sweep) % 360f
        animate().rotation(target)
            .setDuration(round * 600L + 900L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the listener stops later animate() calls on this view from
                    // reporting here again.
                    animate().setListener(null)
                    rolling = false
                    // Keeps the resting angle below one turn; for example, 2070 becomes 270.
                    rotation = target % 360f
                    onTargetReached?.invoke(index)
                }
            }).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val size = minOf(width, height).toFloat()
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        range.set(left, top, left + size, top + size)
        val radius = size / 2f
        textPaint.textSize = radius / 7f
        val sweep = 360f / items.size
        // Canvas angles run clockwise from 3 o'clock, so -90 is the top, and starting half a slice
        // earlier centres slice 0 there.
        var angle = -90f - sweep / 2f
        for (item in items) {
            arcPaint.color = item.color
            canvas.drawArc(range, angle, sweep, true, arcPaint)
            item.topText?.let { text ->
                val mid = Math.toRadians((angle + sweep / 2f).toDouble())
                val x = range.centerX() + (radius * 0.65f * Math.cos(mid)).toFloat()
                // The label sits at 65% of the radius along the slice's middle. Adding a third of
                // the text size lowers the baseline so the text looks vertically centred.
                val y = range.centerY() + (radius * 0.65f * Math.sin(mid)).toFloat() + textPaint.textSize / 3f
                canvas.drawText(text, x, y, textPaint)
            }
            angle += sweep
        }
    }
}
