/*
 * getValue reads the host's common params through BusinessConfig on every call. getRefInfo returns
 * a copy of everything in one private preferences file, so changing the returned map leaves the
 * stored values alone.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.BusinessConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The host app's values that pay requests carry: its common params (session token, uid, ids) and
 * the referrer info that the page which opened the payment stored.
 */
public final class PayParamsUtil {

    private PayParamsUtil() {
    }

    /** The host's common param under key, as a string; null when it has none. */
    public static String getValue(Context context, String key) {
        Object value = BusinessConfig.getInstance().commonParams().get(key);
        // String.valueOf renders any stored type, so 42 becomes "42".
        return value != null ? String.valueOf(value) : null;
    }

    public static Map<String, Object> getRefInfo(Context context) {
        // An empty or missing file gives an empty map.
        return new HashMap<String, Object>(context.getSharedPreferences("universal_pay_ref_info", Context.MODE_PRIVATE).getAll());
    }
}
