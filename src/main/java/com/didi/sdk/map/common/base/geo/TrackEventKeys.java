/*
 * String constants for tracking event keys and values, plus a session timeout. The timeout
 * expression is evaluated in int as 480000, far below the int limit, before being widened to long.
 */
package com.didi.sdk.map.common.base.geo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrackEventKeys {
    public static final  String DEFAULT_VALUE = "default";
    public static final String UNKNOWN_VALUE = "unknown";
    /**
     * Language values use hyphenated region form, as zh-CN and en-US, and must match exactly when
     * compared with equals, which is case-sensitive.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String CHANGE_LANG = "change_lang";
    public static final String SUG_POI = "sug_poi";
    public static final String CHANGE_CITY = "change_city";


    public static final String DRAG_MAP = "drag_map";
    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String SEARCH_POI = "search_poi";
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    public static final String CLICK_POI = "click_poi";
    public static final String REC_POI = "rec_poi";
    public static final String OPERATION_KEY = "operation_key";
    public static final String SELECT_FUNCTION = "select_function";
    public static final String REC_TAB_HEAD = "rec_tab_head";
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String FOLLOW_LOCATION = "follow_location";
    /**
     * Eight minutes in milliseconds. The field is not final, so any class can change it at runtime.
     */
    public static long SESSION_TIMEOUT_MS = 8 * 60 * 1000;

    /**
     * Source retention and no members: EventKey marks key parameters for tools and is not kept at
     * runtime, so nothing checks that a value is one of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKey {}
}
