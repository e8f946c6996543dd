/*
 * A ViewPager with no behaviour of its own: both constructors pass straight to the parent ones,
 * and the AttributeSet one lets layout XML inflate it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CytavexViewPager extends ViewPager {
    public CytavexViewPager(Context context) {
        super(context);
    }

    public CytavexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
