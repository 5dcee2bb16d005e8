/*
 * Tests how VendorSelector picks a map vendor from the expected vendor, the app's process name and
 * Apollo toggles, and how it reads the Google tile and navi feature switches. The process names
 * are taken from VendorSelector's private constants by reflection, so the cases follow whatever
 * those values are. tearDown sets all three toggles the tests touch back to off, so one test's
 * toggles do not leak into the next.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VendorSelectorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The value of VendorSelector's named constant. */
    private static String constant(String name) throws ReflectiveOperationException {
        // Reads a private static String field; get takes null because the field is static.
        java.lang.reflect.Field field = VendorSelector.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /** Runs the app under the process name that VendorSelector holds in the named constant. */
    private void runAs(String constant) throws ReflectiveOperationException {
        // The name is set on the test app's application info, so later calls in the same test see
        // it until it is set again.
        app.getApplicationInfo().processName = constant(constant);
    }

    @After
    public void tearDown() {
        for (String toggle : new String[]{"didimap_android_new_map_type_toggle", "didimap_android_hwi_navi_feature_toggle",
                "hawaii_show_google_tile_toggle"}) {
            Apollo.setToggle(toggle, false, Collections.emptyMap());
        }
    }

    @Test
    public void ownProcessKeepsTheExpectedVendorOrDefaultsToTheDefault() {
        // Under the test app's own process name a given vendor passes through, and null falls back
        // to DIDI even with no context.
        assertEquals(MapVendor.TENCENT, VendorSelector.selectVendor(MapVendor.TENCENT, app));
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(null, app));
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(null, null));
        assertFalse(VendorSelector.isHawaiiGoogleTileEnabled(app));
    }

    @Test
    public void processNameAndTogglesPickTheVendor() throws ReflectiveOperationException {
        runAs("PSNGER_PACKAGE");
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.GOOGLE, app));
        // In the passenger process GOOGLE passes through, but DMAP_ONLY becomes DIDI.
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(MapVendor.DMAP_ONLY, app));
        assertTrue(VendorSelector.isHawaiiGoogleTileEnabled(app));
        Apollo.setToggle("hawaii_show_google_tile_toggle", false, Collections.emptyMap());
        // The tile check reads its toggle on every call, so switching the toggle off takes effect
        // at once.
        assertFalse(VendorSelector.isHawaiiGoogleTileEnabled(app));

        runAs("GSUI_PACKAGE");
        // In the GSUI process GOOGLE becomes DIDI until the new map type toggle is on, and then it
        // becomes TENCENT.
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(MapVendor.GOOGLE, app));
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, Collections.emptyMap());
        assertEquals(MapVendor.TENCENT, VendorSelector.selectVendor(MapVendor.GOOGLE, app));

        runAs("PROVIDER_PACKAGE");
        assertEquals(MapVendor.TENCENT, VendorSelector.selectVendor(MapVendor.TENCENT, app));
        runAs("DIDIGLOBAL_DRIVER_PACKAGE");
        // The global driver process turns DIDI into GOOGLE.
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.DIDI, app));
        // A process name that only contains DIDIGLOBAL_TAG among other parts gets the same GOOGLE
        // result.
        app.getApplicationInfo().processName = "com.example." + constant("DIDIGLOBAL_TAG") + ".rider";
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.DIDI, app));
    }

    @Test
    public void naviFeatureComesFromItsToggleOnlyWhileOn() {
        // While the toggle is off, the feature is the empty string.
        assertEquals("", VendorSelector.getNaviFeature());
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true, Collections.singletonMap("NAVI_FEATURE", "lane"));
        // While the toggle is on, the feature comes from its NAVI_FEATURE param.
        assertEquals("lane", VendorSelector.getNaviFeature());
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", false, Collections.singletonMap("NAVI_FEATURE", "lane"));
        // Switching the toggle off wins over a param that is still present.
        assertEquals("", VendorSelector.getNaviFeature());
    }
}
