/*
 * Draws a dot of dotDiameter at the view's center and alternates between painting it and painting
 * nothing on each redraw, so it flashes. Each setter calls handleInterval, which invalidates and
 * reposts one Runnable that itself calls handleInterval, so the cycle repeats every flashInterval
 * milliseconds. The constructors don't call handleInterval, so the cycle begins on the first
 * setter call.
 */
package com.news.metroreel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.news.metroreel.R

/**
 * A dot that is drawn and cleared alternately at a fixed interval.
 */
class FlashDotView : View {
    private var dotDiameterValue = 0f
    private var dotColorValue = Color.WHITE
    private var flashIntervalValue = 700
    private var paint = Paint()
    private var isDotDrawn = false
    private val flash: Runnable = Runnable { handleInterval() }

    var dotColor: Int
        get() = dotColorValue
        set(value) {
            dotColorValue = value
            paint.color = value
            handleInterval()
        }

    var dotDiameter: Float
        get() = dotDiameterValue
        set(value) {
            dotDiameterValue = value
            handleInterval()
        }

    var flashInterval: Int
        get() = flashIntervalValue
        set(value) {
            flashIntervalValue = value
            handleInterval()
        }

    private fun handleInterval() {
        invalidate()
        // Removing before posting keeps at most one pending flash, so repeated setter calls don't
        // stack timers.
        removeCallbacks(flash)
        // If either value is zero or less, nothing is posted and the flashing stops after this
        // last redraw.
        if (dotDiameter > 0 && flashInterval > 0) postDelayed(
            flash,
            flashInterval.toLong()
        )
    }

    constructor(context: Context) : super(context) {
        // dotColor still returns the field default here, and init replaces it with the XML value.
        paint.apply { flags = Paint.ANTI_ALIAS_FLAG; color = dotColor }
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.apply {  flags = Paint.ANTI_ALIAS_FLAG; color = dotColor }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        paint.apply {  flags = Paint.ANTI_ALIAS_FLAG; color = dotColor }
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedAttributeArray = context.obtainStyledAttributes(attrs, R.styleable.FlashDotView, defStyle, 0)
        // Each fallback is the field's initial value: white, diameter 0, interval 700 ms.
        dotColorValue = typedAttributeArray.getColor(
            R.styleable.FlashDotView_dotColor,
            dotColor
        )
        dotDiameterValue = typedAttributeArray.getDimension(R.styleable.FlashDotView_dotDiameter, dotDiameter)
        flashIntervalValue = typedAttributeArray.getInt(R.styleable.FlashDotView_flashInterval, flashInterval)
        typedAttributeArray.recycle()
        paint.color = dotColorValue
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired size is padding plus diameter; for example, 4 + 4 + 10 gives 18 px, which is
        // then fitted to the parent's spec.
        setMeasuredDimension(
            resolveSizeAndState((paddingLeft + paddingRight + dotDiameter).toInt(), widthMeasureSpec, 1),
            resolveSizeAndState((paddingTop + paddingBottom + dotDiameter).toInt(), heightMeasureSpec, 1)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (isDotDrawn) canvas.drawColor(Color.TRANSPARENT)
        else canvas.drawCircle(width / 2.0f, height / 2.0f, dotDiameter / 2.0f, paint)
        // The flag flips on every draw, including ones caused by layout, not only timer ticks.
        isDotDrawn = isDotDrawn.not()
    }

}
