// Stand-in for the navigation engine's traffic event model.
package com.didi.navi.core.model.traffic;

import com.didi.map.outer.model.LatLng;

public class TrafficEvent {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coordinateStart;
    public int coordinateEnd;
    public LatLng start;
    public LatLng end;
}
