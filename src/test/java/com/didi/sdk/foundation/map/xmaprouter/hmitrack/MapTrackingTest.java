/*
 * Checks the tracking events sent by MapHmiTracker and by the assistant's event builder, reading
 * them back through TrackedEvents. The driver id comes from the driver account held in
 * DrivingParams. The teardown clears that account so each test starts without a driver.
 */
package com.didi.sdk.foundation.map.xmaprouter.hmitrack;

import static com.didichuxing.omega.sdk.init.TrackedEvents.last;
import static org.junit.Assert.assertEquals;

import com.didi.map.sdk.assistant.business.EventTracker;
import com.didi.nav.driving.sdk.account.DriverAccount;
import com.didi.nav.driving.sdk.params.DrivingParams;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

public class MapTrackingTest {

    @After
    public void tearDown() {
        DrivingParams.getInstance().setDriverAccount(null);
    }

    @Test
    public void hmiEventsCarryTheDriverWhenThereIsOne() {
        MapHmiTracker.logRecPoiShow("poi1");
        assertEquals("map_navi_hmi_recpoi_sw", last().id);
        // With no account set, the driver id is sent as an empty string rather than being left
        // out.
        assertEquals(Map.of("driverid", "", "recpoi", "poi1"), last().params);

        DrivingParams.getInstance().setDriverAccount(new DriverAccount("d7"));
        MapHmiTracker.logAroundIconClick("gas");
        // Key names differ between events: this one carries the driver under driver_id.
        assertEquals(Map.of("icon_type", "gas", "driver_id", "d7"), last().params);
        MapHmiTracker.logRedPacketClick("t1", "f1");
        assertEquals("map_navi_hmi_redpacket_ck", last().id);
        // The red packet event carries only its task and fence ids, with no driver key, even
        // though an account is set.
        assertEquals(Map.of("taskid", "t1", "fenceid", "f1"), last().params);
    }

    @Test
    public void assistantBuilderSendsItsLatestParams() {
        // A second put for the same key replaces the value, so only k = 2 is sent.
        EventTracker.EventBuilder builder = EventTracker.newBuilder("map_assistant_ck").put("k", 1).put("k", 2);
        builder.track();
        assertEquals("map_assistant_ck", last().id);
        assertEquals(Map.of("k", 2), last().params);
    }
}
