/*
 * Models a place from the map search, with a nested base info that holds its latitude and
 * longitude.
 */
package com.sdk.poibase.model;

/**
 * A place the map search returns: its base info holds the coordinates.
 */
public class RpcPoi {

    public static class BaseInfo {
        public double lat;
        public double lng;
    }

    public BaseInfo base_info;

    /** A place without base info, or at (0, 0), has no usable coordinates. */
    public boolean isBaseInfoValid() {
        // One non-zero axis is enough: (0, 5) is valid, (0, 0) is not.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
