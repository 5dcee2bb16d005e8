/*
 * Checks three pieces of order recovery. The recover control copies the toggle's on state and its
 * duration param into the serving_recover_switch storage. The recover timer writes the current
 * time in seconds at once and then every 10 seconds until it is cleared. ServingRecordCacheModel
 * reports whether an update changed the order id or the prolonged duration, while still taking the
 * new status.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.KVStorageServiceProviderFactory;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServingRecoverTest {

    @Test
    public void recoverSwitchAndDurationAreKeptFromTheToggle() {
        KVStorageServiceProviderFactory.Storage storage =
                KVStorageServiceProviderFactory.getInstance().getStorage("serving_recover_switch");
        // Called before any setToggle, so the control is in place when the toggle changes; the
        // asserts below then see each change written to storage.
        ServingRecoverControlApollo.INSTANCE.getServingRecoverControl();

        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", true, Collections.singletonMap("duration", 30));
        // The default false and, further down, the default true make each assert prove a value was
        // written rather than merely left absent.
        assertTrue(storage.getBoolean("SERVING_RECOVER_SWITCH", false));
        // The toggle's duration param 30 is stored as an int.
        assertEquals(30, storage.getInt("SERVING_RECOVER_DURATION", 0));

        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", false, Collections.emptyMap());
        assertFalse(storage.getBoolean("SERVING_RECOVER_SWITCH", true));
    }

    @Test
    public void timerWritesTheRecoverTimeEveryTenSecondsUntilCleared() {
        // The recover time is in seconds, so the bounds are the wall clock in seconds before and
        // after the first write.
        long before = System.currentTimeMillis() / 1000;
        ServingRecoverTimer.INSTANCE.startTimer();
        // The first write is posted to run at once, so one idle suffices.
        shadowOf(Looper.getMainLooper()).idle();
        long first = ServingRecoverState.getRecoverTime();
        assertTrue(first >= before && first <= System.currentTimeMillis() / 1000);

        // Zeroing the value shows when the next write happens: still 0 after 9 seconds, written
        // again at 10, so the period is 10 seconds.
        ServingRecoverState.setRecoverTime(0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0L, ServingRecoverState.getRecoverTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ServingRecoverState.getRecoverTime() >= first);

        ServingRecoverTimer.INSTANCE.clear();
        // Twenty seconds would hold two more writes; the value stays 0, so clear both zeroes the
        // time and drops the pending writes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0L, ServingRecoverState.getRecoverTime());
    }

    @Test
    public void recordCacheModelTellsOrderAndDurationChanges() {
        NOrderInfo cached = new NOrderInfo();
        cached.mOrderId = "r1";
        cached.mRecordInfo = new NOrderInfo.RecordInfo();
        // The model starts with order r1 and a prolonged duration of 60.
        ServingRecordCacheModel model = new ServingRecordCacheModel(cached, 60L);

        NOrderInfo update = new NOrderInfo();
        update.mOrderId = "r1";
        update.mStatus = 4;
        // Same id r1, so false, but status 4 is still copied in, and mRecordInfo must survive
        // although the update carries none; only a new id, r2, gives true.
        assertFalse(model.updateRecordOrderInfo(update));
        assertEquals(4, model.getOrderInfo().mStatus);
        assertNull(model.getOrderInfo().mRecordInfo.flag);
        update.mOrderId = "r2";
        assertTrue(model.updateRecordOrderInfo(update));

        // true only when the duration changes: 60 equals the current value, 90 differs and is
        // kept.
        assertFalse(model.updateDuration(60L));
        assertTrue(model.updateDuration(90L));
        assertEquals(90L, model.getProlongedDuration());
    }
}
