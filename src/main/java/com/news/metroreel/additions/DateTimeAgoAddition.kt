/*
 * Shows a timestamp as relative time by reusing DateSpan's measuring and drawing with a different
 * formatted string.
 */
package com.news.metroreel.additions

import android.content.Context
import android.text.style.CharacterStyle

import com.news.metroreel.util.DateFormat
import com.news.screens.models.base.Addition

class DateTimeAgoAddition : Addition() {
    companion object {
        const val TYPE: String = "dateTimeAgo"
    }

    class DateTimeAgoSpan(value: String, styleSpans: Array<CharacterStyle>, context: Context) :
        DateAddition.DateSpan(value, styleSpans, context) {

        /**
         * Computed once on first access, so the relative text stays fixed for this span.
         */
        override val formattedDate: String by lazy {
            DateFormat.toRelativeTime(context, value, "yyyy-MM-dd'T'HH:mm:ssZ")
        }
    }
}
