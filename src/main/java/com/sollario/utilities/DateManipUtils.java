/*
 * Formats and compares dates for display. The methods that take a string parse it with the legacy
 * Date(String) constructor, which throws IllegalArgumentException on text it cannot read; each
 * catches failures and returns the input unchanged or an empty string. convertLastUpdated chooses
 * between a relative phrase, a format for today and a format for older dates. The other helpers
 * stamp the current time, name weekdays, measure the gap between dates and compare calendar days.
 */
package com.sollario.utilities;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateManipUtils {
    //Formats a date string for display; returns the input unchanged if it cannot be parsed
    @SuppressLint("SimpleDateFormat")
    public static String convertLastUpdated(String updated, boolean useRelativeDate, String olderDateFormat, String todaysDateFormat) {
        String answer;

        try {
            Calendar toDay = Calendar.getInstance();
            Calendar lastUpdated = Calendar.getInstance();
            Date d = new Date(updated);
            lastUpdated.setTime(d);

            // Positive when the date is in the past; a future date gives a negative value, which
            // also passes the one-day test below.
            long timediff = toDay.getTimeInMillis() - lastUpdated.getTimeInMillis();
            // 86,400,000 ms is one day; inside it, and only when relative dates are wanted, the
            // text becomes a phrase such as "5 minutes ago" counted down to seconds.
            if (useRelativeDate && timediff < (1000 * 60 * 60 * 24)) {
                CharSequence s = DateUtils.getRelativeTimeSpanString(
                        lastUpdated.getTimeInMillis(),
                        toDay.getTimeInMillis(),
                        DateUtils.SECOND_IN_MILLIS);
                answer = s.toString();
            }
            else {
                SimpleDateFormat sdf = new SimpleDateFormat();

                // Reached for today's dates when relative text is off, or for dates more than a
                // day ago.
                if(DateUtils.isToday(lastUpdated.getTimeInMillis()))
                {
                    if(!TextUtils.isEmpty(todaysDateFormat))
                        sdf.applyPattern(todaysDateFormat);
                    else
                        sdf.applyPattern("HH:mm");
                }
                else
                {
                    if(TextUtils.isEmpty(olderDateFormat))
                        sdf.applyPattern("d.M.yyyy");
                    else
                        sdf.applyPattern(olderDateFormat);
                }


                answer = sdf.format(d).toString();
            }
        }
        catch (Exception e)
        {
            // Parse failures are logged only in debug builds; any other exception always prints a
            // stack trace.
            if(e instanceof IllegalArgumentException)
            {
                if (Consts.isDebug) {
                    Log.w("Simon", "Unable to parse: " + updated);
                }
            }
            else
                e.printStackTrace();

            answer = updated;
        }

        return answer;
    }

    //Formats a date string for display; returns the input unchanged if it cannot be parsed
    @SuppressLint("SimpleDateFormat")
    public static String convertLongLastUpdated(String updated, String format) {
        String answer;

        try {
            Calendar lastUpdated = Calendar.getInstance();
            Date d = new Date(updated);
            lastUpdated.setTime(d);

            SimpleDateFormat sdf = new SimpleDateFormat();
            if(!TextUtils.isEmpty(format))
                sdf.applyPattern(format);
            else
                sdf.applyPattern("d.M.yyyy HH:mm");

            answer = sdf.format(d).toString();
        }
        catch (Exception e)
        {
            // Unlike convertLastUpdated, both kinds of failure are reported only in debug builds.
            if (Consts.isDebug) {
                if(e instanceof IllegalArgumentException)
                {
                    Log.w("UpdatedStaticUtils", "Unable to parse: [" + updated + "]");
                }
                else
                    e.printStackTrace();
            }

            answer = updated;
        }

        return answer;
    }

    /**
     * date2 minus date1, so it is negative when date2 is earlier; convert truncates toward zero,
     * so 90 minutes in HOURS gives 1.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    public static String getDateStamp(String format)
    {
        String stamp = "";
        try
        {
            Calendar cal = Calendar.getInstance();
            // An invalid or null pattern throws here and the caught result is the empty stamp.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            stamp = sdf.format(cal.getTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return stamp;
    }

    public static String getDayOfWeek(String dateString)
    {
        try {
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(new Date(dateString));
            return getDayOfWeek(currentTime);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns English names whatever the device locale, and an empty string for any value outside
     * the seven constants.
     */
    public static String getDayOfWeek(Calendar currentTime) {
        switch (currentTime.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY: return "Sunday";
            case Calendar.MONDAY: return "Monday";
            case Calendar.TUESDAY: return "Tuesday";
            case Calendar.WEDNESDAY: return "Wednesday";
            case Calendar.THURSDAY: return "Thursday";
            case Calendar.FRIDAY: return "Friday";
            case Calendar.SATURDAY: return "Saturday";
        }

        return "";
    }

    /**
     * False if either calendar is null; each side's fields use its own time zone, so two calendars
     * for the same instant in different zones can compare unequal.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return (cal1 != null && cal2 != null) && (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
}
