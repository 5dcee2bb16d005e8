/*
 * Decodes binary traffic data and keeps the events of its first route, together with that route's
 * inform type, in public fields that callers read after each call. parseTraffic is synchronized,
 * so clearing and refilling the events list happens under this object's lock. It returns the first
 * route's arrowPicUrl, and it leaves the fields unchanged whenever decoding fails or yields no
 * usable route. readEvent builds a single event from a JSON object by fixed key names, and
 * validateEvents checks that events are ordered along the route by coordinate index.
 */
package com.didi.hawiinav.outer.traffic;

import com.didi.hawaii.utils.JsonUtils;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.model.RouteEvents;
import com.didi.hawiinav.route.response.ParseResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;
import com.didi.navi.core.model.traffic.TrafficTime;
import com.didi.navi.outer.json.TrafficBody;
import com.didi.util.ExceptionLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrafficEventParser {
    private static final String eventIdKey = "eventID";
    private static final String trafficTimesKey = "trafficTimes";
    private static final String shapeTypeKey = "shapeType";
    private static final String eventTypeKey = "eventType";
    private static final String endXKey = "endX";
    private static final String arrowPicUrlKey = "arrowPicUrl";
    private static final String trafficTimeKey = "trafficTime";
    private static final String endYKey = "endY";
    private static final String yKey = "y";
    private static final String xKey = "x";
    private static final String informTypeKey = "informType";
    private static final String coordinateStartKey = "coordinateStart";
    private static final String routeEventsKey = "routeEvents";
    private static final String coordinateEndKey = "coordinateEnd";
    private static final String speedKey = "speed";

    /**
     * Holds the events from the most recent successful parse; a failed or empty parse keeps the
     * previous contents.
     */
    public ArrayList<TrafficEvent> events = new ArrayList<>();
    /**
     * Taken from the first route on each successful parseTraffic and stays null until then.
     */
    public String informType = null;
    public ArrayList<TrafficTime> trafficTimes = new ArrayList<>();

    private final NavigationWrapper_V2 navigationWrapper;

    public TrafficEventParser(NavigationWrapper_V2 navigationWrapper) {
        this.navigationWrapper = navigationWrapper;
    }

    public synchronized byte[] parseTraffic(byte[] data) {
        try {
            // The null and -1 arguments go straight to the decoder; a null result, an empty route
            // list or any exception all end in a null return with no field changed.
            ParseResult parseResult = TrafficDecoder.decode(data, null, -1, navigationWrapper, -1L);
            if (parseResult == null || parseResult.routes == null || parseResult.routes.size() < 1) {
                return null;
            }
            // 只取第一条路线
            RouteEvents firstRoute = parseResult.routes.get(0);
            // A first route with no events also returns before the clear, so an empty decode never
            // wipes the events kept from an earlier call.
            if (firstRoute == null || firstRoute.events == null || firstRoute.events.size() < 1) {
                return null;
            }

            // The list is cleared and refilled in place rather than reassigned, so any reference a
            // caller holds to events sees the new contents.
            events.clear();
            events.addAll(firstRoute.events);
            this.informType = firstRoute.getInformType();
            return firstRoute.arrowPicUrl;
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            return null;
        }
    }


    private void parseBody(TrafficBody body) throws Exception {
        if (body.data != null) {
            String dataStr = new String(body.data, body.charset);
            JSONObject bodyJson = new JSONObject(dataStr);
            if (bodyJson.has(routeEventsKey)) {
                JSONArray jsonTraffics = JsonUtils.getJsonArray(bodyJson, routeEventsKey);
                if (jsonTraffics != null) {
                    ArrayList<TrafficEvent> newEvents = new ArrayList<>();
                    for (int i = 0; i < jsonTraffics.length(); i++) {
                        JSONObject json = jsonTraffics.getJSONObject(i);
                        newEvents.add(readEvent(json));
                    }
                    validateEvents(newEvents);
                    events.clear();
                    events.addAll(newEvents);
                }
            }
            if (bodyJson.has(trafficTimesKey)) {
                JSONArray jsonTrafficTimes = JsonUtils.getJsonArray(bodyJson, trafficTimesKey);
                if (jsonTrafficTimes != null) {
                    ArrayList<TrafficTime> newTrafficTimes = new ArrayList<>();
                    for (int i = 0; i < jsonTrafficTimes.length(); i++) {
                        JSONObject json = jsonTrafficTimes.getJSONObject(i);
                        TrafficTime trafficTime = new TrafficTime();
                        newTrafficTimes.add(trafficTime);
                    }
                    trafficTimes.clear();
                    trafficTimes.addAll(newTrafficTimes);
                }
            }
        } else {
            if (body.events != null) {
                validateEvents(body.events);
                events.clear();
                events.addAll(body.events);
            }
            if (body.trafficTimes != null) {
                trafficTimes.clear();
                trafficTimes.addAll(body.trafficTimes);
            }
        }
    }

    /** One traffic event from its JSON object; absent keys read as 0. */
    static TrafficEvent readEvent(JSONObject json) {
        TrafficEvent event = new TrafficEvent();
        event.eventId = JsonUtils.getInt(json, eventIdKey);
        event.eventType = JsonUtils.getInt(json, eventTypeKey);
        event.informType = JsonUtils.getInt(json, informTypeKey);
        event.shapeType = JsonUtils.getInt(json, shapeTypeKey);
        event.speed = JsonUtils.getInt(json, speedKey);
        event.coordinateStart = JsonUtils.getInt(json, coordinateStartKey);
        event.coordinateEnd = JsonUtils.getInt(json, coordinateEndKey);

        // The start point comes from the x and y keys and the end point from endX and endY; each
        // LatLng is built with the y value first and the x value second.
        double y = JsonUtils.getDouble(json, yKey);
        double x = JsonUtils.getDouble(json, xKey);
        LatLng start = new LatLng(y, x);
        event.start = new LatLng(start);

        y = JsonUtils.getDouble(json, endYKey);
        x = JsonUtils.getDouble(json, endXKey);
        LatLng end = new LatLng(y, x);
        event.end = new LatLng(end);
        return event;
    }

    private void validateEvents(List<TrafficEvent> events) throws IOException {
        // A null or empty list is rejected outright, so a route with no events never passes this
        // check.
        if (events == null || events.size() == 0) {
            throw new IOException("Traffic exception: empty traffic");
        }
        // Both trackers start at 0, so a first event whose start is negative fails the start-order
        // check below.
        int lastStart = 0;
        int lastEnd = 0;
        for (TrafficEvent event : events) {
            if (event.coordinateEnd < event.coordinateStart) {
                throw new IOException("Traffic exception: the end is less than the start");
            }
            if (event.coordinateStart < lastStart) {
                throw new IOException("Traffic exception: the start is less than the last start");
            }
            // Overlap with the previous event's range is an error only when this event's shapeType
            // is 1. For example, with a previous range of 10 to 20, a start of 15 passes for
            // shapeType 0 but throws for shapeType 1, while a start of 8 throws for any shape
            // through the previous check.
            if (event.coordinateStart < lastEnd && event.shapeType == 1) {
                throw new IOException("Traffic exception: the start is less than the last end");
            }

            // The trackers take this event's values, so each event is compared only with the one
            // just before it and not with the largest end seen so far.
            lastEnd = event.coordinateEnd;
            lastStart = event.coordinateStart;
        }
    }
}
