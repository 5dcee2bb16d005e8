// Stand-in for the payment SDK's user info: the user params ("uid", "city_id", ...) its host hands
// in, none until then.
package com.didi.payment.base.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserInfoHelper {

    private static final Map<String, Object> USER_INFO = new ConcurrentHashMap<>();

    private UserInfoHelper() {
    }

    public static Map<String, Object> getUserInfo(Context context) {
        return new HashMap<>(USER_INFO);
    }

    public static void setUserInfo(Map<String, ?> userInfo) {
        USER_INFO.clear();
        USER_INFO.putAll(userInfo);
    }
}
