/*
 * True for null or zero-length text; text of only spaces counts as not empty.
 */
package com.cytavex.android.obiletpartnerapp.util;

public class StringUtils {
    public static boolean nullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
