/*
 * Converts RSS publication date strings to Date and back for tikxml using one fixed pattern with
 * English day and month names. Null input gives null, and so does any parse or format failure.
 */
package com.sylavel.handset.podcast.model;

import com.tickaroo.tikxml.TypeConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateConverters implements TypeConverter<Date> {
    private final SimpleDateFormat formatter;

    public DateConverters() {
        // Locale.US keeps weekday and month names in English, so feeds parse the same way whatever
        // the device locale.
        this.formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
    }

    @Override
    public Date read(String pubDate) {
        if (pubDate == null) {
            return null;
        }
        try {
            return formatter.parse(pubDate);
        } catch(Exception e) {
            return null;
        }
    }
    @Override
    public String  write(Date date) {
        if (date == null) {
            return null;
        }
        try {
            return formatter.format(date);
        } catch (Exception e) {
            return null;
        }
    }
}
