/*
 * Turns epoch-millisecond values into display strings. One method parses the millis from a string
 * and applies a pattern the caller gives; the others take a long and apply a fixed pattern in the
 * device's default locale and time zone.
 */
package com.evberen.ott.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtils {

    /**
     * Returns "" for null, blank or the literal text "null" in any case. Otherwise the string must
     * parse as whole milliseconds: "1.5e9" or "abc" logs a stack trace and yields "".
     */
    public static String formatTimestamp(String timeStamp, String formatte) {
        if (timeStamp == null || timeStamp.trim().length() < 1 || timeStamp.equalsIgnoreCase("null")) {
            return "";
        }
        SimpleDateFormat dateInputFormat = new SimpleDateFormat("dd/MM/yy");
        SimpleDateFormat dateOutputFormat = new SimpleDateFormat("dd MMM");
        try {
            return DateFormat.format(formatte, Long.parseLong(timeStamp)).toString();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }
    
    public final static String formatFullDateTime(long value) {
    	Date date = new Date(value);
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	SimpleDateFormat dtf = new SimpleDateFormat("MMMM dd, hh:mm a");
        return dtf.format(date);
    }

    public final static String formatTime12(long value) {
    	Date date = new Date(value);
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	SimpleDateFormat dtf = new SimpleDateFormat("hh:mm a");
        return dtf.format(date);
    }
    
    public final static String formatTime24(long value) {
    	Date date = new Date(value);
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	SimpleDateFormat dtf = new SimpleDateFormat("HH:mm");
        return dtf.format(date);
    }
}
