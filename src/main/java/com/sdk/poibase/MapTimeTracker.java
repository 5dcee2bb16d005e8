/*
 * Collects timestamps, coordinates and codes from the stages of a map launch into one attribute
 * map on a lazily created singleton, and sends them as a single analytics event. Each setter
 * writes its group of values only the first time, guarded by one key of the group, so repeated
 * callbacks keep the earliest reading. setAnnotationUpdate triggers report(), which fills missing
 * times with -1 and tracks the event once. clear() must run before another launch can be recorded
 * and reported. Every instance method locks on the instance, so setters and report never
 * interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录地图启动各阶段的时间与坐标，一次启动过程中只 report 一次
 */
public class MapTimeTracker {

    /**
     * Attribute names used as map keys and copied into the event; several, such as the visible
     * time and the fragment create time, have no dedicated setter and are written only through
     * recordTime.
     */
    public static final String KEY_APP_LAUNCH_TYPE = "app_launch_type";
    public static final String KEY_APP_LAUNCH_TIME = "app_launch_time";//启动时刻
    public static final String KEY_MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String KEY_MAIN_LOG_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String KEY_MAIN_LOG_VISIBLE_TIME = "mainactivity_onstart_time";
    public static final String KEY_MAPFRAGMENT_LOG_CREATE_TIME = "mapfragment_create_time";
    public static final String KEY_MAP_CREATE_TIME = "map_create_time";
    public static final String KEY_MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String KEY_LOC_START_TIME = "loc_start_time";
    public static final String KEY_LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String KEY_MAP_SHOW_TIME = "map_show_time";
    public static final String KEY_PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String KEY_PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String KEY_HOT = "hot";
    public static final String KEY_COLD = "cold";
    public static final String KEY_PIN_RESPONSE_STATE = "pin_response_state";

    public static final String KEY_LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String KEY_LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String KEY_LOC_FIRST_SHOW_LAT = "loc_first_show_lat";

    public static final String KEY_PIN_REQUEST_TIME = "pin_request_time";
    public static final String KEY_PIN_REQUEST_LNG = "pin_request_lng";
    public static final String KEY_PIN_REQUEST_LAT = "pin_request_lat";

    public static final String KEY_PIN_RESPONSE_TIME = "pin_response_time";
    public static final String KEY_PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String KEY_PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String KEY_PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String KEY_PIN_RESULT_LAT2 = "pin_result_lat2";

    public static final String KEY_PRODUCT_ID = "productid";
    public static final String KEY_ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String KEY_BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String KEY_BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String KEY_BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";

    public static final String KEY_LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String KEY_LOC_FIRST_ERR_TIME = "loc_first_err_time";

    public static final String KEY_ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String KEY_ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String KEY_ANNOTATION_UPDATE_LAT = "annotation_update_lat";

    public static final String KEY_LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String KEY_LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String KEY_LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String KEY_PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String KEY_PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String KEY_MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";

    public static final String KEY_MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    public static final String KEY_SPLASH_START_TIME = "splash_start_time";

    /**
     * 地图供应商
     */
    public static final String KEY_MAP_VENDOR = "map_vendor";

    /**
     * Set after the event is tracked so that later report() calls send nothing; only clear()
     * resets it.
     */
    private boolean reported = false;

    /**
     * Created on the first getInstance() call and never replaced, so all callers share one
     * attribute map.
     */
    private static MapTimeTracker instance;

    /**
     * Holds boxed Long, Integer, Double or String values, plus the Integer -1 placeholders written
     * by report().
     */
    private Map<String, Object> mAttributes = new HashMap<>();

    private MapTimeTracker() {
        super();
    }

    /**
     * The class-level lock makes the null check and the construction one step, so concurrent first
     * calls get the same object.
     */
    public static synchronized MapTimeTracker getInstance() {
        if (instance == null) {
            instance = new MapTimeTracker();
        }
        return instance;
    }

