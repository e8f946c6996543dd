/*
 * An AppCompatTextView with no behaviour of its own: both constructors pass straight to the parent
 * ones, and the AttributeSet one lets layout XML inflate it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CytavexTextView extends AppCompatTextView {
    public CytavexTextView(Context context) {
        super(context);
    }

    public CytavexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
