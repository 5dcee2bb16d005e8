/*
 * Mutable holder pairing a display string with a LatLng coordinate.
 */
package com.sdk.address.address.model;

import com.didi.common.map.model.LatLng;

public class PoiAddress {
    public String displayName;
    public LatLng latLng;
}
