package com.peltelin.driver;

/**
 * 司机端专属 key 常量
 * 继承 DriverConfigKeys
 */
public interface DriverExtraKeys extends DriverConfigKeys {

    /**
     * This interface inherits every DriverConfigKeys constant. Redeclaring one of those names here
     * would hide the inherited value for code reading it through this interface.
     */
    String ORDER_SERVING_FINISH = "driver_order_serving_finish";  // 是否结束 servicing 状态配置
    String GOING_ENDCHARGE_POLICY = "hh_driver_going_endcharge_policy";
    String START_TARGET_ACTIVITY = "driver_start_target_activity";  // 启动目标页面配置
    String ENTRY_SAVE_POWER_MODE_TIME = "time_of_entry_save_power_mode";  // 进入省电模式时间
    String ENTRANCE_ACTIVITY = "driver_entrance_activity";  // 入口页面配置
    String UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";  // 上传 url 检查开关
    String CHECK_LOCATION_PERMISSION_TOGGLE = "driver_check_location_permission_toggle";  // 检查定位权限开关
    String RECOVERY_TRAVEL = "driver_recovery_travel";  // 恢复行程配置
    String FLOAT_VIEW_TOGGLE = "driver_float_view_toggle"; // 悬浮窗开关

    String AUDIO_UPLOAD_SERVICE = "driver_android_audio_upload_service";  // 音频文件上传服务
    /**
     * These hold the keys under which alert text is looked up, not the text itself.
     */
    String NO_PERMISSION_ALERT_TEXT = "nopermission_alertText";  // 无权限提示文案
    String H5_ENTRANCE_URL = "h5_entrance_url";  // H5 入口 URL

    String MICROPHONE_NO_PERMISSION_ALERT_TEXT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";  // 麦克风无权限提示开关
    String NO_WRITE_SDCARD_PERMISSION_ALERT_TEXT = "no_write_sdcard_permission_alertText";  // SDCard写入权限提示
}
