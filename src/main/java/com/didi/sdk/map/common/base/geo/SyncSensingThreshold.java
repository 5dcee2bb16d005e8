/*
 * Half of SensingThreshold at every zoom level.
 */
package com.didi.sdk.map.common.base.geo;

/**
 * The departure-sync range: half a screen width at the zoom level, stricter than SensingThreshold.
 */
class SyncSensingThreshold {

    static double getThreshold(int zoom) {
        // At zoom 10: 152.87 / 2 ≈ 76.44 metres per pixel.
        return SensingThreshold.getThreshold(zoom) / 2;
    }
}
