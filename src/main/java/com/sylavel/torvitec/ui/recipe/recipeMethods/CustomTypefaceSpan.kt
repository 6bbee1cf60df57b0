/*
 * Span that replaces the Typeface of a text range, for both drawing and measuring. Where the old
 * typeface had bold or italic and the new one lacks it, the style is faked on the Paint.
 */
package com.sylavel.torvitec.ui.recipe.recipeMethods

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface?) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0
        // These are the style bits the old typeface has that tf lacks. For example, old
        // BOLD_ITALIC (3) and new ITALIC (2) leaves 1, so only bold is faked. tf must be non-null,
        // because !! throws otherwise.
        val fake = oldStyle and tf?.style!!.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

}
