/*
 * Holds the state the screens share during one run: a random session id, the departure and arrival
 * station lists, and the page URL the web view opens.
 */
package com.cytavex.android.obiletpartnerapp;

import com.cytavex.android.obiletpartnerapp.data.model.BusStation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the app keeps while it runs. One instance per application, so the session id is made once.
 */
@Singleton
public class CytavexSession {
    public final String sessionID = UUID.randomUUID().toString();
    public List<BusStation> departureBusStations = new ArrayList<>();
    public List<BusStation> arrivalBusStations = new ArrayList<>();
    /**
     * Null until a screen sets it.
     */
    public String webViewUrl;

    @Inject
    public CytavexSession() {
    }
}
