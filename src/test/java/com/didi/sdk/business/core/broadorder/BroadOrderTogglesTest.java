/*
 * Checks the static readers that sit over the broad-order Apollo toggles. BroadCacheApollo turns
 * the cache_expire_time_second param into milliseconds and falls back to one hour when the param
 * is absent. BroadCacheFixApollo reads three integer flags and calls registered listeners when the
 * toggle changes. BroadOrderResultApollo stores a pushed value for the next launch, while allow()
 * keeps the value read at this launch and allowTrack() follows pushes at once.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.KVStorageServiceProviderFactory;
import com.didi.sdk.business.core.broadorder.apollo.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.apollo.BroadCacheFixApollo;
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderTogglesTest {

    @Test
    public void cacheTogglesFollowTheirParams() {
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.emptyMap());
        // Without the param the expiry is the one-hour fallback: 3600 s × 1000 = 3_600_000 ms.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 60));
        // 60 s × 1000 = 60_000 ms.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs());
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.emptyMap());

        List<Boolean> heard = new ArrayList<>();
        BroadCacheFixApollo.IToggleChangeListener listener = heard::add;
        BroadCacheFixApollo.registerToggleChangeListener(listener);
        Map<String, Object> flags = new HashMap<>();
        // A flag value of 1 reads as true and 2 as false, so these flags are not plain non-zero
        // checks.
        flags.put("allow_clear_when_global_push_result", 1);
        flags.put("allow_clear_when_memory_expired", 2);
        flags.put("allow_check_when_location_report", 1);
        Apollo.setToggle("kfdriver_broadorder_cache_fix", true, flags);
        // The listener is removed before any waiting, yet it has already heard the change, so
        // setToggle notifies listeners during the call itself.
        BroadCacheFixApollo.unregisterToggleChangeListener(listener);
        assertTrue(BroadCacheFixApollo.allowClearWhenGlobalPushResult());
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired());
        assertTrue(BroadCacheFixApollo.allowCheckWhenLocationReport());
        assertTrue(heard.contains(true));
    }

    @Test
    public void resultToggleIsStoredForTheNextLaunchOnly() {
        KVStorageServiceProviderFactory.Storage storage = KVStorageServiceProviderFactory.getInstance()
                .getStorage("storage_name_hh_broadorder_result_notify_perf");
        // This is the value fixed for the current launch. The test flips it below, whichever way
        // it starts.
        boolean thisLaunch = BroadOrderResultApollo.allow();

        Apollo.setToggle("hhdriver_broadorder_result_notify_perf", !thisLaunch, Collections.emptyMap());
        // Passing thisLaunch as the read default makes this fail if nothing was stored under the
        // key.
        assertEquals(!thisLaunch, storage.getBoolean("key_storage_hh_broadorder_result_notify_perf", thisLaunch));
        // allow() keeps the launch value even though the stored one changed.
        assertEquals(thisLaunch, BroadOrderResultApollo.allow());

        // The track toggle starts off and, unlike allow(), reflects a push at once.
        assertFalse(BroadOrderResultApollo.allowTrack());
        Apollo.setToggle("hhdriver_broadorder_result_notify_perf_track", true, Collections.emptyMap());
        assertTrue(BroadOrderResultApollo.allowTrack());
    }
}
