/*
 * Bottom navigation bar with the framework's two constructors, so it can be built in code or
 * inflated from a layout.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CytavexBottomNavigationView extends BottomNavigationView {
    public CytavexBottomNavigationView(Context context) {
        super(context);
    }

    public CytavexBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
