/*
 * Callback through which a dialog returns its result as a key-value map.
 */
package com.cytavex.android.obiletpartnerapp.presentation.common;

import java.util.Map;

/** Receives what a dialog fragment hands back, each value under its key. */
public interface DialogFragmentResultDataListener {
    void onResultData(Map<String, Object> data);
}
