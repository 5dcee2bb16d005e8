/*
 * Supplies zoom levels, a rate for getAdsorbRate and boolean flags, each read from a switch looked
 * up by name. A getter calls ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo with a
 * switch name. Only when ytrnetsoehdtherwuevendgijhuug() on the result is true does it read a
 * keyed parameter through ytrnetsoehdtherwuevendpshkxoixm(), passing a local constant as the
 * fallback. Otherwise it returns that constant directly. Nothing is cached, so every call repeats
 * the lookup.
 */
package com.didi.sdk.map.mappoiselect.adsorb;

import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendhcclofo_2;
import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendpcdkpcbt;

public class MapLevelConfig {
    /**
     * Log tag passed to AdsorbLog in getAdsorbRate.
     */
    public static final String TAG = "ytrnetsoehdtherwuevendhcclofo";
    /**
     * Returned by getNormalMapLevel when the homepage switch check is false; when the check is
     * true, it is passed as the parameter fallback.
     */
    public static final float DEFAULT_MAPLEVEL = 17f;//homepage
    private static final float DEFAULT_MIN_MAPLEVEL = 14f;
    private static final float DEFAULT_RATE = 0.05f;
    private static final String KF_HOMEPAGE_BESTVIEW_SWITCH = "kf_homepage_bestview_maplevel_AB";//homepage
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final String CONFIRMSTART_BESTVIEW_SWITCH = "map_confirmstart_bestview_maplevel_android";
    private static final float DEFAULT_CONFIRM_MAPLEVEL = 18f;
    private static final String HOMEPAGE_BESTVIEW_SWITCH = "map_homepage_bestview_maplevel_android";
    public static final String DISABLE_FIX_STARTBIZ_SWITCH = "map_disable_fix_startbiz_move_map_to_rgeo";
    private static final String BUG_FIX_RESET_CONTROL_SWITCH = "map_bug_fix_reset_control";
    /**
     * This key and the next are parameters read inside the map_bug_fix_reset_control switch, not
     * switch names of their own.
     */
    private static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";
    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    private static final String ROAM_FOLD_STRATEGY_SWITCH = "roam_mapPickUpTitle_foldStrategy";

    /**
     * Returns true unconditionally; no switch is consulted.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static float getAdsorbRate(int mapdragTimes) {
        // Stays 0.05 when the switch check is false, and also for a negative mapdragTimes, which
        // matches none of the branches below.
        float nearestRate = DEFAULT_RATE;
        ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo("drag_map_5-1-0");
        if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()){
            // The first placement (0) reads max_range, one drag reads middle_range, and any count
            // above one reads min_range, so mapdragTimes = 3 uses min_range.
            if (mapdragTimes == 0) {
                // The parameter is read as text with "0.05" as fallback; if the stored text is not
                // a number, Float.parseFloat throws NumberFormatException out of this method.
                nearestRate = Float.parseFloat(ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo("max_range"
                        , DEFAULT_RATE + ""));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo("middle_range"
                        , DEFAULT_RATE + ""));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo("min_range"
                        , DEFAULT_RATE + ""));
            }
        }
        // Calls the switch check a second time just for logging, so the logged flag is a fresh
        // read.
        AdsorbLog.log(TAG, "getAdosorbRate-toggle.allow()="
                + ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug() + "--nearestRate=" + nearestRate
                + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static boolean isRoamFoldStrategyEnabled () {
        return ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(ROAM_FOLD_STRATEGY_SWITCH).ytrnetsoehdtherwuevendgijhuug();
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled () {
        return ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo("android_enable_distance_adsorb_after_poi").ytrnetsoehdtherwuevendgijhuug();
    }

    /**
     * history is matched case-sensitively against two literals; null or any other value returns 14
     * without consulting a switch.
     */
    public static float getBestViewMapLevel(String history,boolean isWidget) {
        float minLevel = DEFAULT_MIN_MAPLEVEL;
        if ("homepage".equals(history)) {
            ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(HOMEPAGE_BESTVIEW_SWITCH);
            if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()) {
                // Only the homepage branch distinguishes widgets; the pickupconfirm branch reads
                // min_maplevel whatever isWidget is.
                if (isWidget) {
                    minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                            (MIN_MAPLEVEL_WIDGET_KEY, DEFAULT_MIN_MAPLEVEL);
                } else {
                    minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                            (MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
                }
            }
        } else if ("pickupconfirm".equals(history)) {
            // Shares this switch with getConfirmNormalMapLevel, which reads normal_maplevel with
            // fallback 18 instead.
            ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(CONFIRMSTART_BESTVIEW_SWITCH);
            if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()) {
                minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                        (MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
            }
        }
        return minLevel;
    }

