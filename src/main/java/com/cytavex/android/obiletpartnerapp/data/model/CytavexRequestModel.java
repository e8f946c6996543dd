/*
 * Envelope posted to the service: method names the operation, sessionID carries the session's id,
 * and params carries the typed payload.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

/** Body of every call to the partner service. Params are left out of the JSON when null. */
public class CytavexRequestModel<T> {
    public String method;
    public String sessionID;
    public T params;

    /**
     * For methods that take no params.
     */
    public CytavexRequestModel(String method, String sessionID) {
        this(method, sessionID, null);
    }

    public CytavexRequestModel(String method, String sessionID, T params) {
        this.method = method;
        this.sessionID = sessionID;
        this.params = params;
    }
}
