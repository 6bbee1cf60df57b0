/*
 * Turns a Unix timestamp given as a seconds string into a relative label such as "5m ago" or, for
 * older times, a calendar date. The elapsed time is split into whole seconds, minutes, hours and
 * days by truncating division. The smallest unit that is still below its limit picks the text. The
 * short style keeps units up to six days before switching to a date. The long style shows a clock
 * time for anything from one hour to under a day. Formatting uses the default time zone and
 * locale.
 */
package app.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class TimeAgoFormatter {

    public static String formatTimeAgo(
            final String updatedSeconds,
            final Boolean shortSpanned) {

        // A null timestamp gives an empty string; text that is not a whole number makes
        // Long.parseLong throw NumberFormatException.
        if (updatedSeconds == null) {
            return "";
        }

        // Current time
        final Calendar currentDate = Calendar.getInstance();
        // Past Time
        final Calendar pastCalendar = Calendar.getInstance();

        final long currentMilliSecs = currentDate.getTimeInMillis();
        final long pastMilliSecs = Long.parseLong(updatedSeconds) * 1000L;
        pastCalendar.setTimeInMillis(pastMilliSecs);

        final long totalMilliSenconds = currentMilliSecs - pastMilliSecs;
        final long sec = totalMilliSenconds / 1000;
        final long min = totalMilliSenconds / (60 * 1000);
        final long hour = totalMilliSenconds / (60 * 60 * 1000);
        final long day = totalMilliSenconds / (24 * 60 * 60 * 1000);

        final DateFormat format = new SimpleDateFormat("MMM dd, yyyy");
        final DateFormat timeFormat = new SimpleDateFormat("hh:mma");
        final String formatDate = format.format(new Date(pastCalendar.getTimeInMillis()));
        final String formatTime = timeFormat.format(new Date(pastCalendar.getTimeInMillis()));
        StringBuilder formattedMsg = new StringBuilder();

        // shortSpanned is unboxed here, so a null flag throws.
        if (shortSpanned) {
            // Timestamps in the future give a negative difference, so they also land here as "1s
            // ago".
            if (sec < 1) {
                formattedMsg.append("1s ago");
            } else if (min < 1) {
                if (sec == 1) {
                    formattedMsg.append(sec + "s ago");
                } else {
                    formattedMsg.append(sec + "s ago");
                }
            } else if (hour < 1) {
                if (min == 1) {
                    formattedMsg.append(min + "m ago");
                } else {
                    formattedMsg.append(min + "m ago");
                }
            } else if (day < 1) {
                if (hour == 1) {
                    formattedMsg.append(hour + "h ago");
                } else {
                    formattedMsg.append(hour + "h ago");
                }
            } else if (day < 7) {
                if (day == 1) {
                    formattedMsg.append(day + "d ago");
                } else {
                    formattedMsg.append(day + "d ago");
                }
            } else {
                formattedMsg.append(formatDate);
            }
        } else {
            if (sec < 1) {
                formattedMsg.append("Posted Just Now");
            } else if (min < 1) {
                if (sec == 1) {
                    formattedMsg.append(sec + " s ago");
                } else {
                    formattedMsg.append(sec + " s ago");
                }
            } else if (hour < 1) {
                if (min == 1) {
                    formattedMsg.append(min + " m ago");
                } else {
                    formattedMsg.append(min + " m ago");
                }
            } else if (day < 1) {
                formattedMsg.append(formatTime.toLowerCase());
            } else {
                formattedMsg.append(formatDate);
            }
        }

        return formattedMsg.toString();
    }
}
