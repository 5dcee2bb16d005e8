/*
 * Holds constant string values used as tracking keys and page names in address search, and one
 * integer size constant.
 */
package com.sdk.address.util;

public class TrackingKeys {
    //搜索框埋点
    public static final String startDestination = "startdestination";//起终点
    public static final String indvDestination = "'indvdestination";//添加单个目的地
    public static final String checkPage = "'checkpage";//确认页
    public static final String pickupConfirm = "pickupconfirm";//一级页

    /**
     * This is the only numeric constant; every other member is a string key.
     */
    public static final int thumbnailSize = 360;
    //page name for gsug
    public static final String homePage = "homepage";//起终点
    public static final String settingPage = "setting_page";//地址管理页
    //引导进入二级页面来源
    public static final String searchSecondPageEntrance = "search_second_page_entrance";
    /**
     * These entrance values follow the same lowercase, underscore-separated naming as
     * searchSecondPageEntrance.
     */
    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";
    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";
}
