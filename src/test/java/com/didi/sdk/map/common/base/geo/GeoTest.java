/*
 * Checks the two GeoUtils classes and related tables. It covers how closely coordinates and POIs
 * must match, spherical distances and coordinate systems, the tables that map levels to scores,
 * and SensingChecker's range, which is measured in screen widths at a given zoom.
 */
package com.didi.sdk.map.common.base.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.adsorb.ZoomLevelTable;
import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeoTest {

    /**
     * Builds a POI with only its coordinates set.
     */
    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoi.BaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void coordinatesMatchWithinAboutAMetrePerAxis() {
        LatLng p = new LatLng(39.9, 116.4);
        // A gap of 0.000009 degrees on each axis still matches, while 0.00002 does not. With about
        // 111 km per degree, that is roughly one metre.
        assertTrue(GeoUtils.isSameCoordinate(p, new LatLng(39.900009, 116.399991)));
        assertFalse(GeoUtils.isSameCoordinate(p, new LatLng(39.90002, 116.4)));
        assertFalse(GeoUtils.isSameCoordinate(p, null));
        assertTrue(com.didi.sdk.map.mappoiselect.adsorb.GeoUtils.isNearlyEqual(p, new LatLng(39.900009, 116.4)));
        // Two nulls are not nearly equal: a missing point never matches.
        assertFalse(com.didi.sdk.map.mappoiselect.adsorb.GeoUtils.isNearlyEqual(null, null));

        assertTrue(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.9, 116.4)));
        // isSamePoi compares exactly, so a gap of 0.000001 degrees already fails.
        assertFalse(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.900001, 116.4)));
        // Two POIs at (0, 0) do not match, so zero coordinates are treated as unset.
        assertFalse(GeoUtils.isSamePoi(poi(0, 0), poi(0, 0)));
    }

    @Test
    public void distancesFollowTheSphereAndSamePointsAreNearZero() {
        // One degree along a great circle on a sphere of radius 6371 km is 2πR/360 ≈ 111195 m,
        // within the 50 m tolerance. calcDistance takes longitude first. getDistance's order does
        // not matter here, because one degree along the equator or along a meridian is the same
        // length.
        assertEquals(111190, GeoUtils.calcDistance(116.4, 39.0, 116.4, 40.0), 50);
        assertEquals(0, GeoUtils.calcDistance(116.4, 39.9, 116.4, 39.9), 0.5);
        assertEquals(111190, com.didi.sdk.map.mappoiselect.adsorb.GeoUtils.getDistance(0, 0, 1, 0), 50);
        assertEquals("wgs84", GeoUtils.getCoordSystem(MapVendor.GOOGLE));
        assertEquals("gcj02", GeoUtils.getCoordSystem(MapVendor.DIDI));
    }

    @Test
    public void levelsMapToScoresAndUnknownOnesToZero() {
        // Unknown inputs, level 11 and index 0, map to 0, not to a neighbouring value.
        assertEquals(100, MapLevelConfig.getScoreForLevel(MapLevelConfig.LEVEL_3));
        assertEquals(95, MapLevelConfig.getScoreForLevel(MapLevelConfig.LEVEL_5));
        assertEquals(0, MapLevelConfig.getScoreForLevel(11));
        assertEquals(65, ZoomLevelTable.getLevelForIndex(ZoomLevelTable.INDEX_8));
        assertEquals(0, ZoomLevelTable.getLevelForIndex(0));
    }

    @Test
    public void rangeIsScreenWidthsAtTheZoomAndStricterForDepartureSync() {
        Context context = RuntimeEnvironment.getApplication();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // 156543.03392 m per pixel is the Web Mercator scale at zoom 0 at the equator for
        // 256-pixel tiles. It halves with each zoom level, giving about 4.78 m per pixel at zoom
        // 15.
        double metresPerPixelAt15 = 156543.03392 / (1 << 15);
        // Three quarters of a screen width in metres; for a width of 320 px this is 0.75 × 320 ×
        // 4.78 ≈ 1147 m.
        double threeQuarters = 0.75 * width * metresPerPixelAt15;
        assertTrue(SensingChecker.isWithinRange(threeQuarters, 15, context, SensingChecker.DESTINATION_SENSING_TYPE));
        assertTrue(SensingChecker.isWithinRange(threeQuarters, 15, context, null));
        // The same distance is in range for the destination type and for a null type, but out of
        // range for sync departure, so the departure limit is below 0.75 screen widths.
        assertFalse(SensingChecker.isWithinRange(threeQuarters, 15, context, SensingChecker.SYNC_DEPARTURE_SENSING_TYPE));
        // At zoom 18 each pixel covers 8 times fewer metres, so the same distance spans 6 screen
        // widths and falls out of range.
        assertFalse(SensingChecker.isWithinRange(threeQuarters, 18, context, null));
        // A negative distance and a null context are both out of range.
        assertFalse(SensingChecker.isWithinRange(-1, 15, context, null));
        assertFalse(SensingChecker.isWithinRange(0, 15, null, null));
    }
}
