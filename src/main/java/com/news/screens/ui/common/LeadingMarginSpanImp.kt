package com.news.screens.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents the first [lineCount] lines of a text by [width] pixels, leaving room for the frame that
 * the text wraps around (see [ExclusionPath]).
 */
class LeadingMarginSpanImp(private val width: Int, private val lineCount: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMarginLineCount(): Int = lineCount

    override fun getLeadingMargin(first: Boolean): Int = if (first) width else 0

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
    }
}
