/*
 * A FrameLayout that passes each touch event it dispatches to an optional listener before handling
 * it normally, so outside code can watch touches on this layout and its children without consuming
 * them.
 */
package com.lanrilor.equalizer.musicplayer.controlmusic

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class XFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * Null by default; once set, it gets every event, a null one included, and it cannot stop the
     * normal dispatch.
     */
    var dispatchTouchListener: ((ev: MotionEvent?) -> Unit)? = null


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        dispatchTouchListener?.invoke(ev)
        // The result comes only from the normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
