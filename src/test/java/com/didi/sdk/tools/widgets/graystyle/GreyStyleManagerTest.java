/*
 * Checks when GreyStyleManager greys pages. A page counts as greyed when its decor view uses a
 * hardware layer. The first test follows the toggle: switching it stores the flag and decides
 * whether newly hooked pages are greyed. The second test injects the flag storage and the flag
 * request, so that init() alone greys pages from the start, except white-listed ones, and the
 * request callback can clear the flag.
 */
package com.didi.sdk.tools.widgets.graystyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.didi.sdk.business.api.KVStorageServiceProviderFactory;
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest;
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GreyStyleManagerTest {

    /** A page on the white list. */
    public static class WhitePageActivity extends Activity {
    }

    /**
     * A hardware layer type on the decor view is the only greying this test can see. Greying
     * applied by any other means would read as not greyed.
     */
    private static boolean greyed(Class<? extends Activity> page, boolean hook) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        if (hook) {
            GreyStyleManager.hookActivity(activity);
        }
        return activity.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_HARDWARE;
    }

    @After
    public void tearDown() {
        // Switching the toggle off keeps a later test from starting with pages greyed.
        Apollo.setToggle("hhdriver_grey_style_toggle", false, Collections.emptyMap());
    }

    @Test
    public void appStoresTheToggledFlagAndGreysHookedPagesWhileItIsOn() {
        KVStorageServiceProviderFactory.Storage storage =
                KVStorageServiceProviderFactory.getInstance().getStorage("grey_style");
        // The defaults passed to getBoolean below are the opposite of the expected values, so a
        // missing key fails the check.
        assertFalse(greyed(Activity.class, true));

        Apollo.setToggle("hhdriver_grey_style_toggle", true, Collections.emptyMap());
        assertTrue(storage.getBoolean("enabled", false));
        assertTrue(greyed(Activity.class, true));

        Apollo.setToggle("hhdriver_grey_style_toggle", false, Collections.emptyMap());
        assertFalse(storage.getBoolean("enabled", true));
        assertFalse(greyed(Activity.class, true));
    }

    @Test
    public void storedFlagGreysEveryPageButTheWhiteOnesFromTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, so that the anonymous storage can change the value the test reads.
        boolean[] stored = {true};
        GreyStyleFlagStorage storage = new GreyStyleFlagStorage() {
            public boolean isEnabled() {
                return stored[0];
            }

            public void saveFlag(boolean enabled) {
                stored[0] = enabled;
            }
        };
        GreyStyleFlagRequest.Callback[] callback = new GreyStyleFlagRequest.Callback[1];
        // The request lambda only keeps the callback, so the test decides when, and whether, the
        // request answers. The white list is matched by class name.
        GreyStyleManager.init(app, cb -> callback[0] = cb, storage,
                Collections.singletonList(WhitePageActivity.class.getName()));

        // This page is greyed without hookActivity, so init() covers pages created after it. The
        // white-listed page stays ungreyed even when hooked.
        assertTrue(greyed(Activity.class, false));
        assertFalse(greyed(WhitePageActivity.class, true));
        // The disable answer must be saved through the injected storage.
        callback[0].onDisable();
        assertEquals(false, stored[0]);
    }
}
