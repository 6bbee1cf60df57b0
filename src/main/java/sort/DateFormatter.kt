package sort

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A comment's edit deadline (the comments server's `editableUntil`, an ISO-8601 time such as
 * 2024-05-01T10:15:30.000Z): parsed, and the minutes left until it, which the edit screen counts down.
 */
object DateFormatter {

    /** The deadline as a date; null when the text is not such a time. */
    fun parseDate(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(date)
    } catch (e: ParseException) {
        null
    }

    /** Whole minutes from now until [date]: negative once it has passed, 0 without a date. */
    fun formatDate(date: Date?): Long =
        date?.let { TimeUnit.MILLISECONDS.toMinutes(it.time - System.currentTimeMillis()) } ?: 0L
}
