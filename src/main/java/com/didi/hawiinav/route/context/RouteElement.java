/*
 * Base for route parts; both constructors leave the object with no state of its own.
 */
package com.didi.hawiinav.route.context;

/**
 * The base of the parts a route is made of; a part can be copied from another.
 */
public class RouteElement {

    public RouteElement() {
    }

    public RouteElement(RouteElement other) {
    }
}
