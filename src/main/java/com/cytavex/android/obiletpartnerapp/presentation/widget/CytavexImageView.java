/*
 * Image view with the framework's two constructors, for building in code or inflating from a
 * layout.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CytavexImageView extends AppCompatImageView {
    public CytavexImageView(Context context) {
        super(context);
    }

    public CytavexImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
