package comments

import java.text.SimpleDateFormat
import java.util.Locale

/** The comments server's timestamps (created_at, editableUntil): ISO-8601 such as 2024-05-01T10:15:30.000Z. */
object CommentTimestampFormat {

    @JvmStatic
    fun newInstance(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
}
