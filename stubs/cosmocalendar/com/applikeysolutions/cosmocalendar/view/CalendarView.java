/*
 * Stand-in for the calendar library's CalendarView, which no registry here serves. It hands on to
 * the platform's android.widget.CalendarView and has only the members that the app calls.
 */
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarView extends FrameLayout {

    private final android.widget.CalendarView calendarView;
    private final SelectionManager selectionManager = new SelectionManager();
    private DateSelectedListener dateSelectedListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new android.widget.CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = new GregorianCalendar(year, month, dayOfMonth);
            selectionManager.selectedDay = new Day(picked);
            if (dateSelectedListener != null)
                dateSelectedListener.onDateSelected(picked);
        });
    }

    public void setDateSelectedListener(DateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    // The platform calendar has no such switches: it always shows its week-day row, never other
    // months' days, and takes no month-label style.
    public void setShowDaysOfWeek(boolean show) {
    }

    public void setShowDaysOfWeekTitle(boolean show) {
    }

    public void setOtherDayVisibility(boolean visible) {
    }

    public void setDayTextAppearance(int resId) {
        calendarView.setDateTextAppearance(resId);
    }

    public void setMonthTextAppearance(int resId) {
    }

    // The platform calendar shows just the days that can be picked: both limits are one.
    public void setEnableMinDate(Calendar date) {
        calendarView.setMinDate(date.getTimeInMillis());
    }

    public void setVisibleMinDate(Calendar date) {
        setEnableMinDate(date);
    }

    public void setEnableMaxDate(Calendar date) {
        calendarView.setMaxDate(date.getTimeInMillis());
    }

    public void setVisibleMaxDate(Calendar date) {
        setEnableMaxDate(date);
    }

    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    public interface DateSelectedListener {
        void onDateSelected(Calendar day);
    }

    /**
     * Keeps at most one selected day and shows it on the calendar.
     */
    public class SelectionManager {
        private Day selectedDay;

        public void clearSelections() {
            selectedDay = null;
        }

        public void toggleDay(Day day) {
            if (selectedDay != null && sameDay(selectedDay.getCalendar(), day.getCalendar())) {
                selectedDay = null;
                return;
            }
            selectedDay = day;
            calendarView.setDate(day.getCalendar().getTimeInMillis());
        }

        private boolean sameDay(Calendar first, Calendar second) {
            return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                    && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
        }
    }
}
