/*
 * Formats durations and timestamp strings of the yyyy-MM-dd HH:mm:ss form. The timeAgo variants
 * parse the string with parseSydneyDate, measure it against the current time or a given anchor,
 * and build an "N units ago" text. formatSydneyDate and formatAdelaideDate reformat a timestamp
 * into a long date-time text and return "" when parsing fails. Each call creates its own
 * SimpleDateFormat objects, so no formatter instance is shared between calls.
 */
package app.article2;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormatter {
    /**
     * Hours wrap at 24 and are shown only when non-zero. For example, 3,725,000 ms gives
     * "01:02:05". 90,000,000 ms (25 h) gives "01:00:00", because whole days are dropped.
     */
    public static String formatDuration(long milliSeconds) {
        StringBuilder stringBuilder = new StringBuilder();
        long seconds = (milliSeconds / 1000L) % 60L;
        long minutes = (milliSeconds / (1000L * 60L)) % 60L;
        long hours = (milliSeconds / (1000L * 60L * 60L)) % 24L;

        if (hours > 0) {
            stringBuilder.append(String.format("%02d", hours)).append(":");
        }
        return stringBuilder.append(String.format("%02d", minutes)).append(":").append(String.format("%02d", seconds)).toString();
    }

    /**
     * A video's running time given in whole seconds, in formatDuration's clock form: 125 gives
     * "02:05" (StoryFilters, VideoCarouselItemKt).
     */
    public static String format(int seconds) {
        return formatDuration(seconds * 1000L);
    }

    /**
     * On a parse failure it returns the result passed in, so the caller's earlier value survives.
     */
    private static String reformatDate(
            String dateString,
            String result,
            SimpleDateFormat inputFormat,
            SimpleDateFormat outputFormat
    ) {
        try {
            result = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException e) {
            Log.v("DateUtils", " wrong date format");
        }

        return result;
    }

    /**
     * On a parse failure it returns "".
     */
    private static String reformatDateOrEmpty(String dateString, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        String result = "";
        try {
            result = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException e) {
            Log.v("DateUtils", " wrong date format");
        }
        return result;
    }

    /**
     * DateFormat.parse(String) accepts a prefix match and ignores trailing text. A string with
     * fractional seconds therefore parses with the first pattern, its fraction ignored. Returns
     * null when both patterns fail.
     */
    private static Date parseSydneyDate(String dateString) {

        // formats date to original format yyyy-MM-dd HH:mm:app.gifting.SSSSSS and TZ
        DateFormat CAPI_FORMAT_ONE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CAPI_FORMAT_ONE.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // second attempt uses the full pattern and the same TZ
        DateFormat CAPI_FORMAT_TWO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        CAPI_FORMAT_TWO.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

        Date date = null;
        try {
            date = CAPI_FORMAT_ONE.parse(dateString);
        } catch (ParseException e) {
            Log.v("DateUtils", "CAPI_FORMAT_ONE - Error parsing date to time posted " + e.getMessage());// If it failed try the second format
        }
        // Reached only when the first parse threw, because a successful parse never yields null.
        if (date == null) {
            try {
                date = CAPI_FORMAT_TWO.parse(dateString);
            } catch (ParseException e) {
                Log.v("DateUtils", "CAPI_FORMAT_TWO - Error parsing date to time posted " + e.getMessage());
            }
        }
        return date;
    }

    public static String timeAgo(String dateString, long maxTimeAgoInHours, boolean abbreviate) {
        return timeAgoFrom(new Date(), dateString, maxTimeAgoInHours, abbreviate, false);
    }

    public static String timeAgoDetailed(String dateString, long maxTimeAgoInHours, boolean abbreviate, boolean showDetailedDuration) {
        return timeAgoFrom(new Date(), dateString, maxTimeAgoInHours, abbreviate, showDetailedDuration);
    }

    /**
     * allowAged true gives abbreviated text such as "3d ago" for anything under 144 hours old, and
     * null beyond that. allowAged false gives full words with no age limit.
     */
    public static String timeAgoCompact(String dateString, boolean allowAged) {
        if (allowAged) {
            return timeAgo(dateString, 6 * 24, true);
        } else {
            return timeAgo(dateString, 0, false);
        }
    }

    /**
     * If dateString cannot be parsed, parseSydneyDate returns null and getTime throws
     * NullPointerException. A difference under one second, or a negative one (a future date),
     * yields "".
     */
    public static String timeAgoFrom(Date anchorDate, String dateString, long maxTimeAgoInHours, boolean abbreviate, boolean showDetailedDuration) {
        Date date = parseSydneyDate(dateString);
        // if story is older than [maxTimeAgoInHours] hrs, don't show
        long diff = anchorDate.getTime() - date.getTime();
        // With 144 hours, the limit is 518,400,000 ms, so a story exactly six days old already
        // returns null.
        if (maxTimeAgoInHours > 0 && diff >= maxTimeAgoInHours * 60 * 60 * 1000) {
            return null;
        }

        // Only the largest non-zero unit is printed, plus minutes in the detailed hours case.
        // 93,784,000 ms (1 d 2 h 3 m 4 s) gives "1 day ago" or "1d ago".
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);

        StringBuilder timeBuilder = new StringBuilder();

        if (diffDays > 0) {
            timeBuilder.append(diffDays);
            if (abbreviate) {
                timeBuilder.append("d");
            } else if (diffDays == 1) {
                timeBuilder.append(" day");
            } else {
                timeBuilder.append(" days");
            }
            timeBuilder.append(" ago");
        } else if (diffHours > 0) {
            // In detailed mode, 2 h 3 m reads "2 hours, 3 minutes ago", or "2h, 3m ago" when
            // abbreviated. A whole number of hours drops the minutes part.
            if (showDetailedDuration) {
                if (diffMinutes > 0) {
                    timeBuilder.append(diffHours);
                    if (abbreviate) {
                        timeBuilder.append("h, ");
                    } else if (diffHours == 1) {
                        timeBuilder.append(" hour, ");
                    } else {
                        timeBuilder.append(" hours, ");
                    }
                    timeBuilder.append(diffMinutes);
                    if (abbreviate) {
                        timeBuilder.append("m");
                    } else {
                        timeBuilder.append(" minutes");
                    }
                    timeBuilder.append(" ago");
                } else {
                    timeBuilder.append(diffHours);
                    if (abbreviate) {
                        timeBuilder.append("h");
                    } else if (diffHours == 1) {
                        timeBuilder.append(" hour");
                    } else {
                        timeBuilder.append(" hours");
                    }
                    timeBuilder.append(" ago");
                }
            } else {
                timeBuilder.append(diffHours);
                if (abbreviate) {
                    timeBuilder.append("h");
                } else {
                    timeBuilder.append(" hours");
                }
                timeBuilder.append(" ago");
            }
        } else if (diffMinutes > 0) {
            timeBuilder.append(diffMinutes);
            if (abbreviate) {
                timeBuilder.append("m");
            } else {
                timeBuilder.append(" minutes");
            }
            timeBuilder.append(" ago");
        } else if (diffSeconds > 0) {
            timeBuilder.append(diffSeconds);
            if (abbreviate) {
                timeBuilder.append("s");
            } else {
                timeBuilder.append(" seconds");
            }
            timeBuilder.append(" ago");
        }

        return timeBuilder.toString();
    }

    /**
     * Uses the device's default locale and time zone, giving a full weekday name, day, short month
     * name and four-digit year.
     */
    public static String todayLongDate() {
        SimpleDateFormat dfDate = new SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault());
        Date date = new Date();
        return dfDate.format(date);
    }


    /**
     * The output formatter has no zone set, so a Sydney timestamp is printed in the device's time
     * zone. Because parse accepts a prefix, the fallback pattern runs only when the first one
     * fails.
     */
    public static String formatSydneyDate(String dateString) {
        SimpleDateFormat capiFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        capiFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

        String result = "";

        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM d, yyyy h:mma");

        result = reformatDate(dateString, result, capiFormat, outputFormat);

        if ("".equals(result)) {
            // If it failed try again without the Sydney time zone
            capiFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            result = reformatDate(dateString, result, capiFormat, outputFormat);
        }

        return result;
    }

    /**
     * Input and output share the Adelaide zone, so the printed clock time equals the input's; only
     * the layout and month name change. Returns "" when the input cannot be parsed.
     */
    public static String formatAdelaideDate(String dateString) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM d, yyyy h:mma", Locale.getDefault());
        outputFormat.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));
        inputFormat.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));

        return reformatDateOrEmpty(dateString, inputFormat, outputFormat);
    }

    /** The time-ago text under the name the rows call it by. */
    public static String format(String dateString, long maxTimeAgoInHours, boolean abbreviate) {
        return timeAgo(dateString, maxTimeAgoInHours, abbreviate);
    }
}
