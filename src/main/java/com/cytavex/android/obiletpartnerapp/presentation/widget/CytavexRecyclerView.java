/*
 * A RecyclerView with no behaviour of its own: both constructors pass straight to the platform
 * ones, and the AttributeSet one lets layout XML inflate it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CytavexRecyclerView extends RecyclerView {
    public CytavexRecyclerView(Context context) {
        super(context);
    }

    public CytavexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
