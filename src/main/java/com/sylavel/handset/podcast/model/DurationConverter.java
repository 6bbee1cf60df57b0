/*
 * Converts RSS duration text to a total number of seconds for tikxml, and writing is a no-op.
 */
package com.sylavel.handset.podcast.model;

import com.tickaroo.tikxml.TypeConverter;

import java.util.List;

import kotlin.text.StringsKt;

public final class DurationConverter implements TypeConverter<Long> {
    @Override
    public Long read(String duration) {
        long durationSeconds;
        if (duration == null) {
            durationSeconds = 0L;
        } else {
            List durations = StringsKt.split(duration, new String[]{":"}, false, 0);
            long hours;
            long minutes;
            if (durations.size() > 2) {
                hours = Long.parseLong((String)durations.get(0));
                minutes = Long.parseLong((String)durations.get(1));
                durationSeconds = Long.parseLong((String)durations.get(2));
            } else if (durations.size() == 2) {
                hours = 0L;
                minutes = Long.parseLong((String)durations.get(0));
                durationSeconds = Long.parseLong((String)durations.get(1));
            } else {
                hours = 0L;
                minutes = 0L;
                durationSeconds = Long.parseLong((String)durations.get(0));
            }

            durationSeconds += (long)60 * minutes;
            durationSeconds += (long)3600 * hours;
        }

        return durationSeconds;
    }

    /**
     * Always returns an empty string, so durations are never written back in their original form.
     */
    @Override
    public String write(Long value) {
        return "";
    }
}
