/*
 * Stand-in for the partner web service, which can't be had here. It serves on 127.0.0.1 at a free
 * port and answers the app's two methods from stubs/partner-service/stations.json:
 * stations.list with every station, routes.list with the ids reachable from params.stationID.
 */
package com.cytavex.android.obiletpartnerapp.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PartnerServiceStub {

    private final JsonArray stations;
    private final HttpServer server;

    public PartnerServiceStub() throws IOException {
        try (FileReader reader = new FileReader("stubs/partner-service/stations.json", StandardCharsets.UTF_8)) {
            stations = new JsonParser().parse(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String method = request.has("sessionID") ? request.get("method").getAsString() : "";
        JsonElement answer = method.equals("stations.list") ? stations : null;
        if (method.equals("routes.list")) {
            JsonElement stationID = request.getAsJsonObject("params").get("stationID");
            for (JsonElement station : stations) {
                if (station.getAsJsonObject().get("id").equals(stationID))
                    answer = station.getAsJsonObject().get("routes");
            }
        }
        byte[] body = (answer == null ? "{\"error\":\"bad request\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
