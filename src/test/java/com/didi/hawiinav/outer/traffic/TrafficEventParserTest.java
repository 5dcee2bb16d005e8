/*
 * Tests TrafficEventParser's reading of route traffic JSON, GuideInfo equality and guide text, and
 * RoutePoint's copy constructor. traffic wraps the given route objects in a routes array and
 * encodes the JSON as UTF-8, the byte input that parseTraffic takes. The parser tests check that
 * only the first route counts and that failed parses keep the last good result.
 */
package com.didi.hawiinav.outer.traffic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.route.context.GuideInfo;
import com.didi.hawiinav.route.context.GuideItem;
import com.didi.hawiinav.route.context.RoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrafficEventParserTest {

    private static byte[] traffic(String routes) {
        return ("{\"routes\":[" + routes + "]}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void parsesTheFirstRouteAndKeepsItOnFailure() {
        // The constructor gets null here, and parsing still works.
        TrafficEventParser parser = new TrafficEventParser(null);
        byte[] arrow = parser.parseTraffic(traffic("{\"informType\":\"jam\",\"arrowPicUrl\":\"http://pic/a.png\",\"routeEvents\":["
                + "{\"eventID\":7,\"shapeType\":1,\"coordinateStart\":10,\"coordinateEnd\":30,\"y\":39.9,\"x\":116.3,\"endY\":40.0,\"endX\":116.4}]},"
                + "{\"informType\":\"other\",\"routeEvents\":[{\"eventID\":8}]}"));

        // The first route's arrow picture URL is returned as UTF-8 bytes.
        assertArrayEquals("http://pic/a.png".getBytes(StandardCharsets.UTF_8), arrow);
        assertEquals("jam", parser.informType);
        // Only the first route's events are kept; event 8 in the second route is ignored.
        assertEquals(1, parser.events.size());
        TrafficEvent event = parser.events.get(0);
        assertEquals(7, event.eventId);
        assertEquals(30, event.coordinateEnd);
        // y and x give the start latitude and longitude and endY and endX give the end, so the end
        // longitude is 116.4.
        assertEquals(39.9, event.start.latitude, 0);
        assertEquals(116.4, event.end.longitude, 0);

        // No routes, a first route without events, and bytes that aren't traffic leave the events.
        assertNull(parser.parseTraffic(traffic("")));
        assertNull(parser.parseTraffic(traffic("{\"informType\":\"x\",\"routeEvents\":[]}")));
        assertNull(parser.parseTraffic(new byte[]{1, 2}));
        // informType stays "jam" even though one of the failed inputs had a route with "x".
        assertEquals("jam", parser.informType);
        assertEquals(7, parser.events.get(0).eventId);
    }

    @Test
    public void guideInfosCompareTheirDataAndItems() {
        GuideItem item = new GuideItem();
        item.label = "exit";
        GuideInfo a = guide(item);
        GuideInfo b = guide(item);
        // Two separately built infos with the same road name and items are equal, null entries
        // included.
        assertTrue(a.equals(b));

        b.roadName = "other";
        // A different road name breaks equality.
        assertFalse(a.equals(b));
        GuideItem ramp = new GuideItem();
        ramp.label = "ramp";
        // The same road name with an item of another label is not equal.
        assertFalse(a.equals(guide(ramp)));

        a.setGuideMode(GuideInfo.MODE_PARTIAL_TOLL);
        // setGuideMode sets guideText from the mode; MODE_PARTIAL_TOLL gives its fixed text.
        assertEquals("部分路段收费", a.guideText);
        a.setGuideMode(5);
        // An unknown mode such as 5 sets the text to empty.
        assertEquals("", a.guideText);
    }

    @Test
    public void aCopiedRoutePointKeepsItsPosition() {
        RoutePoint point = new RoutePoint();
        point.position = new LatLng(39.9, 116.3);
        // LatLng compares by value, so a copied position with the same coordinates passes.
        assertEquals(new LatLng(39.9, 116.3), new RoutePoint(point).position);
    }

    private static GuideInfo guide(GuideItem item) {
        GuideInfo info = new GuideInfo();
        info.roadName = "main";
        // A mutable list with a null entry checks that equals copes with null items.
        info.nodeItems = new ArrayList<>(Arrays.asList(item, null));
        return info;
    }
}
