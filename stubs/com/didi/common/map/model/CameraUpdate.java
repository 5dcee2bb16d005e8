// Stand-in for the map engine's camera update: a new centre, and a new zoom unless it keeps the
// current one.
package com.didi.common.map.model;

public class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition position) {
        return new CameraPosition(target, zoom != null ? zoom : position.zoom);
    }
}
