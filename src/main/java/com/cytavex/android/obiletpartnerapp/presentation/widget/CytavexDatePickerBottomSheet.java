/*
 * Bottom-sheet date picker around a calendar view. Minimum, maximum and initial dates can be set
 * before the view exists: they are stored in fields and applied in onDialogLoad, or right away
 * once the calendar is bound. While resumed, picking a day reports the date and its formatted text
 * to the listener, then dismisses the sheet after a short delay. The sheet cannot be cancelled by
 * back or an outside touch. It closes through the close icon or after a selection.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexBottomSheetDialogFragment;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.DisplayUtils;

import java.util.Arrays;
import java.util.Calendar;

public class CytavexDatePickerBottomSheet extends CytavexBottomSheetDialogFragment {
    @BindView(R.id.date_picker_calendar_root)
    LinearLayout rootLayout;
    @BindView(R.id.date_picker_calendarView)
    CalendarView calendarView;
    @BindView(R.id.date_picker_week_day_constraintLayout)
    CytavexCalendarWeekDayView weekDayView;
    @BindView(R.id.date_picker_close_imageView)
    CytavexImageView closeImageView;
    @BindView(R.id.date_picker_calendar_departure_date_textView)
    CytavexTextView departureDateTextView;

    /**
     * These keep values given before the layout is bound, so onDialogLoad can reapply them. When
     * minDate is null, the current time is used.
     */
    private Calendar maxDate, minDate, initDate;
    private OnSelectedDate onSelectedDate;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    final Handler handler = new Handler();

    /**
     * Dismissing while allowing state loss lets the delayed dismissal run without throwing even if
     * the fragment's state was already saved.
     */
    final Runnable dismissRunnable = this::dismissAllowingStateLoss;

    @Override
    public int getDefaultHeight() {
        // Sheet height is 55% of the screen height. For example, 2000 px gives (int) 1100.0 = 1100
        // px.
        return (int) (DisplayUtils.getScreenHeight(getActivity()) * 0.55f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is only active between onResume and onPause, so picks are not handled while
        // the fragment is paused.
        calendarView.setDateSelectedListener(day -> {
            handleSelectedDate(day);

            // Removing any pending dismissal first restarts the 400 ms delay. Two taps 200 ms
            // apart give a single dismissal 400 ms after the second tap, and each tap is still
            // reported.
            handler.removeCallbacks(dismissRunnable);
            handler.postDelayed(dismissRunnable, 400);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        calendarView.setDateSelectedListener(null);
    }


    @Override
    protected void onDialogLoad(View root) {
        departureDateTextView.setText(getString(R.string.date));
        createWeekDayLayout();

        calendarView.setShowDaysOfWeek(false);
        calendarView.setShowDaysOfWeekTitle(false);
        calendarView.setDayTextAppearance(R.style.CalendarViewTextAppearance);
        calendarView.setMonthTextAppearance(R.style.CalendarViewTextAppearance_MonthLabel);
        calendarView.setOtherDayVisibility(false);

        // With no minimum given, the current moment becomes the minimum, so days before today
        // cannot be picked.
        if (minDate != null) {
            setMinimumDate(minDate);
        } else {
            setMinimumDate(Calendar.getInstance());
        }

        if (maxDate != null) {
            setMaximumDate(maxDate);
        }

        // The initial date is applied after the bounds are set.
        if (initDate != null) {
            setDate(initDate);
        }

        closeImageView.setOnClickListener(view -> dismiss());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setCancelable(false) stops the back button from closing the dialog. Outside touches are
        // disabled separately on the dialog itself.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setDate(Calendar date) {
        // A null date is ignored and keeps any earlier initial date. Otherwise the date is stored
        // even if the view is not bound yet.
        if (date == null) {
            return;
        }
        initDate = date;
        if (this.calendarView == null) {
            return;
        }
        // Clearing before toggling leaves exactly one selected day. A toggle alone could deselect
        // an already selected day or add a second one.
        this.calendarView.getSelectionManager().clearSelections();
        this.calendarView.getSelectionManager().toggleDay(new Day(date));
    }

    private void handleSelectedDate(Calendar calendar) {
        if(onSelectedDate != null){
            // Text is built only when a listener exists. It uses a pattern of two-digit day, full
            // month name and full weekday name.
            String dateText = DateUtils.dateToString(calendar.getTime(), "dd MMMM EEEE");
            onSelectedDate.selectedDate(calendar, dateText);
        }
    }

    /**
     * Applies the date as both the selectable and the visible lower bound of the calendar.
     */
    public void setMinimumDate(Calendar date) {
        minDate = date;
        if (this.calendarView == null) {
            return;
        }
        this.calendarView.setEnableMinDate(date);
        this.calendarView.setVisibleMinDate(date);
    }

    public void setMaximumDate(Calendar date) {
        maxDate = date;
        if (this.calendarView == null) {
            return;
        }
        this.calendarView.setEnableMaxDate(date);
        this.calendarView.setVisibleMaxDate(date);
    }

    private void createWeekDayLayout() {
        // Labels come from the calendar_week_days string array resource, in the order it defines.
        String[] weekDayArray = getContext().getResources().getStringArray(R.array.calendar_week_days);
        weekDayView.setItems(Arrays.asList(weekDayArray));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSelectedDateListener(OnSelectedDate onSelectedDate){
        this.onSelectedDate = onSelectedDate;
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_date_picker_bottom_sheet;
    }

    public interface OnSelectedDate{
        void selectedDate(Calendar date, String dateText);
    }
}
