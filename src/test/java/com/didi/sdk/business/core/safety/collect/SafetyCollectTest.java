/*
 * Checks the safety-collect upload. A push of type 991006 with back_params makes the module read
 * the Wi-Fi, GPS, Bluetooth and location-permission state. It then posts a JSON report,
 * Base64-encoded in the "param" form field, to UPLOAD. Every outcome is logged under
 * "SafetyCollect" as "<tag>, upload ...", which is what awaitUpload waits on.
 * UploadDeviceMsgManager logs errno and errmsg when the server refuses, and logs a failure line
 * when the connection drops. SafetyCollectOmegaUtil records a timeout event with its two params.
 */
package com.didi.sdk.business.core.safety.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager;
import com.didi.sdk.business.core.safety.collect.model.ReportMsg;
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil;
import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.net.TestServer;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.omega.sdk.init.TrackedEvents;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class SafetyCollectTest {

    private static final String UPLOAD = "/safety/uploadDeviceReportMsg";

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Waits for the count-th outcome of the tag's uploads (answered on the main thread) to be logged;
     * each app start in this process registered a push listener, so one push uploads from each.
     */
    private static String awaitUpload(String tag, int count) throws InterruptedException {
        TestServer.awaitMain(() -> uploads(tag).size() >= count);
        // count is 1-based: count 2 returns the second logged outcome for the tag.
        return uploads(tag).get(count - 1);
    }

    private static List<String> uploads(String tag) {
        // Only lines starting with "<tag>, upload " count, so outcomes from other tags never
        // satisfy the wait.
        return ShadowLog.getLogsForTag("SafetyCollect").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(tag + ", upload ")).collect(Collectors.toList());
    }

    @Test
    public void collectPushUploadsTheDeviceState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        server.reply(UPLOAD, "{\"errno\":0}");
        // The push payload is a serialized UnifyReq whose msg_body is the JSON carrying
        // back_params.
        DPushManager.getInstance().deliver(991006,
                new UnifyReq.Builder().msg_body("{\"back_params\":\"bp1\"}").build().toByteArray());

        // take(1) waits for one request and returns the sent bodies keyed by path.
        Map<String, String> sent = server.take(1);
        assertTrue(sent.containsKey(UPLOAD));
        String param = JsonParser.parseString(sent.get(UPLOAD)).getAsJsonObject().get("param").getAsString();
        // The report is recovered by Base64-decoding param with NO_WRAP and parsing the result as
        // JSON.
        JsonObject report = JsonParser.parseString(new String(Base64.decode(param, Base64.NO_WRAP))).getAsJsonObject();
        assertEquals("bp1", report.get("back_params").getAsString());
        // user_type is not set by the test. It comes from the module itself.
        assertEquals(2, report.get("user_type").getAsInt());
        assertEquals(0, report.get("wifi_status").getAsInt());
        assertEquals(1, report.get("locate_status").getAsInt());
        assertEquals(1, report.get("bluetooth_status").getAsInt());
        assertEquals(1, report.get("locate_permission").getAsInt());
        assertEquals("SafetyCollectManager, upload success", awaitUpload("SafetyCollectManager", 1));
    }

    @Test
    public void refusedOrFailedUploadIsLogged() throws Exception {
        ReportMsg report = new ReportMsg("bp2", 2, 1, 0, 2, 0, 1L);
        server.reply(UPLOAD, "{\"errno\":1,\"errmsg\":\"busy\"}");
        UploadDeviceMsgManager.INSTANCE.upload("t", report);
        // A non-zero errno yields a fail line that carries both the errno and the errmsg from the
        // reply.
        assertEquals("t, upload fail, errno=1, errmsg=busy", awaitUpload("t", 1));

        // Dropping the connection at start causes a transport failure. Its message text varies, so
        // only the prefix is checked.
        server.reply(UPLOAD, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        UploadDeviceMsgManager.INSTANCE.upload("t", report);
        assertTrue(awaitUpload("t", 2).startsWith("t, upload fail, "));
    }

    @Test
    public void collectTimeoutIsTracked() {
        // The timeout is passed as a long, and the params map keeps it as 30L.
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(1, 30L);
        OmegaSDK.Event event = TrackedEvents.last();
        assertEquals("hh_safety_collect_timeout_bt", event.id);
        assertEquals(1, event.params.get("collect_type"));
        assertEquals(30L, event.params.get("timeout_second"));
    }
}
