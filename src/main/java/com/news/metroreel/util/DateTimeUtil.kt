package com.news.metroreel.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtil {

    const val DURATION_EMPTY = "0:00"
    const val TIME_ONE_HOUR_AGO_IN_MILLIS = 3600000L
    const val TIME_MORE_THEN_HOUR_AGO_IN_MILLIS = 7140000L
    const val TIME_MORE_THEN_24_HOURS_AGO = 86040000L

    /**
     * A utility method that converts milliseconds to a human-readable duration string.
     *
     * For example, 2 hours and 28 minutes and 1 second:
     * 02:28:01
     *
     * For example, 43 seconds:
     * 00:43
     *
     * @param millis the duration in milliseconds.
     */
    fun convertMillisToDurationString(millis: Long): String {
        val builder = StringBuilder()

        val seconds = (millis / 1000) % 60
        val minutes = (millis / 1000 / 60) % 60
        // Hours wrap at 24: 90061000 ms (25 h 1 min 1 s) gives "01:01:01".
        val hours = (millis / 1000 / 60 / 60) % 24

        // The hours field is omitted when zero, giving "mm:ss".
        if (hours > 0) builder.append(String.format("%02d", hours)).append(":")
        builder
            .append(String.format("%02d", minutes))
            .append(":")
            .append(String.format("%02d", seconds))
        return builder.toString()
    }

    /**
     * Convert milliseconds into String in format of minutes:seconds
     *
     * @param  milliseconds duration in milliseconds
     * @return String formatted duration in minutes and seconds
     */
    fun getFormattedDuration(milliseconds: Int): String {
        // Zero and negative durations both give "0:00".
        if (milliseconds <= 0) return DURATION_EMPTY
        // Minutes are not capped at 60: 3725000 ms gives "62:05".
        return String.format(
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong()) % 60
        )
    }

    fun calculateDurationInSeconds(startTime: String, format: String): Long {
        val sdf = SimpleDateFormat(format, Locale.US)

        val dStartTime = sdf.parse(startTime)
        // Current time goes through the same format so both dates keep only the fields the pattern
        // holds; with a time-only pattern both share one base day. The result is negative if
        // startTime is later.
        val dCurrTime = sdf.parse(sdf.format(System.currentTimeMillis()))

        return if (dStartTime != null && dCurrTime != null) {
            val elapsedTime = dCurrTime.time - dStartTime.time
            elapsedTime / 1000
        } else 0L
    }
}
