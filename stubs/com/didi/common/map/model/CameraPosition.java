// Stand-in for the map engine's camera position: the centre and the zoom level.
package com.didi.common.map.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
