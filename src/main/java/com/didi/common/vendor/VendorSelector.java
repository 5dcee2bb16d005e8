/*
 * Picks a MapVendor from the app's name string and from toggle lookups, and offers a few other
 * toggle reads. The name string comes from
 * ytrnetsoehdtherwuevendothadpb.ytrnetsoehdtherwuevendrqwscqmqs, called on the application
 * context. Each toggle is looked up by name through
 * ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo, and its
 * ytrnetsoehdtherwuevendgijhuug result decides the branch. Every method is static and no state is
 * kept between calls.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendhcclofo_2;
import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendpcdkpcbt;
import com.didichuxing.security.safecollector.ytrnetsoehdtherwuevendothadpb;

public class VendorSelector {

    /**
     * Each *_PACKAGE constant is compared exactly against the name string in selectVendor.
     */
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String DIDI_TAG = "didi";
    private static final String TENCENT_TAG = "tencent";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";

    private static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    /**
     * Used as a substring test in selectVendor, after all exact package checks have failed.
     */
    private static final String DIDIGLOBAL_TAG = "didiglobal";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";

    /**
     * Concatenated at compile time into one constant, compared exactly, so it does not match the
     * shorter MAPROUTER_DEMO_PACKAGE branch.
     */
    private static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo" +
            ".global";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    /**
     * Returns true unconditionally.
     */
    public static boolean isFeatureAvailable() {
        return true;
    }

    /**
     * 根据当前应用的进程名（及开关）决定使用的地图供应商
     */
    public static MapVendor selectVendor(final MapVendor expectedVendor, final Context context) {

        // With a null context, or no application context, the name is empty; no branch matches it
        // and the method falls through to the default.
        String processName = (context != null && context.getApplicationContext() != null) ?
                ytrnetsoehdtherwuevendothadpb.ytrnetsoehdtherwuevendrqwscqmqs(context.getApplicationContext()) : "";
        // For this package a GOOGLE request stays GOOGLE; every other request, including DMAP_ONLY
        // and null, becomes DIDI.
        if( processName.equals(PSNGER_PACKAGE)) {    // passenger
            if (expectedVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (expectedVendor == MapVendor.DMAP_ONLY){//dmap_only
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        }else if (processName.equals(GSUI_PACKAGE)) {
            // driver
            if (ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(NEW_MAP_TYPE_TOGGLE).ytrnetsoehdtherwuevendgijhuug()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(processName)) {
            // When this toggle is false the branch returns nothing and control reaches the default
            // at the end, which returns the requested vendor or DIDI.
            if (ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SOFA_DRIVER_MAP_TOGGLE).ytrnetsoehdtherwuevendgijhuug()) {
                return MapVendor.DIDI;
            };
        } else if (APP99_PAX_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_TW_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_JP_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        }  else if (MAPROUTER_DEMO_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(processName)) {// 只能选择google
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(processName)) {//只能选择google
            return MapVendor.GOOGLE;
        } else if ( processName.indexOf(DIDIGLOBAL_TAG) > 0){ //进程名包含 DIDIGLOBAL_TAG，选择google
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        }
        // Unmatched names keep the caller's choice, with a null request becoming DIDI.
        return expectedVendor == null ? MapVendor.DIDI : expectedVendor;
    }

    /**
     * Reads MAP_TYPE_TOGGLE alone; this method does not look at the name string.
     */
    public static boolean isMapTypeToggleEnabled() {
        final ytrnetsoehdtherwuevendpcdkpcbt toggle = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(MAP_TYPE_TOGGLE);
        return toggle.ytrnetsoehdtherwuevendgijhuug();
    }

    /**
     * When the toggle is true, reads NAVI_FEATURE_KEY with an empty-string argument from the
     * object returned by ytrnetsoehdtherwuevendpshkxoixm; otherwise returns an empty string.
     */
    public static String getNaviFeature() {
        final ytrnetsoehdtherwuevendpcdkpcbt toggle = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.ytrnetsoehdtherwuevendgijhuug()) {
            return toggle.ytrnetsoehdtherwuevendpshkxoixm().ytrnetsoehdtherwuevendhcclofo(NAVI_FEATURE_KEY, "");
        }
        return "";
    }
    /**
     * True only for the passenger package and only when HAWAII_GOOGLE_TILE_TOGGLE, looked up with
     * the extra argument true, reports true; a null context gives false.
     */
    public static boolean isHawaiiGoogleTileEnabled(final Context context) {
        if (context == null){
            return false;
        }
        String processName = (context != null && context.getApplicationContext() != null) ?
                ytrnetsoehdtherwuevendothadpb.ytrnetsoehdtherwuevendrqwscqmqs(context.getApplicationContext()) : "";
        if( processName.equals(PSNGER_PACKAGE)) {
            final ytrnetsoehdtherwuevendpcdkpcbt toggle = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(HAWAII_GOOGLE_TILE_TOGGLE, true);
            return toggle.ytrnetsoehdtherwuevendgijhuug();
        }
        return false;
    }
}
