/*
 * One station; Gson fills id and name from response fields of those names.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusStation {
    public String id;
    public String name;
}
