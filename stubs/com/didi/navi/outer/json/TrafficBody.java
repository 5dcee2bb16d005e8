// Stand-in for the navigation engine's traffic reply body.
package com.didi.navi.outer.json;

import com.didi.navi.core.model.traffic.TrafficEvent;
import com.didi.navi.core.model.traffic.TrafficTime;

import java.util.List;

public class TrafficBody {
    public byte[] data;
    public String charset;
    public List<TrafficEvent> events;
    public List<TrafficTime> trafficTimes;
}
