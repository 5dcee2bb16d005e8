/*
 * Uses a Map to check CameraMoveHelper's zoom rules. animateCamera and moveCameraWithZoom set a
 * zoom, moveCamera and moveCameraTo keep the current one, and a null map or target changes
 * nothing. The second test checks that selectMarkerDelayed works through a post on the main
 * looper: after the delay, the controller receives its current POI when the camera sits on that
 * POI and the controller is enabled.
 */
package com.didi.sdk.map.common.base.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.controller.poi.PoiSelectController;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraMoveHelperTest {

    /**
     * There is one Map per test, so camera state carries from call to call within a test.
     */
    private final Map map = new Map();
    private final LatLng home = new LatLng(39.9, 116.4);

    @Test
    public void movesKeepOrSetTheZoomAsAsked() {
        // With these flags the zoom is expected to become 18, and moveCamera then keeps it.
        CameraMoveHelper.animateCamera(map, home, false, true);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        LatLng next = new LatLng(40.0, 116.5);
        CameraMoveHelper.moveCamera(map, next);
        assertSame(next, map.getCameraPosition().target);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        // A zoom argument of 0 gives 15, while a non-zero value such as 12.5 is used as given.
        CameraMoveHelper.moveCameraWithZoom(map, home, true, 0);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        CameraMoveHelper.moveCameraWithZoom(map, next, true, 12.5f);
        assertEquals(12.5f, map.getCameraPosition().zoom, 0f);
        CameraMoveHelper.moveCameraTo(map, home, false);
        assertEquals(12.5f, map.getCameraPosition().zoom, 0f);

        // Both calls must be no-ops: the target stays at home, set by moveCameraTo above.
        CameraMoveHelper.moveCameraTo(null, next, true);
        CameraMoveHelper.moveCamera(map, null);
        assertSame(home, map.getCameraPosition().target);
    }

    @Test
    public void selectedMarkerTellsTheControllerOnlyWhileCentredAndEnabled() {
        List<RpcPoi> centred = new ArrayList<>();
        // Each time the controller reports a POI, centred gains one entry, so its size counts the
        // deliveries.
        PoiSelectController controller = new PoiSelectController(centred::add);
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoi.BaseInfo();
        poi.base_info.lat = 39.9;
        poi.base_info.lng = 116.4;
        controller.setCurrentPoi(poi);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CommonPoiSelectMarkerView pin = new CommonPoiSelectMarkerView(page);
        page.setContentView(pin);
        HpCommonPoiMarker marker = new HpCommonPoiMarker(pin);

        // The camera target is 0.000005 degrees of latitude from the POI, which still counts as
        // centred on it.
        CameraMoveHelper.moveCameraTo(map, new LatLng(39.900005, 116.4), false);
        CameraMoveHelper.selectMarkerDelayed(map, marker, controller, 300);
        // At 299 ms the 300 ms post has not run yet. Idling for another second runs it exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, centred.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(poi), centred);

        // None of the next three posts may deliver. The first is posted while the controller is
        // disabled, the second after the camera moves 0.01 degrees (about a kilometre) off the
        // POI, and the third has no marker. The count must stay at 1.
        controller.setEnabled(false);
        CameraMoveHelper.selectMarkerDelayed(map, marker, controller, 0);
        controller.setEnabled(true);
        CameraMoveHelper.moveCameraTo(map, new LatLng(39.91, 116.4), false);
        CameraMoveHelper.selectMarkerDelayed(map, marker, controller, 0);
        CameraMoveHelper.selectMarkerDelayed(map, null, controller, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, centred.size());
    }
}
