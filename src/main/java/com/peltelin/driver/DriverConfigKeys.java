package com.peltelin.driver;

/**
 * 司机端配置 key 常量接口
 */
public interface DriverConfigKeys {

    /**
     * Interface fields are implicitly public static final. These strings are lookup keys, so
     * changing a value changes which config entry is looked up.
     */
    String TIME_INTERVAL = "time_interval";  // 时间间隔配置
    String IDC_DEGRADE_TOGGLE = "driver_idcDegrade_toggle";  // IDC降级开关配置
    String DAEMON_TOGGLE = "driver_daemon_toggle";  // 守护进程开关
    String TIME_SPEED_PARAM = "timeSpeedParam";  // 时间速度参数
    String UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number";  // 定位上报最大数量

    String AUDIO_PLAY_TIMEOUT_PARAM = "DComponet_Audio_play_timeout_param";  // 音频播放超时参数
    String PREFERENCES_OPTIMIZATION = "driver_preferences_optimization";  // SharedPreferences 优化配置
    String UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";  // cityid 更新配置
    String DB_WAL_MODE_TOGGLE = "driver_db_wal_mode_toggle";  // 数据库 WAL 模式开关
    String API_LOG = "api_log";  // API 日志配置
}
