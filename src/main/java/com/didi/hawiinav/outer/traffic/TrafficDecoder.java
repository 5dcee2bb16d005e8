/*
 * Turns a traffic reply's bytes into a ParseResult holding one RouteEvents per route, in reply
 * order. decode parses the JSON, walks the routes array, and for each route copies its inform type
 * and arrow picture URL, then appends every event that TrafficEventParser.readEvent returns.
 * Malformed JSON, or a routes or events entry that is not an object, makes decode throw
 * JSONException instead of returning a partial result.
 */
package com.didi.hawiinav.outer.traffic;

import com.didi.hawaii.utils.JsonUtils;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.model.RouteEvents;
import com.didi.hawiinav.route.response.ParseResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Decodes traffic data: a JSON document {"routes": [route, ...]}, each route with "informType",
 * "arrowPicUrl" and "routeEvents", each event read by TrafficEventParser.readEvent.
 */
final class TrafficDecoder {

    private TrafficDecoder() {
    }

    /**
     * A null charset reads UTF-8. Every route is kept: routeIndex, navigationWrapper and routeId
     * go unread, as the one caller passes -1 and -1L (no route picked).
     */
    static ParseResult decode(byte[] data, Charset charset, int routeIndex,
                              NavigationWrapper_V2 navigationWrapper, long routeId) throws JSONException {
        // new String with a null Charset would throw, hence the UTF-8 default; a body that is not
        // a JSON object throws JSONException here.
        JSONObject body = new JSONObject(new String(data, charset == null ? StandardCharsets.UTF_8 : charset));
        ParseResult result = new ParseResult();
        JSONArray routes = JsonUtils.getJsonArray(body, "routes");
        // The null check in the loop condition treats a null routes array as zero routes, so the
        // result comes back with an empty list.
        for (int i = 0; routes != null && i < routes.length(); i++) {
            JSONObject route = routes.getJSONObject(i);
            RouteEvents routeEvents = new RouteEvents();
            // The null fallback leaves informType null when the key is absent. arrowPicUrl below
            // instead falls back to an empty string, so it becomes a zero-length array and is
            // never null. Example: the route {"informType":"a"} gives informType "a", a
            // zero-length arrowPicUrl and no events.
            routeEvents.informType = route.optString("informType", null);
            routeEvents.arrowPicUrl = route.optString("arrowPicUrl").getBytes(StandardCharsets.UTF_8);
            JSONArray events = JsonUtils.getJsonArray(route, "routeEvents");
            for (int j = 0; events != null && j < events.length(); j++) {
                // Events keep reply order; a null routeEvents array leaves this route's list
                // empty.
                routeEvents.events.add(TrafficEventParser.readEvent(events.getJSONObject(j)));
            }
            result.routes.add(routeEvents);
        }
        return result;
    }
}
