/*
 * Mutable record of one route node's geometry, lane and road attributes, exposed as public fields
 * with no methods or checks.
 */
package com.didi.hawiinav.route.context;

import com.didi.map.core.point.GeoPoint;

public class RouteNode {
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_ALT_ZERO = 0;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    /**
     * KIND_ALT_ONE and KIND_ONE share the value 1, and KIND_ALT_ZERO and KIND_ZERO share 0, so a
     * stored value cannot show which name was used.
     */
    public static final int KIND_ALT_ONE = 1;
    public static final int KIND_ZERO = 0;

    public int turnAngle;
    public int nodeIndex;
    public int laneTotal;
    public int laneIndex;
    public int segmentLength;
    public int roadLevel;
    public String nodeName;
    public int speedLimit;

    public long timestamp;
    public int direction;
    public GeoPoint location;
    public GeoPoint endLocation;


}
