package com.melviza.zhao.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An issue's date as the library shows it: in full, long or short.
 */
public class DateFormatter {
    public static String formatFullDate(Date date) {
        return format("EEEE, d MMMM yyyy", date);
    }

    public static String formatLongDate(Date date) {
        return format("EEE d MMM yyyy", date);
    }

    public static String formatShortDate(Date date) {
        return format("d MMM", date);
    }

    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
