/*
 * Named string constants for events, in four static nested groups: general, search, navigation and
 * traffic-report. Each value is its field name in lower case, and no two values shown repeat, so a
 * value alone tells which constant it came from. Each field is a static final String literal, so
 * Java copies the value into the code that reads it when that code is compiled, and changing a
 * value needs that code to be rebuilt.
 */
package com.didi.map.sdk.assistant.action;

public class EventConstants {

    /**
     * Events not tied to one feature: exceptions, shutdown, shared controls such as volume,
     * brightness and pop-up confirm or cancel, and map theme, scale and line drawing.
     */
    public static class GeneralEvents {
        /**
         * 所有该sdk引用地方出现的异常
         */
        public static final String EXCEPTION = "exception";

        /**
         * Its value is separate from EXCEPTION, so a receiver that compares whole strings sees the
         * network-unavailable case apart from the general one.
         */
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";

        public static final String SHUTDOWN = "shutdown";

        /**
         * 车机主题发生变化
         */
        public static final String TELEVI_CHANGE = "televi_change";

        // -----------------------车机全局通用功能------------------------------

        /**
         * 车机音量发生变化
         */
        public static final String VOLUME_CHANGE = "volume_change";
        /**
         * 车机亮度发生变化
         */
        public static final String BRIGHT_CHANGE = "bright_change";
        /**
         * 车机弹窗确认操作
         */
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        /**
         * 车机弹窗取消操作
         */
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        /**
         * 随路广播
         */
        public static final String CHAT_BROADCAST = "chat_broadcast";
        /**
         * 车机发生忽略行为
         */
        public static final String IGNORE = "ignore";

        //-----------------------地图相关------------------------------

        /**
         * 地图主题变化通知
         */
        public static final String MAP_THEME_CHANGE = "map_theme_change";

        /**
         * 地图比例变化通知
         */
        public static final String MAP_SCALE_CHANGE = "map_scale_change";

        /**
         * 车机通知地图画线通知事件
         */
        public static final String SHOW_NAVI_LINE = "show_navi_line";

    }

    /**
     * Events that start the search functions or the scan-code page.
     */
    public static class SearchEvents {

        /**
         * 调用搜索功能
         */
        public static final String SUG_FUNC_START = "sug_func_start";

        /**
         * 调用拓展搜索功能
         */
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";

        /**
         * 拉起扫码页面
         */
        public static final String REC_FUNC_STAR = "rec_func_star";

    }

    /**
     * Navigation events: route planning, replacing the end point, view and voice changes, traffic
     * display, stopping, and the traffic-report request and success events.
     */
    public static class NaviEvents {

        /**
         * 调用路径规划
         */
        public static final String NAVI_FUNC_START = "navi_func_start";

        /**
         * These two names differ by one letter, and so do their values, so a slip in either name
         * sends the other event.
         */
        public static final String ETA_FUNC_START = "eta_func_start";
        public static final String EDA_FUNC_START = "eda_func_start";

        /**
         * 调用地点收藏
         */
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";


        /**
         * 路径规划类型切换
         */
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";

        /**
         * 打开替换终点
         */
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        /**
         * 屏幕只显示一个搜索点
         */
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        /**
         * 取消替换终点
         */
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        /**
         * 路径规划为空判断
         */
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        /**
         * 替换终点确认
         */
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";

        /**
         * The six NAVI_END_REPLACE_ values share the prefix navi_end_replace_, so this one does
         * not collide with GeneralEvents.IGNORE, whose value is just ignore.
         */
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";


        // -----------------------导航形态相关-----------------------------------
        /**
         * 导航视角切换
         */
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";

        /**
         * NAVI_VIEW_FULL and NAVI_VIEW_PART form a pair beside NAVI_VIEW_SWITCH, and each has its
         * own value.
         */
        public static final String NAVI_VIEW_FULL = "navi_view_full";

        public static final String NAVI_VIEW_PART = "navi_view_part";

        /**
         * These values differ from CHAT_BROADCAST and ROAD_CONDITION_BROADCAST, so the four
         * broadcast events stay apart.
         */
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";

        /**
         * 路况播报
         */
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";

        /**
         * 导航位置校正
         */
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";


        /**
         * 导航声音最大化
         */
        public static final String NAVI_VOICE_MAX = "navi_voice_max";

        /**
         * 导航中静音
         */
        public static final String NAVI_VOICE_OFF = "navi_voice_off";

        /**
         * 导航中解除静音
         */
        public static final String NAVI_VOICE_ON = "navi_voice_on";

        /**
         * 打开实时路况
         */
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";

        /**
         *关闭实时路况
         */
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";

        /**
         * 禁止语音按钮点击后的统计
         */
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";


        /**
         * Its value is separate from NAVI_VIEW_SWITCH and NAVI_ROUTE_SWITCH, though all three
         * names end in SWITCH.
         */
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        /**
         * 停止导航
         */
        public static final String NAVI_FUNC_STOP = "navi_func_stop";

        // -----------------------上报路况------------------------------

        /**
         * 向车机请求上报路况的上车点及目的地信息
         */
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";

        /**
         * 向车机请求上报路况的类型
         */
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";

        /**
         * 通知车机上报路况成功
         */
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";

        /**
         * 轻导航状态下重新发起道路请求
         */
        public static final String REFRESH_ROAD = "refresh_road";

        /**
         * 轻导航状态下更换路线
         */
        public static final String CHANGE_ROAD = "change_road";

    }

    /**
     * Only the exit event sits in this group; the request and success traffic-report events are in
     * NaviEvents, so check both groups when changing that flow.
     */
    public static class TrafficReportEvents {

        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";

    }

}
