/*
 * Checks the error counter in LocationReportTrackUtil. With the "kfdriver_mixing_err_report"
 * toggle on, it emits one "tech_loc_report_fail" event each time loc_report_err_count_down errors
 * have built up. tracked() lists the err_type of every such event recorded so far in the process.
 * Because events pile up across tests, each test compares against a starting size.
 */
package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.TrackedEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {

    private static final String TOGGLE = "kfdriver_mixing_err_report";

    private static List<Object> tracked() {
        return TrackedEvents.withId("tech_loc_report_fail").stream()
                .map(e -> e.params.get("err_type")).collect(Collectors.toList());
    }

    private static void errors(int count, int errType) {
        for (int i = 0; i < count; i++) {
            LocationReportTrackUtil.trackLocReportErr(errType);
        }
    }

    @After
    public void tearDown() {
        // Turns the toggle off so the next test starts without a limit.
        Apollo.setToggle(TOGGLE, false, Collections.emptyMap());
    }

    @Test
    public void tracksOnceAtTheToggledLimitThenCountsAgain() {
        // Clears counts left by other tests so they don't add toward this limit.
        LocationReportTrackUtil.resetLocReportErrCount();
        Apollo.setToggle(TOGGLE, true, Collections.singletonMap("loc_report_err_count_down", 3));
        int before = tracked().size();
        // Trace with a limit of 3. Two empty-location errors bring the count to 2, so no event
        // yet.
        errors(2, LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertEquals(before, tracked().size());
        // The third error reaches 3 and emits one event carrying this error's type. The next two
        // errors start counting from zero again and stop at 2.
        errors(1, LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
        errors(2, LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertEquals(before + 1, tracked().size());
        // The event carries the type of the error that hit the limit, not the first one counted.
        assertEquals(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION, tracked().get(before));
    }

    @Test
    public void countsNothingWhileTheToggleIsOffOrHasNoLimit() {
        int before = tracked().size();
        // With the toggle off, even a limit of 1 produces nothing.
        Apollo.setToggle(TOGGLE, false, Collections.singletonMap("loc_report_err_count_down", 1));
        errors(3, LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        // With the toggle on but no limit param, errors are not tracked either.
        Apollo.setToggle(TOGGLE, true, Collections.emptyMap());
        errors(3, LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertEquals(before, tracked().size());
    }
}
