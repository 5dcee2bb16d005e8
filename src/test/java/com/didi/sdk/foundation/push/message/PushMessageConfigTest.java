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
    public void configGivesTheBuildCodesAndTheRegisteredAppInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushMessageConfig config = new PushMessageConfig();
        assertEquals("kf", config.getBrand());
        assertEquals("hh", config.getAppCodeOrEmpty());
        assertEquals("kf", config.getFlavor());
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(String.valueOf(versionCode), config.getAppType());

        assertEquals(app.getPackageName(), AppInfoDelegate.getInstance().getPackageName());
        assertEquals(app, AppInfoDelegate.getInstance().getContext());
    }
}
