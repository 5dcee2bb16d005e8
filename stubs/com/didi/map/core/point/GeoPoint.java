// Stand-in for the map engine's point type: the app only holds it.
package com.didi.map.core.point;

public class GeoPoint {
}
