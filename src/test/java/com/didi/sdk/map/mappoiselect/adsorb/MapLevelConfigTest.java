/*
 * Checks that MapLevelConfig reads adsorb rates, map levels and the fence flag from three toggles,
 * and that it falls back to fixed values while a toggle is off. Toggle state outlives a test, so
 * tearDown switches all three off with empty parameters, and every test starts from the fallbacks.
 */
package com.didi.sdk.map.mappoiselect.adsorb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    @After
    public void tearDown() {
        for (String toggle : new String[]{"drag_map_5-1-0", "map_homepage_bestview_maplevel_android", "map_bug_fix_reset_control"}) {
            Apollo.setToggle(toggle, false, Collections.emptyMap());
        }
    }

    @Test
    public void readsItsSwitchesAndFallsBackWhileTheyAreOffOrEmpty() {
        // With every toggle off: an adsorb rate of 0.05, a normal level of 17, and no fence
        // removal.
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(0), 0f);
        assertEquals(17f, MapLevelConfig.getNormalMapLevel(true, true), 0f);
        assertFalse(MapLevelConfig.isRemoveFenceBeforeRequest());

        Map<String, Object> rates = new HashMap<>();
        // The rates arrive as strings and must be parsed to float.
        rates.put("max_range", "0.2");
        rates.put("min_range", "0.01");
        Apollo.setToggle("drag_map_5-1-0", true, rates);
        // Index 0 reads max_range and index 5 reads min_range. The other indexes tested, 1 and -1,
        // keep the 0.05 default.
        assertEquals(0.2f, MapLevelConfig.getAdsorbRate(0), 0f);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(1), 0f);
        assertEquals(0.01f, MapLevelConfig.getAdsorbRate(5), 0f);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(-1), 0f);

        Map<String, Object> levels = new HashMap<>();
        // The levels arrive as Float objects, unlike the string rates above.
        levels.put("normal_maplevel", 16f);
        levels.put("normal_maplevel_widget", 15f);
        levels.put("min_maplevel_widget", 12f);
        Apollo.setToggle("map_homepage_bestview_maplevel_android", true, levels);
        assertEquals(16f, MapLevelConfig.getNormalMapLevel(true, true), 0f);
        assertEquals(15f, MapLevelConfig.getNormalMapLevel(true, false), 0f);
        // The "homepage" scene takes min_maplevel_widget (12). A null scene gives 14, which is not
        // one of the parameters.
        assertEquals(12f, MapLevelConfig.getBestViewMapLevel("homepage", true), 0f);
        assertEquals(14f, MapLevelConfig.getBestViewMapLevel(null, true), 0f);

        // The flag is on only for the value 1; the value 2 reads as off.
        Apollo.setToggle("map_bug_fix_reset_control", true, Collections.singletonMap("remove_fence_before_request", 1));
        assertTrue(MapLevelConfig.isRemoveFenceBeforeRequest());
        Apollo.setToggle("map_bug_fix_reset_control", true, Collections.singletonMap("remove_fence_before_request", 2));
        assertFalse(MapLevelConfig.isRemoveFenceBeforeRequest());
    }
}
