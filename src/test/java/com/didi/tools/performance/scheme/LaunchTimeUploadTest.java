package com.didi.tools.performance.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.drouter.api.DRouter;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltelin.driver.app.DriverApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LaunchTimeUploadTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        server.enqueue(new MockResponse());
        UploadConstants.uploadUrl = server.url("/ct/launch_time/update_result").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static StartUploadModel model() {
        StartUploadModel model = new StartUploadModel();
        model.launchMode = 1;
        model.stages = Collections.singletonMap("splash", 250L);
        return model;
    }

    @Test
    public void routedSchemeEnablesUploadOfLaunchTimes() throws Exception {
        DRouter.build(DriverApp.LAUNCH_TIME_SCHEME + "?job_id=7&flag=1").start();
        LaunchTimeUploader.getInstance().upload(model());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/ct/launch_time/update_result", request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("7", body.get("job_id").getAsString());
        assertEquals(250, body.getAsJsonObject("data").getAsJsonObject("stages").get("splash").getAsInt());
        assertEquals("(0)", body.get("version").getAsString());
    }

    @Test
    public void uploadIsSkippedUnlessEnabled() throws Exception {
        LaunchTimeUploader.getInstance().upload(model());
        DRouter.build(DriverApp.LAUNCH_TIME_SCHEME + "?job_id=8").start();
        LaunchTimeUploader.getInstance().upload(model());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
