// Stand-in for the navigation engine's route model: the app only holds it.
package com.didi.hawiinav.core.model.car;

public class RoadSegment {
}
