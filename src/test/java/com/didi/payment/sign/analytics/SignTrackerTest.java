/*
 * Tests that SignTracker adds the user's passenger and city ids to events and maps bind error
 * codes to wallet-specific events. last reads the most recent event recorded by the Omega SDK.
 * tearDown clears the user info so it does not reach other tests.
 */
package com.didi.payment.sign.analytics;

import static com.didichuxing.omega.sdk.init.TrackedEvents.last;
import static org.junit.Assert.assertEquals;

import com.didi.payment.base.utils.UserInfoHelper;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    @After
    public void tearDown() {
        UserInfoHelper.setUserInfo(Collections.emptyMap());
    }

    @Test
    public void eventsGainThePassengerAndCityOfTheUser() {
        UserInfoHelper.setUserInfo(Map.of("uid", "u1", "city_id", 5));
        // The map is mutable because the tracker adds the user's keys to it.
        Map<String, Object> params = new HashMap<>(Map.of(SignAnalytics.ParamKeys.payChannel, 2));
        SignTracker.trackEvent(RuntimeEnvironment.getApplication(), SignAnalytics.EventIds.signChannelClick, params);
        assertEquals(SignAnalytics.EventIds.signChannelClick, last().id);
        // uid is sent as passenger_id, and city_id keeps its name and value.
        assertEquals(Map.of("pay_channel", 2, "passenger_id", "u1", "city_id", 5), last().params);
    }

    @Test
    public void bindErrorsMapTheirCodeToAnEventAndDropOthers() {
        SignTracker.trackBindError(194, "declined");
        assertEquals(SignAnalytics.EventIds.wechatBindError, last().id);
        // Bind errors carry an empty label and put the message under errMsg.
        assertEquals("", last().label);
        assertEquals(Map.of("errMsg", "declined"), last().params);
        SignTracker.trackBindError(134, "declined");
        // Code 134 maps to alipayBindError, while 194 maps to wechatBindError.
        assertEquals(SignAnalytics.EventIds.alipayBindError, last().id);

        int before = OmegaSDK.sentEvents().size();
        SignTracker.trackBindError(500, "other");
        // Any other code sends nothing, which the count of sent events confirms.
        assertEquals(before, OmegaSDK.sentEvents().size());
    }
}
