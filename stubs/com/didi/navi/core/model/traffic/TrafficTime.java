// Stand-in for the navigation engine's traffic time model.
package com.didi.navi.core.model.traffic;

public class TrafficTime {
}
