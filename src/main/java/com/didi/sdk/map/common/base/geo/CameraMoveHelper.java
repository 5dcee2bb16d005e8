/*
 * Moves a map camera to a coordinate, either at once or through a 100 ms animation, and runs a
 * delayed marker selection that reports when the camera sits on the controller's current POI.
 * Every camera method does nothing for a null map or point and calls stopAnimation first, so the
 * new move starts from wherever a running animation has left the camera. The helpers differ only
 * in the zoom they apply: unchanged, fixed at 18 or 15, or a caller's value.
 */
package com.didi.sdk.map.common.base.geo;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LogUtil;
import com.didi.sdk.map.common.base.controller.poi.PoiSelectController;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.map.mappoiselect.adsorb.AdsorbLog;
import com.didichuxing.tracklib.util.MainThreadPoster;

public class CameraMoveHelper {
    private static final String TAG = "ytrnetsoehdtherwuevendjykacvvh";

    /**
     * Animated move that keeps the current zoom; same as animateCamera with isScrollTo true and
     * isReset false.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        animateCamera(map, latLng, true, false);
    }

    /**
     * isScrollTo picks a 100 ms animation over an instant jump; isReset, in either branch, also
     * sets zoom 18, otherwise zoom is left as it is.
     */
    public static void animateCamera(Map map, LatLng latLng, boolean isScrollTo, boolean isReset) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!isScrollTo) {
            if (isReset)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            else
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }
        LogUtil.getLogger(TAG).info("animateCamera "+latLng);
        LatLng beforeCenter = map.getCameraPosition().target;
        LogUtil.getLogger(TAG).info("map center before moveCamera:"+beforeCenter);
        if (isReset) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }
        LatLng afterCenter = map.getCameraPosition().target;
        LogUtil.getLogger(TAG).info("map center after moveCamera:"+afterCenter);


    }

    /**
     * Does nothing if poiMarker is null; poiController and its current POI are read only when the
     * select animation ends, so they must be non-null by then.
     */
    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker poiMarker, final PoiSelectController poiController, long delay) {
        MainThreadPoster.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.startSelectAnimation(new CommonPoiSelectMarkerView.SelectCallback() {
                        @Override
                        public void onAnimationEnd() {
                            LatLng targetPoiLatLng = new LatLng(poiController.getCurrentPoi().base_info.lat, poiController.getCurrentPoi().base_info.lng);
                            LatLng centerPoi = map.getCameraPosition().target;
                            // Coordinates match within the 0.00001-degree per-axis tolerance of
                            // GeoUtils.isSameCoordinate, and a disabled controller is never
                            // notified.
                            if (centerPoi != null && GeoUtils.isSameCoordinate(targetPoiLatLng, centerPoi) && poiController.isEnabled()) {
                                poiController.notifyPoiCentered();
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    public static void moveCameraWithZoom(Map map, LatLng latLng, boolean isScrollTo, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        // Instant branch: a positive zoom keeps the current zoom and zero or less jumps at zoom
        // 18; the animated branch below applies a positive zoom and uses 15 otherwise, so zoom 16
        // gives an animated move to 16.
        if (!isScrollTo) {
            if (zoom > 0)
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            else
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            return;
        }
        // Center is read before the animation starts only so it can be logged beside the target.
        LatLng centerPoi = map.getCameraPosition().target;
        if (zoom > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
        }
        AdsorbLog.log(TAG, "map center before moveCamera--target：" + centerPoi + "--- latLng：" + latLng);
    }


    /**
     * Like animateCamera with isReset false: an instant or 100 ms animated move that never changes
     * zoom.
     */
    public static void moveCameraTo(Map map, LatLng latLng, boolean isScrollTo) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!isScrollTo) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }
        LatLng centerPoi = map.getCameraPosition().target;
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        AdsorbLog.log(TAG, "map center before moveCamera--target：" + centerPoi + "--- latLng：" + latLng);
    }
}