    public static float getConfirmNormalMapLevel() {
        float minLevel = DEFAULT_CONFIRM_MAPLEVEL;
        ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(CONFIRMSTART_BESTVIEW_SWITCH);
        if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()) {
            minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                    (NORMAL_MAPLEVEL_KEY, DEFAULT_CONFIRM_MAPLEVEL);
        }
        return minLevel;
    }

    /**
     * Reads the kf_homepage_bestview_maplevel_AB switch, not the homepage switch used by
     * getBestViewMapLevel, though both read min_maplevel with fallback 14.
     */
    public static float getMinMapLevel() {
        float minLevel = DEFAULT_MIN_MAPLEVEL;
        ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(KF_HOMEPAGE_BESTVIEW_SWITCH);
        if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()) {
            minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                    (MIN_MAPLEVEL_KEY, DEFAULT_MIN_MAPLEVEL);
        }
        return minLevel;
    }

    public static float getNormalMapLevel(boolean isWidget, boolean isHomePage) {
        float minLevel = DEFAULT_MAPLEVEL;
        ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendpcdkpcbt = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(HOMEPAGE_BESTVIEW_SWITCH);
        if (ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendgijhuug()) {
            // isHomePage takes precedence: with both flags true, normal_maplevel is read. The
            // widget key is read only when isWidget is true and isHomePage is false, and the final
            // branch reads the same key as the first.
            if (isHomePage) {
                minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo(NORMAL_MAPLEVEL_KEY, DEFAULT_MAPLEVEL);
            } else if (isWidget) {
                minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                        (NORMAL_MAPLEVEL_WIDGET_KEY, DEFAULT_MAPLEVEL);
            } else {
                minLevel = ytrnetsoehdtherwuevendpcdkpcbt.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo
                        (NORMAL_MAPLEVEL_KEY, DEFAULT_MAPLEVEL);
            }
        }
        return minLevel;
    }

    public static boolean isDisableFixStartbizMoveMapToRgeo() {
        return ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(DISABLE_FIX_STARTBIZ_SWITCH).ytrnetsoehdtherwuevendgijhuug();
    }

    /**
     * 开关 map_bug_fix_reset_control 中 remove_fence_before_request 为 1 时返回 true
     */
    public static boolean isRemoveFenceBeforeRequest() {
        // Unlike the level getters, this does not consult the switch's
        // ytrnetsoehdtherwuevendgijhuug() check before reading. The int fallback 0 gives false,
        // and so does any value other than 1, such as 2.
        int value = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(BUG_FIX_RESET_CONTROL_SWITCH)
                .ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo(REMOVE_FENCE_BEFORE_REQUEST_KEY,0);
        return value == 1;
    }

    /**
     * 开关 map_bug_fix_reset_control 中 remove_rego_replace 为 1 时返回 true
     */
    public static boolean isRemoveRegoReplace() {
        // Same pattern as isRemoveFenceBeforeRequest, reading remove_rego_replace from the same
        // switch.
        int value = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(BUG_FIX_RESET_CONTROL_SWITCH)
                .ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo(REMOVE_REGO_REPLACE_KEY,0);
        return value == 1;
    }
}
