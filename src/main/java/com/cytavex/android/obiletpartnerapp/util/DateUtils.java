/*
 * Formats dates with SimpleDateFormat, in either a given locale or the device's default, gives the
 * full Turkish month name, and reads a date's year through the default Calendar.
 */
package com.cytavex.android.obiletpartnerapp.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final Locale TURKISH = new Locale("tr", "TR");

    public static String dateToString(Date date, String pattern) {
        return dateToString(date, pattern, Locale.getDefault());
    }

    public static String dateToString(Date date, String pattern, Locale locale) {
        // A new formatter is built on each call, so callers on different threads share no
        // formatter state.
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String getMonthFullNameTurkish(Date date) {
        return dateToString(date, "MMMM", TURKISH);
    }

    public static int getYear(Date date) {
        // The default time zone decides the year, so an instant near midnight at year end can give
        // a different year than in UTC.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
