/*
 * Sends analytics events through OmegaSDK. trackEvent adds the passenger id and city id from
 * UserInfoHelper to every event. trackBindError maps a bind-failure code to an event id and logs
 * the error message, but only for known codes.
 */
package com.didi.payment.sign.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.UserInfoHelper;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {
    /**
     * Passes a new mutable HashMap so the three-argument overload can add the common keys to it.
     */
    public static void trackEvent(Context context, String eventId){
        trackEvent(context, eventId, new HashMap<String, Object>());
    }

    /**
     * Writes into the caller's map. It must therefore be mutable, and any existing passenger_id or
     * city_id entries are overwritten.
     */
    public static void trackEvent(Context context, String eventId, Map<String, Object> paramsMap) {
        Map<String, Object> param = UserInfoHelper.getUserInfo(context);//新增通用参数passenger_id,city_id
        paramsMap.put(SignAnalytics.ParamKeys.passengerId, param.get("uid"));
        paramsMap.put(SignAnalytics.ParamKeys.cityId, param.get(SignAnalytics.ParamKeys.cityId));
        OmegaSDK.trackEvent(eventId, paramsMap);
    }

    /**
     * 埋点
     */
    public static void trackBindError(int code, String errMsg) {
        String eventId = "";
        switch (code) {
            case 133:
                eventId = SignAnalytics.EventIds.wechatBindError;
                break;
            case 134:
                eventId = SignAnalytics.EventIds.alipayBindError;
                break;
            case 194:
                eventId = SignAnalytics.EventIds.wechatBindError;
                break;
            default:
                break;
        }
        // Any unmapped code, for example 200, leaves eventId empty, so nothing is logged.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("errMsg", errMsg);
        // Unlike trackEvent, this path adds no passenger or city parameters.
        OmegaSDK.trackEvent(eventId, "", paramsMap);
    }
}
