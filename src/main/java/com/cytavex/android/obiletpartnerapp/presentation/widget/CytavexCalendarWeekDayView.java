/*
 * Horizontal row that rebuilds its cells from a list of labels.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;

/** One row of equal cells, a label each. */
public class CytavexCalendarWeekDayView extends LinearLayout {
    public CytavexCalendarWeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        removeAllViews();
        for (String item : items) {
            CytavexTextView textView = new CytavexTextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(item);
            // Zero width with weight 1 splits the row evenly: seven labels get a seventh of the
            // width each. Earlier cells were removed above, so each call replaces the cells rather
            // than appending.
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
