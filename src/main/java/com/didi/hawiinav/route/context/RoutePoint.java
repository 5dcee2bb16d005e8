/*
 * A route element with an index, a position and a distance, copyable through its constructor.
 */
package com.didi.hawiinav.route.context;

import com.didi.map.outer.model.LatLng;

public class RoutePoint extends RouteElement {
    public RoutePoint() {
    }

    public RoutePoint(RoutePoint other) {
        super(other);
        this.distance = other.distance;
        this.index = other.index;
        this.position = other.position;
    }

    /**
     * Field initializers run before the copy constructor body, so a copied index replaces the -1
     * default. The position is shared by reference, not duplicated.
     */
    public int index = -1;
    public LatLng position;
    public int distance;
}
