package com.didi.safety.god;

/**
 * Supplies a latitude, a longitude and an address string for callers to read.
 */
public interface LocationProvider {
    double getLatitude();

    double getLongitude();

    String getAddress();
}
