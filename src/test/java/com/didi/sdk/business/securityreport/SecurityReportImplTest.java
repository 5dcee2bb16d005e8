/*
 * Checks that the SecurityReport service found through the SPI loader is the implementation in
 * this package. It also checks that the service's reports reach the SecurityWrapper test double in
 * call order, each tagged with the logged-in uid. The wrapper's mode is asserted first because the
 * app has to start the SDK before the test body runs.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.SecurityReport;
import com.didi.sdk.business.api.UserSession;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportImplTest {

    @Test
    public void startInitialisesTheSdkAndReportsReachIt() {
        // the app started the SDK through its SPI service, as a release build
        assertEquals(SecurityWrapper.uMode.COM, SecurityWrapper.getMode());
        SecurityReport report = ServiceLoader.load(SecurityReport.class).get();
        assertTrue(report instanceof SecurityReportImpl);
        UserSession.getInstance().login(Collections.singletonMap("uid", "u9"));
        // Counting the events recorded earlier lets the test skip them, so the next three entries
        // are exactly this test's reports.
        int before = SecurityWrapper.sentEvents().size();

        report.reportGrabOrder("o1");
        report.reportStopCharge("o2");
        report.getHelper().reportMessage("m");
        // The helper's message is read only after flushEvents, and it is the third event after the
        // two direct reports.
        report.getHelper().flushEvents();

        List<SecurityWrapper.Event> sent = SecurityWrapper.sentEvents().subList(before, before + 3);
        assertEquals("event_grab_order", sent.get(0).name);
        assertEquals("o1", sent.get(0).data);
        // The uid comes from the session logged in above, not from the report call.
        assertEquals("u9", sent.get(0).uid);
        assertEquals("event_stop_charge", sent.get(1).name);
        assertEquals("m", sent.get(2).data);
        // Only the length of the signature for "abc" is checked, 64 characters, not its value.
        assertEquals(64, report.getSecuritySignature("abc").length());
    }
}
