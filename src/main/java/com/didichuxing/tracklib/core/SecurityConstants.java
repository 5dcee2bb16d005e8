/*
 * Shared string keys, names and integer codes for the tracker, grouped into nested interfaces
 * whose fields are implicitly public static final. ApolloFlags uses ApolloKeys: two of its strings
 * name configs to fetch, and four more are entry names read inside the limit-map data. All values
 * are compile-time constants, so changing one requires rebuilding every class that uses it.
 */
package com.didichuxing.tracklib.core;

/**
 * 配置参数
 */
public class SecurityConstants {

    public static final String VERSION_TAG = "CJ-1.0.0";
    /**
     * A String rather than an int, so it must be compared with equals, not ==.
     */
    public static final String INVALID_ID = "-1";
    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * Both ends carry a slash, so STORAGE_DIR + DEVICE_ID_FILE gives
     * /security_tracker/device_id.txt with no separator to add.
     */
    public static final String STORAGE_DIR = "/security_tracker/";
    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_NAME = "device_id";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    public interface MmkvConfig {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";

    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";
    /**
     * 安全告警缓存
     */
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    /**
     * 最后告警的城市
     */
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";



    /**
     * Declared out of order; by value the levels run MIN -200, LOW -100, ZERO 0, MEDIUM 100, MAX
     * 200, and numeric comparisons follow that order.
     */
    public interface WarnLevel {
        int MIN_VALUE = -200;
        int MEDIUM_VALUE = 100;
        int MAX_VALUE = 200;
        int ZERO_VALUE = 0;
        int LOW_VALUE = -100;

    }

    public interface LogLevel {
        int LEVEL_INFO = 1;
        int LEVEL_ERROR = 2;
        int LEVEL_FATAL = 3;
    }

    /**
     * Background state values.
     */
    public interface BackgroundState {
        int STATE_NONE = -1;
        int STATE_BACKGROUND = 1;
        int STATE_FOREGROUND = 2;
        int STATE_SUSPENDED = 3;
        int STATE_KILLED = 4;
    }

    public interface StateMode {
        int MODE_BASIC = 1;
        int MODE_FULL = 2;
    }

    /**
     * Repeats StateMode's values exactly, so an int taken from either interface equals the
     * same-named entry of the other.
     */
    public interface Mode {
        int MODE_BASIC = 1;
        int MODE_FULL = 2;
    }

    /**
     * Tracker status
     */
    public interface Status {
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_PAUSED = 2;
        int STATE_FINISHED = 3;
        int STATE_STOPPED = 4;
        /**
         * STATE_UNKNOWN is 9, leaving 5 to 8 unused, so code that tests a range of states must not
         * assume the values are consecutive.
         */
        int STATE_UNKNOWN = 9;
    }

    public interface Options {
        int OPTIONS_MASK = 0x103;
    }

    public interface PhoneState {
        int CALL_IDLE = 0;
        int CALL_RINGING = 1;
        int CALL_OFFHOOK = 2;
        int CALL_CONNECTED = 3;
        int CALL_HELD = 4;
        int CALL_DIALING = 5;
    }

    public interface ResultCode {
        /**
         * RESULT_FAILURE and RESULT_DENIED are the only negative codes; the others run 0 to 4.
         */
        int RESULT_FAILURE = -1;
        int RESULT_OK = 0;
        int RESULT_RETRY = 1;
        int RESULT_TIMEOUT = 2;
        int RESULT_SKIPPED = 3;
        int RESULT_PARTIAL = 4;
        int RESULT_DENIED = -2;
    }

    public interface NetworkLimits {
        int TIMEOUT_MS = 5000;
        int MAX_RETRIES = 3;
        int MAX_CONNECTIONS = 10;
    }

    public interface StorageNames {
        // 数据库名
        String DATABASE_NAME = "security_tracker_database";
        // 请求DB名
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface ApolloKeys {
        /**
         * These four strings name whole configs; ApolloFlags fetches CONFIG_LIMIT_MAP_KEY and then
         * reads its entries by the keys below.
         */
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";

        /**
         * Entry names looked up inside the limit-map data, except EXEMPT_DISTRACTION_KEY, which
         * names a config of its own and is fetched directly.
         */
        String LOG_ENABLED_KEY = "enable_log";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";

        int BATCH_SIZE_LIMIT = 16;

        /**
         * FLAG_ROOT, FLAG_PRIMARY, FLAG_BASE and FLAG_LOW_PRIORITY all set bit 0, and FLAG_BUFFER
         * and FLAG_HIGH both set bit 5, so testing a mask for one of them also matches the others.
         */
        int FLAG_ROOT = 0b1;           // 1
        int FLAG_PRIMARY = 0b1;         // 1
        int FLAG_BUFFER = 0b100000;      // 32
        int FLAG_BASE = 0b1;            // 1
        int FLAG_SMALL = 0b1000;        // 8
        int FLAG_SECOND = 0b10;          // 2
        int FLAG_HIGH = 0b100000;       // 32
        int FLAG_LOW_PRIORITY = 0b1;    // 1
        int FLAG_XL = 0b1000000000;            // 512
        int FLAG_LARGE = 0b10000000000;        // 1024
        int FLAG_EXTRA = 0b1000000;           // 64
        int FLAG_EXTENDED = 0b10000000;       // 128
        int FLAG_JUMBO = 0b100000000;          // 256
        int CACHE_SLOT_COUNT = 4;
    }

}
