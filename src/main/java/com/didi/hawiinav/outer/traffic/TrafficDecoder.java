package com.didi.hawiinav.outer.traffic;

import com.didi.hawaii.utils.JsonUtils;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.model.RouteEvents;
import com.didi.hawiinav.route.response.ParseResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Decodes traffic data: a JSON document {"routes": [route, ...]}, each route with "routeId",
 * "informType", "arrowPicUrl" and "routeEvents", each event with eventID, eventType, informType,
 * shapeType, speed, coordinateStart, coordinateEnd, its start (y, x) and its end (endY, endX).
 */
final class TrafficDecoder {

    private TrafficDecoder() {
    }

    /**
     * A null charset reads UTF-8; a routeIndex or routeId of -1 keeps every route.
     */
    static ParseResult decode(byte[] data, Charset charset, int routeIndex,
                              NavigationWrapper_V2 navigationWrapper, long routeId) throws JSONException {
        JSONObject body = new JSONObject(new String(data, charset == null ? StandardCharsets.UTF_8 : charset));
        ParseResult result = new ParseResult();
        JSONArray routes = JsonUtils.getJsonArray(body, "routes");
        for (int i = 0; routes != null && i < routes.length(); i++) {
            JSONObject route = routes.getJSONObject(i);
            if ((routeIndex != -1 && routeIndex != i) || (routeId != -1 && routeId != route.optLong("routeId"))) {
                continue;
            }
            RouteEvents routeEvents = new RouteEvents();
            routeEvents.informType = route.optString("informType", null);
            routeEvents.arrowPicUrl = route.optString("arrowPicUrl").getBytes(StandardCharsets.UTF_8);
            JSONArray events = JsonUtils.getJsonArray(route, "routeEvents");
            for (int j = 0; events != null && j < events.length(); j++) {
                JSONObject json = events.getJSONObject(j);
                TrafficEvent event = new TrafficEvent();
                event.eventId = JsonUtils.getInt(json, "eventID");
                event.eventType = JsonUtils.getInt(json, "eventType");
                event.informType = JsonUtils.getInt(json, "informType");
                event.shapeType = JsonUtils.getInt(json, "shapeType");
                event.speed = JsonUtils.getInt(json, "speed");
                event.coordinateStart = JsonUtils.getInt(json, "coordinateStart");
                event.coordinateEnd = JsonUtils.getInt(json, "coordinateEnd");
                event.start = new LatLng(JsonUtils.getDouble(json, "y"), JsonUtils.getDouble(json, "x"));
                event.end = new LatLng(JsonUtils.getDouble(json, "endY"), JsonUtils.getDouble(json, "endX"));
                routeEvents.events.add(event);
            }
            result.routes.add(routeEvents);
        }
        return result;
    }
}
