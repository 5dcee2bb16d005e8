/*
 * Decides whether a distance is near enough by dividing it by the screen width and comparing the
 * ratio with a zoom-dependent threshold. Null context or negative distance gives false; the sync
 * departure type uses SyncSensingThreshold, and any other type, null included, uses
 * SensingThreshold.
 */
package com.didi.sdk.map.common.base.geo;

import android.content.Context;

import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingChecker {

    /**
     * Source retention: the annotation only marks the type parameter for tools and does not
     * restrict its value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {}
    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    public static boolean isWithinRange(double distance, int zoom, Context context, @SensingType String type) {
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(type)) {
            // For example distance 540 on a screen 1080 wide gives 0.5, which passes when the
            // threshold for zoom is at least 0.5.
            return distance / ScreenUtil.getScreenWidth(context)
                    <= SyncSensingThreshold.getThreshold(zoom);
        } else if (DESTINATION_SENSING_TYPE.equals(type)) {
            return distance / ScreenUtil.getScreenWidth(context)
                    <= SensingThreshold.getThreshold(zoom);
        } else {
            return distance / ScreenUtil.getScreenWidth(context)
                    <= SensingThreshold.getThreshold(zoom);
        }
    }
}
