/*
 * Parameters of a bus routes call, sent as the JSON field stationID.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusRoutesRequestParamsModel {
    public String stationID;

    public BusRoutesRequestParamsModel(String stationID) {
        this.stationID = stationID;
    }
}
