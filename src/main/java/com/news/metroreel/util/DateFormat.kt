package com.news.metroreel.util

import android.content.Context
import android.text.format.DateUtils

import com.news.metroreel.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An object to work dates and time in app
 *
 */
object DateFormat {
    /**
     * One shared SimpleDateFormat whose pattern changes on every call; it is not thread-safe.
     */
    private val simpleDateFormat = SimpleDateFormat("", Locale.getDefault())

    /**
     * Applies the provided [dateFormatPattern] to the shared [SimpleDateFormat].
     *
     * @return [SimpleDateFormat]
     */
    fun getSimpleDateFormat(dateFormatPattern: String): SimpleDateFormat {
        // The returned instance is reused, so a later call changes its pattern.
        simpleDateFormat.applyPattern(dateFormatPattern)
        return simpleDateFormat
    }

    /**
     * Method to represent date string in the relative time
     * @param context used to get the resources
     * @param dateStr date string
     * @param dateTimeFormat format for date
     * @return final string to represent date
     */
    fun toRelativeTime(context: Context, dateStr: String, dateTimeFormat: String): String {

        return try {
            val dateFormat = getSimpleDateFormat(dateTimeFormat)
            val date = dateFormat.parse(dateStr)
            val time: Long
            var relativeTime: String?

            if (date != null) {
                time = date.time
                val delta = System.currentTimeMillis() - time

                // Bands: under 60 min shows minutes; 60 to 118 min shows one hour; 119 to 1433 min
                // shows hours; from 1434 min a full date. A future date gives a negative delta and
                // lands in the minutes band.
                if (delta < DateTimeUtil.TIME_ONE_HOUR_AGO_IN_MILLIS) {
                    val minutes = (delta / DateUtils.MINUTE_IN_MILLIS).toInt()
                    relativeTime = context.resources.getQuantityString(
                        R.plurals.date_time_minutes, minutes, minutes
                    )
                } else if (delta >= DateTimeUtil.TIME_ONE_HOUR_AGO_IN_MILLIS && delta < DateTimeUtil.TIME_MORE_THEN_HOUR_AGO_IN_MILLIS) {
                    relativeTime = context.getString(R.string.date_time_hour)
                } else if (delta >= DateTimeUtil.TIME_MORE_THEN_HOUR_AGO_IN_MILLIS && delta < DateTimeUtil.TIME_MORE_THEN_24_HOURS_AGO) {
                    // Integer division, e.g. 9000000 ms gives 2 hours.
                    val hours = delta / DateTimeUtil.TIME_ONE_HOUR_AGO_IN_MILLIS
                    relativeTime = context.getString(R.string.date_time_hours, hours)
                } else if (delta >= DateTimeUtil.TIME_MORE_THEN_24_HOURS_AGO) {
                    val shortFormat =
                        context.getString(R.string.date_time_format_day_month_year_time_am_pm)
                    relativeTime = shortFormat?.let {
                        // Re-parses dateStr with a fixed ISO pattern, not dateTimeFormat; if that
                        // fails the ParseException is caught below and dateStr is returned.
                        formatDateFromDateString(
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            it, dateStr.toString()
                        )
                    }
                } else {
                    return dateStr.toString()
                }
                // Falls back to the raw input when no text was produced.
                return relativeTime ?: dateStr
            }
            dateStr.toString()
        } catch (e: ParseException) {
            // Unparseable input is returned unchanged.
            dateStr.toString()
        }
    }

    /**
     * Function is used to return formatted time from date string
     *
     * @param inputDateFormat format of the input date string
     * @param outputDateFormat format of the returned date string
     * @param inputDate date string input.
     */
    fun formatDateFromDateString(
        inputDateFormat: String,
        outputDateFormat: String,
        inputDate: String
    ): String {
        val mInputSDF = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val mOutputSDF = SimpleDateFormat(outputDateFormat, Locale.getDefault())
        var mParsedDate: Date?
        mParsedDate = mInputSDF.parse(inputDate)
        if (mParsedDate != null) {
            return mOutputSDF.format(mParsedDate)
        }
        return inputDate
    }

    /**
     * convert timestamp to hh:mma format
     *
     * @param timestamp  in seconds
     * @return time formatted as `08:30am`
     */
    fun getTimeFromTimeStamp(timestamp: Int): String {
        val calendar = Calendar.getInstance()
        // Multiplying by 1000L widens to Long, so large second counts cannot overflow Int.
        calendar.timeInMillis = timestamp * 1000L
        // Only the markers AM and PM are lowercased; other locale markers pass through.
        return android.text.format.DateFormat.format("hh:mma", calendar).toString().replace("AM", "am").replace("PM", "pm")
    }
}
