/*
 * Formats timestamps for display with Joda-Time. It produces a relative label such as 3 hours ago,
 * a month-day-year date, a clock time and an hh:mm:ss duration. formatElapsed builds every
 * relative label from the largest whole unit of elapsed milliseconds. formatRelative measures
 * against a given DateTime. formatRelativeTimestamp parses text in the Australia/Sydney zone and
 * returns null past an age cutoff. Null timestamps yield null.
 */
package app.selritia.mapper;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class TimeAgoFormatter {
    public static final TimeAgoFormatter INSTANCE = new TimeAgoFormatter();

    private TimeAgoFormatter() {
    }

    public static /* synthetic */ String formatWithDefault$default(TimeAgoFormatter timeAgoFormatter, String iso8601, long maxAgeHours, int mask, Object unused) {
        // In the $default bridge, mask bit value 2 marks maxAgeHours as omitted and substitutes
        // 144 hours, which is six days.
        if ((mask & 2) != 0) {
            maxAgeHours = 144;
        }
        return timeAgoFormatter.formatRelativeTimestamp(iso8601, maxAgeHours);
    }

    private final long elapsedMillis(long start, long end) {
        // The result is positive when end is after start.
        return end - start;
    }

    private final String formatElapsed(long elapsed) {
        // Integer division truncates each unit, so 90 minutes reads as 1 hour.
        long days = elapsed / 86400000;
        if (days > 0) {
            // A month is a 30-day block and a year is 12 such blocks, 360 days. For example, 400
            // days gives 13 months and 1 year, so the label is 1 year ago.
            long months = days / 30;
            long years = months / 12;
            if (years > 0) {
                return years == 1 ? years + " year ago" : years + " years ago";
            }
            if (1 <= months && months < 12) {
                return months == 1 ? months + " month ago" : months + " months ago";
            }
            // Weeks cover only 8 to 29 days. Seven days reads 7 days ago, while 10 days reads 1
            // week ago.
            if (months == 0 && 8 <= days && days < 30) {
                long weeks = days / 7;
                return weeks == 1 ? weeks + " week ago" : weeks + " weeks ago";
            }
            return days == 1 ? days + " day ago" : days + " days ago";
        }
        long hours = elapsed / 3600000;
        if (hours > 0) {
            return hours == 1 ? hours + " hour ago" : hours + " hours ago";
        }
        long minutes = elapsed / 60000;
        if (minutes > 0) {
            return minutes == 1 ? minutes + " minute ago" : minutes + " minutes ago";
        }
        long seconds = elapsed / 1000;
        // Anything under one second reads 0 seconds ago.
        return seconds == 1 ? seconds + " second ago" : seconds + " seconds ago";
    }

    public final String formatDate(Long millis) {
        if (millis == null) {
            return null;
        }
        long longValue = millis.longValue();
        DateTime dateTime = new DateTime(longValue);
        // Joins the month name, day number and year as month day, year, using the default time
        // zone and locale.
        return dateTime.monthOfYear().getAsText() + " " + dateTime.dayOfMonth().getAsText() + ", " + dateTime.year().getAsText();
    }

    public final String formatDuration(long millis) {
        StringBuilder sb = new StringBuilder();
        long sixty = 60;
        // Each unit is taken modulo its range, so hours wrap at 24. For example, 90061000 ms gives
        // 01:01:01, and 86400000 ms gives 00:00.
        long seconds = (millis / 1000) % sixty;
        long minutes = (millis / 60000) % sixty;
        long hours = (millis / 3600000) % 24;
        // The hours field appears only when nonzero, so durations under an hour read mm:ss.
        if (hours > 0) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            sb.append(format).append(":");
        }
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        sb.append(format2).append(":");
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
        sb.append(format3);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final String formatRelative(Long millis, DateTime now) {
        Intrinsics.checkNotNullParameter(now, "now");
        if (millis == null) {
            return null;
        }
        return formatElapsed(elapsedMillis(millis.longValue(), now.getMillis()));
    }

    public final String formatRelativeTimestamp(String str, long maxAgeHours) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        // The text must match the pattern, including six fractional-second digits. Otherwise
        // parseDateTime throws IllegalArgumentException.
        DateTime parsed = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS").withZone(DateTimeZone.forID("Australia/Sydney")).parseDateTime(str);
        DateTime now = DateTime.now(DateTimeZone.forID("Australia/Sydney"));
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        long elapsed = elapsedMillis(parsed.getMillis(), now.getMillis());
        // A maxAgeHours of zero or less disables the cutoff. Otherwise anything at least that old
        // returns null, so with the default of 144, a 150-hour gap returns null.
        if (maxAgeHours <= 0 || elapsed < maxAgeHours * 60 * 60 * 1000) {
            return formatElapsed(elapsed);
        }
        return null;
    }

    public final String formatTimeOfDay(Long millis) {
        if (millis == null) {
            return null;
        }
        long longValue = millis.longValue();
        DateTime dateTime = new DateTime(longValue);
        // Prints a 12-hour time with no leading zero on the hour, then lowercases it, for example
        // 3:05 pm in an English locale.
        String printed = DateTimeFormat.forPattern("h:mm a").print(dateTime);
        Intrinsics.checkNotNullExpressionValue(printed, "print(...)");
        String lowerCase = printed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public final String formatTimeOfDayMillis(Long epochSeconds) {
        if (epochSeconds == null) {
            return null;
        }
        long longValue = epochSeconds.longValue();
        // The input is seconds since the epoch, scaled to milliseconds for DateTime.
        DateTime dateTime = new DateTime(longValue * 1000);
        String printed = DateTimeFormat.forPattern("h:mm a").print(dateTime);
        Intrinsics.checkNotNullExpressionValue(printed, "print(...)");
        String lowerCase = printed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
