/*
 * Stand-in for the calendar library's Day, which no registry here serves: one calendar day.
 * Written from the app's calls only.
 */
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;

public class Day {
    private final Calendar calendar;

    public Day(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
