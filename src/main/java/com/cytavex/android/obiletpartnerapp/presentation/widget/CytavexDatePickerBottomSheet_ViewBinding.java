package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.android.obiletpartnerapp.R;

public class CytavexDatePickerBottomSheet_ViewBinding implements Unbinder {
  private CytavexDatePickerBottomSheet target;

  /**
   * Looks up all five fields in order. A missing id or wrong view type throws at that field, and
   * the fields after it stay unassigned.
   */
  public CytavexDatePickerBottomSheet_ViewBinding(CytavexDatePickerBottomSheet target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, so a failure message shows which field
    // could not be bound.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_calendar_root, "field 'rootLayout'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.date_picker_calendarView, "field 'calendarView'", CalendarView.class);
    target.weekDayView = Utils.findRequiredViewAsType(source, R.id.date_picker_week_day_constraintLayout, "field 'weekDayView'", CytavexCalendarWeekDayView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.date_picker_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.date_picker_calendar_departure_date_textView, "field 'departureDateTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    CytavexDatePickerBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw rather than clear the fields
    // twice.
    this.target = null;

    // Nulling every bound view drops the fragment's references to the views, so they are not kept
    // alive through these fields.
    target.rootLayout = null;
    target.calendarView = null;
    target.weekDayView = null;
    target.closeImageView = null;
    target.departureDateTextView = null;
  }
}
