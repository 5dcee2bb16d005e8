/*
 * Checks that launch-time stage durations are uploaded only after the launch-time scheme has been
 * routed with flag=1. setUp points UploadConstants.uploadUrl at the TestServer route, so
 * LaunchTimeUploader posts there. The test then parses the request body the server took as JSON
 * and checks the job id, the stages and the version.
 */
package com.didi.tools.performance.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.drouter.api.DRouter;
import com.didi.sdk.foundation.net.TestServer;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltelin.driver.app.DriverApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LaunchTimeUploadTest {

    @Rule
    public final TestServer server = new TestServer();

    @Before
    public void setUp() {
        server.reply("/ct/launch_time/update_result", "{}");
        UploadConstants.uploadUrl = server.url("/ct/launch_time/update_result");
    }

    private static StartUploadModel model() {
        StartUploadModel model = new StartUploadModel();
        model.launchMode = 1;
        model.stages = Collections.singletonMap("splash", 250L);
        return model;
    }

    @Test
    public void routedSchemeEnablesUploadOfLaunchTimes() throws Exception {
        // Routing the scheme is what turns uploads on. The job_id of 7 given here is the one later
        // sent in the body.
        DRouter.build(DriverApp.LAUNCH_TIME_SCHEME + "?job_id=7&flag=1").start();
        LaunchTimeUploader.getInstance().upload(model());

        JsonObject body = JsonParser.parseString(server.take(1).get("/ct/launch_time/update_result")).getAsJsonObject();
        assertEquals("7", body.get("job_id").getAsString());
        assertEquals(250, body.getAsJsonObject("data").getAsJsonObject("stages").get("splash").getAsInt());
        // The model sets no version, so this value is filled in by the uploader from the app under
        // test.
        assertEquals("1.0.0(1)", body.get("version").getAsString());
    }

    @Test
    public void uploadIsSkippedUnlessEnabled() throws Exception {
        // This upload runs before any scheme has been routed. The next one runs after a scheme
        // routed without flag=1. The server receives nothing from either.
        LaunchTimeUploader.getInstance().upload(model());
        DRouter.build(DriverApp.LAUNCH_TIME_SCHEME + "?job_id=8").start();
        LaunchTimeUploader.getInstance().upload(model());
        assertTrue(server.take(1).isEmpty());
    }
}
