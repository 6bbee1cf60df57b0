package com.sylavel.newskit.util;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * NewsKit's shared text helpers.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * A date as the time since it, e.g. "5 minutes ago". The date is read with the given pattern
     * (the app config's dateFormat), or as an ISO 8601 date-time with an offset when there is
     * none; a date that can't be read comes back as it is.
     */
    public static String getRelativeDateString(String date, @Nullable String dateFormat) {
        if (date == null) {
            return null;
        }
        long time;
        try {
            time = dateFormat != null
                    ? new SimpleDateFormat(dateFormat, Locale.US).parse(date).getTime()
                    : OffsetDateTime.parse(date).toInstant().toEpochMilli();
        } catch (ParseException | DateTimeParseException e) {
            return date;
        }
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
