/*
 * Holds one route's decoded traffic events. events starts empty so decoders can append to it, and
 * arrowPicUrl keeps the URL as UTF-8 bytes.
 */
package com.didi.hawiinav.route.model;

import com.didi.navi.core.model.traffic.TrafficEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The traffic events of one route, how they are to be told, and the route's arrow picture.
 */
public class RouteEvents {
    public List<TrafficEvent> events = new ArrayList<>();
    public byte[] arrowPicUrl;
    public String informType;

    public String getInformType() {
        return informType;
    }
}
