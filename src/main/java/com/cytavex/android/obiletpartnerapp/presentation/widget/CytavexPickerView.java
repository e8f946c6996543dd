/*
 * Vertical field that inflates its own label and value views and reads the label text from its XML
 * attributes; callers only set the value text.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.util.WidgetUtils;

/** A tappable field: its label (attribute pickerLabel) above the chosen value. */
public class CytavexPickerView extends LinearLayout {

    private final CytavexTextView valueTextView;

    public CytavexPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating into this view attaches the layout's children, so both text views are found on
        // it just below.
        inflate(context, R.layout.layout_picker_view, this);
        valueTextView = findViewById(R.id.picker_value_textView);
        CytavexTextView labelTextView = findViewById(R.id.picker_label_textView);
        WidgetUtils.readStyledAttributes(this, attrs, R.styleable.CytavexPickerView, 0, 0,
                array -> labelTextView.setText(array.getString(R.styleable.CytavexPickerView_pickerLabel)));
    }

    /**
     * Replaces the shown value; the label stays.
     */
    public void setPickerText(String text) {
        valueTextView.setText(text);
    }
}
