/*
 * Keys for the station dialog's argument and result, and the search page path whose five
 * placeholders are filled in the order listed.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant;

public class HomeConstant {
    public static final String IS_FROM_WHERE_LOCATION = "is_from_where_location";
    public static final String SELECTED_BUS_LOCATION = "selected_bus_location";

    /** Search page under the web base: departure id, arrival id, day, Turkish month name, year. */
    public static final String WEB_VIEW_URL_FORMAT = "otobus-bileti/%s/%s/%s-%s-%s";
}
