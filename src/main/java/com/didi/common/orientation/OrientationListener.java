/*
 * Callback through which OrientationSensor delivers azimuth, pitch and roll readings.
 */
package com.didi.common.orientation;

public interface OrientationListener {
    void onAzimuthChanged(float azimuth, float pitch, float roll);
}
