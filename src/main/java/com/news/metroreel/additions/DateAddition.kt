/*
 * Draws a timestamp inside styled text as a formatted date string, in place of the span's own
 * characters. DateSpan computes that string once, measures its width in getSize, and draws it in
 * draw after applying its style spans to the paint.
 */
package com.news.metroreel.additions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ReplacementSpan

import com.news.metroreel.R
import com.news.metroreel.util.DateFormat
import com.news.screens.models.base.Addition

class DateAddition : Addition() {

    open class DateSpan(val value: String, private val styleSpans: Array<CharacterStyle>, val context: Context) :
        ReplacementSpan() {

        /**
         * Computed on first use by getSize or draw, then reused; both branches finish by turning
         * uppercase AM and PM into am and pm.
         */
        open val formattedDate: String by lazy {
            // The text after "//" goes in the argument slot where the else branch passes the app's
            // month-day-year format, and value is still passed whole.
            if (value.contains("//")) {
                val dateString = value.substringAfter("//")
                DateFormat.formatDateFromDateString(
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    dateString,
                    value)
            } else {
                DateFormat.formatDateFromDateString(
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    context.getString(R.string.date_time_format_month_day_year_time_am_pm),
                    value)
            }.replace("AM", "am", false).replace("PM", "pm", false)
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // The width comes from formattedDate, not from the replaced range start to end.
            return paint.measureText(formattedDate, 0, formattedDate.length).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            if (text.isNullOrBlank())
                return
            val save = canvas.save()
            // The style spans are applied only when the paint is a TextPaint.
            if (paint is TextPaint) {
                styleSpans.forEach { style ->
                    style.updateDrawState(paint)
                }
            }

            val rect = Rect()
            paint.getTextBounds(formattedDate, 0, formattedDate.length, rect)
            canvas.drawText(formattedDate, 0, formattedDate.length, x, y.toFloat(), paint)
            canvas.restoreToCount(save)
        }
    }

    companion object {
        const val TYPE: String = "date"
    }
}
