/*
 * Reports map navigation HMI analytics events for recommended-POI and red-packet shows and clicks
 * and around-icon clicks, each built with TrackEvent and sent at once with report().
 */
package com.didi.sdk.foundation.map.xmaprouter.hmitrack;

import com.didi.nav.driving.sdk.account.DriverAccount;
import com.didi.nav.driving.sdk.params.DrivingParams;
import com.didi.nav.sdk.common.utils.TrackEvent;

public class MapHmiTracker {

    //recpoi
    public static void logRecPoiShow(String id) {
        // The driver id is looked up on every call, so an event logged while no account is set
        // carries an empty id instead of failing.
        TrackEvent.create("map_navi_hmi_recpoi_sw")
                .add("driverid", getDriverId())
                .add("recpoi", id)
                .report();
    }

    public static void logRecPoiClick(String id) {
        TrackEvent.create("map_navi_hmi_recpoi_ck")
                .add("driverid", getDriverId())
                .add("recpoi", id)
                .report();
    }

    //redpacket
    public static void logRedPacketShow(String taskId, String fenceId) {
        // Red-packet events carry only the task and fence ids, with no driver id field.
        TrackEvent.create("map_navi_hmi_redpacket_sw")
                .add("taskid", taskId)
                .add("fenceid", fenceId)
                .report();
    }

    public static void logRedPacketClick(String taskId, String fenceId) {
        TrackEvent.create("map_navi_hmi_redpacket_ck")
                .add("taskid", taskId)
                .add("fenceid", fenceId)
                .report();
    }

    // Returns an empty string when no driver account is available
    private static String getDriverId() {
        // The account is read from the shared DrivingParams singleton, and a null account is the
        // case handled below.
        DriverAccount account = DrivingParams.getInstance().getDriverAccount();
        if (account != null){
            return account.getDriverId();
        }
        else{
            return "";
        }
    }

    // customTag is reported as the icon type
    public static void logAroundIconClick(String customTag){
        // The key is spelled driver_id here, unlike the driverid key used by the recommended-POI
        // events.
        TrackEvent.create("map_navi_hmi_around_icon_ck")
                .add("icon_type", customTag)
                .add("driver_id", getDriverId())
                .report();
    }
}
