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

    /** Milliseconds from now until [editableUntil]: negative once it has passed, 0 when it is not such a time. */
    fun remainingMillis(editableUntil: String): Long =
        parseDate(editableUntil)?.let { it.time - System.currentTimeMillis() } ?: 0L

    /** [date] (a comment's createdAt) written with [pattern]; the text as it came when it is not such a time. */
    fun format(date: String, pattern: String): String =
        parseDate(date)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: date

    /** The comment rows' date form, such as "1 May 2024, 10:15 AM". */
    fun defaultPattern(): String = "d MMM yyyy, h:mm a"
}
