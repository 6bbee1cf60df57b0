/*
 * Turns timestamps in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form into display strings and counts
 * whole days elapsed. Formatters are created per call, and the shared INSTANCE holds no state.
 * Parse failures in formatDateTime and formatDateLong are rethrown unchecked through sneakyThrow,
 * while formatNow returns "" on any exception.
 */
package torvitec.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /**
     * A null or empty input gives "", and anything else is reformatted as "yyyy-MM-dd HH:mm:ss" in
     * the default locale. The quoted 'Z' is matched as a literal and no zone is set, so the time
     * is read in the default time zone. Malformed input lets a ParseException escape unchecked.
     */
    public final String formatDateTime(String str) {
        try {
            String str2;
            if (str == null || str.length() == 0) {
                str2 = "";
            } else {
                Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(str);
                if (parse != null) {
                    str2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(parse);
                } else {
                    str2 = null;
                }
            }
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String formatDateLong(String str) {
        try {
            String str2;
            if (str == null || str.length() == 0) {
                str2 = "";
            } else {
                Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(str);
                if (parse != null) {
                    // Style 1 is DateFormat.LONG, which renders the date in the default locale's
                    // long form.
                    str2 = DateFormat.getDateInstance(1).format(parse);
                } else {
                    str2 = null;
                }
            }
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * str is a SimpleDateFormat pattern applied to the current time. An invalid or null pattern
     * throws, and the catch turns that into "".
     */
    public final String formatNow(String str) {
        try {
            String format = new SimpleDateFormat(str, Locale.ENGLISH).format(new Date());
            if (format == null) {
                format = "";
            }
            return format;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * j11 is epoch milliseconds, and toDays truncates: a time 36 hours ago gives 1, and a future
     * time gives 0 or a negative count.
     */
    public final long daysSince(long j11) {
        return TimeUnit.MILLISECONDS.toDays(org.joda.time.DateTime.now().getMillis() - j11);
    }

    /**
     * Parses with Joda in its default zone. A string that does not match the pattern throws
     * IllegalArgumentException, which is not caught here.
     */
    public final long daysSinceParsed(String str) {
        org.joda.time.base.BaseDateTime parsed = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parseDateTime(str);
        return TimeUnit.MILLISECONDS.toDays(org.joda.time.DateTime.now().getMillis() - parsed.getMillis());
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
