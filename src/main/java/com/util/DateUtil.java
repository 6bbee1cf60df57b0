/*
 * Parses and formats dates with SimpleDateFormat patterns. Each call builds a new formatter. Parse
 * failures are logged, and the method returns null or the original text instead of throwing.
 */
package com.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{
	private String DATEOFWEEK_DAY_MONTH_YEAR = "EEEE, d MMM yyyy";
	public String DATEOFWEEK_MONTH_DAY = "EEEE, MMM d";
	private String DATEOFWEEK_DAY_MONTH = "EEEE, d MMM";
	public String YEAR_MONTH_DAY = "yyyy-MM-dd";
	
	public Date convertStringToDate(String s, String format)
	{
		DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
		Date date = null;
		try {
			// On a ParseException the stack trace is printed and null is returned.
			date = dateFormat.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	public String convertDateToString(Date d, String format) 
	{
		DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
		return dateFormat.format(d);
	}
	
	/**
	 * Parses with the weekday, day, short month and year pattern in the default locale, then
	 * reformats with the given pattern. Any failure returns oldDate unchanged.
	 */
	private String convertDate(String oldDate, String DATE_FORMAT)
	{
		Date date = null;
		try
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATEOFWEEK_DAY_MONTH_YEAR);
			date = dateFormat.parse(oldDate);
			
			SimpleDateFormat srcDf = new SimpleDateFormat(DATE_FORMAT);
			return srcDf.format(date);
		}
		catch(Exception ex)
		{
			Log.e("DATE EXCEPTION", ex.getMessage());
			ex.printStackTrace();
		}
		return oldDate;
	}
	
	public String changeDateFormat(String displayDate, boolean isLongFormat)
	{
		// Every call produces the full month name, day and year form, regardless of the flag.
		return convertDate(displayDate, "MMMM d, yyyy");
	}
}