    /**
     * Every call is logged, but only the first timestamp per key is kept; a key that report() has
     * already set to -1 is never overwritten here.
     */
    public synchronized void recordTime(String key) {
        final long ts = System.currentTimeMillis();
        TrackLogger.info("Track", "%s=%s", key, ts);
        if (!mAttributes.containsKey(key)) {
            mAttributes.put(key, ts);
        }
    }

    public synchronized void ensureAttributes() {
        if (mAttributes == null) {
        }
    }

    /**
     * The launch time is taken together with the type; if type is null the guard stays open, so a
     * later call overwrites both values.
     */
    public synchronized void setAppLaunchType(String type) {
        if (mAttributes.get(KEY_APP_LAUNCH_TYPE) == null) {
            mAttributes.put(KEY_APP_LAUNCH_TYPE, type);
            mAttributes.put(KEY_APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Keeps the first creation time; once report() has stored -1 for this key, later calls leave
     * -1 in place until clear().
     */
    public synchronized void setMapCreateTime() {
        if (mAttributes.get(KEY_MAP_CREATE_TIME) == null) {
            mAttributes.put(KEY_MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitializeTime() {
        if (mAttributes.get(KEY_MAP_INITIALIZE_TIME) == null) {
            mAttributes.put(KEY_MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 地图首次展示的时间
     */
    public synchronized void setMapShowTime() {
        if (mAttributes.get(KEY_MAP_SHOW_TIME) == null) {
            mAttributes.put(KEY_MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 设置地图供应商
     *
     * @param vendorCode 地图供应商code
     */
    public synchronized void setMapVendor(int vendorCode) {
        // The vendor code is stored as given, with no time attached.
        if (mAttributes.get(KEY_MAP_VENDOR) == null) {
            mAttributes.put(KEY_MAP_VENDOR, vendorCode);
        }
    }

    /**
     * Longitude is the guard, so latitude and time are written with it exactly once; the time is
     * taken here, unlike the pin setters, which use the caller's timestamp.
     */
    public synchronized void setLocFirstShow(double lng, double lat) {
        if (mAttributes.get(KEY_LOC_FIRST_SHOW_LNG) == null) {
            mAttributes.put(KEY_LOC_FIRST_SHOW_LNG, lng);
            mAttributes.put(KEY_LOC_FIRST_SHOW_LAT, lat);
            mAttributes.put(KEY_LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The timestamp comes from the caller, so it can differ from the clock at the moment of
     * recording.
     */
    public synchronized void setPinRequest(double lng, double lat, long timestamp) {
        if (mAttributes.get(KEY_PIN_REQUEST_LNG) == null) {
            mAttributes.put(KEY_PIN_REQUEST_LNG, lng);
            mAttributes.put(KEY_PIN_REQUEST_LAT, lat);
            mAttributes.put(KEY_PIN_REQUEST_TIME, timestamp);
        }
    }

    /**
     * The state is stored as an int next to the coordinates; of this group, only the time key gets
     * a -1 default in report().
     */
    public synchronized void setPinResponse(double lng, double lat, int state, long timestamp) {
        if (mAttributes.get(KEY_PIN_RESPONSE_LNG) == null) {
            mAttributes.put(KEY_PIN_RESPONSE_LNG, lng);
            mAttributes.put(KEY_PIN_RESPONSE_LAT, lat);
            mAttributes.put(KEY_PIN_RESPONSE_STATE, state);
            mAttributes.put(KEY_PIN_RESPONSE_TIME, timestamp);
        }
    }

    /**
     * Latitude is the guard here, and these result pairs have no time key, so report() adds
     * nothing for them when they are unset.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (mAttributes.get(KEY_PIN_RESULT_LAT1) == null) {
            mAttributes.put(KEY_PIN_RESULT_LAT1, lat);
            mAttributes.put(KEY_PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (mAttributes.get(KEY_PIN_RESULT_LAT2) == null) {
            mAttributes.put(KEY_PIN_RESULT_LAT2, lat);
            mAttributes.put(KEY_PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (mAttributes.get(KEY_PIN_RESULT_LAT3) == null) {
            mAttributes.put(KEY_PIN_RESULT_LAT3, lat);
            mAttributes.put(KEY_PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Unlike the other setters, this one calls report() on every call, even when its values were
     * already stored; after the first report a repeat has no further effect.
     */
    public synchronized void setAnnotationUpdate(double lng, double lat, long timestamp) {
        if (mAttributes.get(KEY_ANNOTATION_UPDATE_LNG) == null) {
            mAttributes.put(KEY_ANNOTATION_UPDATE_LNG, lng);
            mAttributes.put(KEY_ANNOTATION_UPDATE_LAT, lat);
            mAttributes.put(KEY_ANNOTATION_UPDATE_TIME, timestamp);
        }

        report();
    }

    public synchronized void setProductId(int productId) {
        if (mAttributes.get(KEY_PRODUCT_ID) == null) {
            mAttributes.put(KEY_PRODUCT_ID, productId);
            mAttributes.put(KEY_ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Only the first error code is kept; later location errors in the same launch are ignored.
     */
    public synchronized void setLocFirstErrCode(int errCode) {
        if (mAttributes.get(KEY_LOC_FIRST_ERR_CODE) == null) {
            mAttributes.put(KEY_LOC_FIRST_ERR_CODE, errCode);
            mAttributes.put(KEY_LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Its time key gets no -1 default in report(), so it is absent from the event when this was
     * never called.
     */
    public synchronized void setLocationPoiResponseCode(int errCode) {
        if (mAttributes.get(KEY_LOCATIONPOI_RESPONSE_CODE) == null) {
            mAttributes.put(KEY_LOCATIONPOI_RESPONSE_CODE, errCode);
            mAttributes.put(KEY_LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Must be called before tracking a new launch: it drops all values, including the -1
     * placeholders, and re-enables reporting.
     */
    public synchronized void clear() {
        mAttributes.clear();
        reported = false;
    }

    //缺失的时间填 -1，事件只上报一次
    public synchronized void report() {
        // Ten time keys get the Integer -1 when absent, while the launch time, the location POI
        // times and all coordinates stay missing. Because the -1 stays in the map, setters called
        // after report() find the key set and cannot record the real value until clear(); for
        // example, if the map shows after the annotation update, map_show_time stays -1.
        if (mAttributes.get(KEY_MAP_CREATE_TIME) == null) {
            mAttributes.put(KEY_MAP_CREATE_TIME, -1);
        }

        if (mAttributes.get(KEY_MAP_INITIALIZE_TIME) == null) {
            mAttributes.put(KEY_MAP_INITIALIZE_TIME, -1);
        }

        if (mAttributes.get(KEY_LOC_FIRST_SHOW_TIME) == null) {
            mAttributes.put(KEY_LOC_FIRST_SHOW_TIME, -1);
        }

        if (mAttributes.get(KEY_MAP_SHOW_TIME) == null) {
            mAttributes.put(KEY_MAP_SHOW_TIME, -1);
        }

        if (mAttributes.get(KEY_PIN_REQUEST_TIME) == null) {
            mAttributes.put(KEY_PIN_REQUEST_TIME, -1);
        }

        if (mAttributes.get(KEY_PIN_RESPONSE_TIME) == null) {
            mAttributes.put(KEY_PIN_RESPONSE_TIME, -1);
        }
        if (mAttributes.get(KEY_ANNOTATION_UPDATE_TIME) == null) {
            mAttributes.put(KEY_ANNOTATION_UPDATE_TIME, -1);
        }
        if (mAttributes.get(KEY_ADD_PRODUCTID_TIME) == null) {
            mAttributes.put(KEY_ADD_PRODUCTID_TIME, -1);
        }
        if (mAttributes.get(KEY_LOC_FIRST_ERR_TIME) == null) {
            mAttributes.put(KEY_LOC_FIRST_ERR_TIME, -1);
        }
        if (mAttributes.get(KEY_MAIN_LOG_INITIALIZED_TIME) == null) {
            mAttributes.put(KEY_MAIN_LOG_INITIALIZED_TIME, -1);
        }

        // The defaults above are written even when reported is already true, but the event is
        // built and tracked only once, with the map's contents at this moment, so values set later
        // are never sent for this launch.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(mAttributes);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
