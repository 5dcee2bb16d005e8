/*
 * The threshold halves with each zoom level, as the map's scale does.
 */
package com.didi.sdk.map.common.base.geo;

/**
 * How far a place may be, in metres per screen pixel, to count as in sight at a zoom level: the
 * map's own scale there, so a place within one screen width of the centre is in range.
 */
class SensingThreshold {

    /** Metres per pixel at zoom 0 on 256-pixel tiles, at the equator. */
    static final double METRES_PER_PIXEL_AT_ZOOM_0 = 156543.03392;

    /**
     * At zoom 10: 156543.03392 / 1024 ≈ 152.87 metres per pixel; zoom 0 gives the constant itself.
     */
    static double getThreshold(int zoom) {
        return METRES_PER_PIXEL_AT_ZOOM_0 / Math.pow(2, zoom);
    }
}
