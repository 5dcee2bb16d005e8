/*
 * Collects the decoded routes; the list starts empty, so a reply with no routes gives an empty
 * result.
 */
package com.didi.hawiinav.route.response;

import com.didi.hawiinav.route.model.RouteEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes decoded from one traffic reply, in the order they came.
 */
public class ParseResult {
    public List<RouteEvents> routes = new ArrayList<>();
}
