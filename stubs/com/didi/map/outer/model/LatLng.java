// Stand-in for the navigation engine's coordinate type: the map engine's, under this name.
package com.didi.map.outer.model;

public class LatLng extends com.didi.common.map.model.LatLng {

    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public LatLng(LatLng other) {
        super(other);
    }
}
