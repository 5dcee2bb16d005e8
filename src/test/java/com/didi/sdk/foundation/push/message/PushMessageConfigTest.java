/*
 * Checks the fixed build codes that PushMessageConfig returns and that its app type is the
 * package's versionCode as a string. It also checks that AppInfoDelegate takes the package and
 * context from the Robolectric application and reads the city and coordinates from the "city_info"
 * preferences each time it is called.
 */
package com.didi.sdk.foundation.push.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.didi.sdk.business.api.env.AppInfoDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageConfigTest {

    @Test
    public void configGivesTheBuildCodesAndTheRegisteredAppInfoWithTheStoredCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushMessageConfig config = new PushMessageConfig();
        assertEquals("kf", config.getBrand());
        assertEquals("hh", config.getAppCodeOrEmpty());
        assertEquals("kf", config.getFlavor());
        // The app type is the decimal string of versionCode; for example, 3 gives "3".
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(String.valueOf(versionCode), config.getAppType());

        assertEquals(app.getPackageName(), AppInfoDelegate.getInstance().getPackageName());
        assertEquals(app, AppInfoDelegate.getInstance().getContext());
        // No coordinates are stored yet, so the latitude falls back to 0.0.
        assertEquals(0.0, AppInfoDelegate.getInstance().getLatitude(), 0);

        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the reads that follow see the
        // values. The coordinates are stored as strings and must come back parsed as doubles.
        app.getSharedPreferences("city_info", 0).edit()
                .putString("city_id", "5").putString("lat", "39.9").putString("lng", "116.3").commit();
        assertEquals("5", AppInfoDelegate.getInstance().getCityId());
        assertEquals(39.9, AppInfoDelegate.getInstance().getLatitude(), 0);
        assertEquals(116.3, AppInfoDelegate.getInstance().getLongitude(), 0);
    }
}
