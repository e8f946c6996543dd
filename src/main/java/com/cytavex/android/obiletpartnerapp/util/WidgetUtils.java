/*
 * Gets a view's styled attributes as a TypedArray and hands it to a caller's reader. The array is
 * recycled in a finally block, even when the reader throws, so the reader must not keep the array
 * after read returns.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class WidgetUtils {
    public static void readStyledAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, AttributesReader reader) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
        try {
            reader.read(array);
        } finally {
            array.recycle();
        }
    }

    public interface AttributesReader {
        void read(TypedArray array);
    }
}
