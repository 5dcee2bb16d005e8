/*
 * Reads feature toggles and numeric limits from Apollo configuration and reduces each to a boolean
 * or float with a fixed default. Every method first fetches a config by key through
 * ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo and treats a null result, or one
 * whose ytrnetsoehdtherwuevendgijhuug() is false, as off. The limit-map readers then take its data
 * through ytrnetsoehdtherwuevendpshkxoixm() and look up one entry, passing their default into the
 * lookup. Nothing is cached in this class; each call repeats the lookup.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendhcclofo_2;
import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendpcdkpcbt;
import com.didichuxing.apollo.sdk.ytrnetsoehdtherwuevendtzfan;
import com.didichuxing.tracklib.core.SecurityConstants;

/**
 * Reads frequently used Apollo feature flags
 */
public class ApolloFlags {
    private ApolloFlags() {
    }

    /**
     * Returns whether the distraction exemption toggle is on.
     */
    public static boolean isExemptFromDistraction() {
        ytrnetsoehdtherwuevendpcdkpcbt config = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.EXEMPT_DISTRACTION_KEY);
        // False when no config comes back for the key; otherwise whatever
        // ytrnetsoehdtherwuevendgijhuug() reports.
        return config != null && config.ytrnetsoehdtherwuevendgijhuug();
    }

    /**
     * Returns whether the network cache is enabled.
     */
    public static boolean isNetworkCacheEnabled() {
        ytrnetsoehdtherwuevendpcdkpcbt limitMap = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY);
        if (limitMap == null || !limitMap.ytrnetsoehdtherwuevendgijhuug()) {
            return false;
        }
        ytrnetsoehdtherwuevendtzfan data = limitMap.ytrnetsoehdtherwuevendpshkxoixm();
        // Only a stored value of exactly 1 enables the cache; a missing entry yields the default
        // 0, and any other number, such as 2, also counts as disabled.
        return data != null &&
                data.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.NETWORK_CACHE_KEY,
                        Integer.valueOf(0)).intValue() == 1;
    }

    /**
     * Returns whether logging is enabled in the limit config.
     */
    public static boolean isLogEnabled() {
        ytrnetsoehdtherwuevendpcdkpcbt limitMap = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY);
        if (limitMap == null || !limitMap.ytrnetsoehdtherwuevendgijhuug()) {
            return false;
        }
        ytrnetsoehdtherwuevendtzfan data = limitMap.ytrnetsoehdtherwuevendpshkxoixm();
        // Same rule as the network cache: only exactly 1 turns logging on.
        return data != null &&
                data.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.LOG_ENABLED_KEY,
                        Integer.valueOf(0)).intValue() == 1;
    }

    /**
     * Heart Beat 限制值，默认 0.001
     */
    public static float getHeartBeatLimit() {
        ytrnetsoehdtherwuevendpcdkpcbt limitMap = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY);
        if (limitMap == null || !limitMap.ytrnetsoehdtherwuevendgijhuug()) {
            // The default 0.001 is returned on every failure path: no config, a false
            // ytrnetsoehdtherwuevendgijhuug(), null data, or a missing entry, where it is passed
            // as the lookup default.
            return 0.001f;
        }
        ytrnetsoehdtherwuevendtzfan data = limitMap.ytrnetsoehdtherwuevendpshkxoixm();
        return data != null ? data.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.HEART_BEAT_LIMIT_KEY, Float.valueOf(0.001f)).floatValue() : 0.001f;
    }

    /**
     * Same lookup as getHeartBeatLimit, with 0.05 as the default on every failure path.
     */
    public static float getCommonLimit() {
        ytrnetsoehdtherwuevendpcdkpcbt limitMap = ytrnetsoehdtherwuevendhcclofo_2.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.CONFIG_LIMIT_MAP_KEY);
        if (limitMap == null || !limitMap.ytrnetsoehdtherwuevendgijhuug()) {
            return 0.05f;
        }
        ytrnetsoehdtherwuevendtzfan data = limitMap.ytrnetsoehdtherwuevendpshkxoixm();
        return data != null ? data.ytrnetsoehdtherwuevendhcclofo(SecurityConstants.ApolloKeys.COMMON_LIMIT_KEY, Float.valueOf(0.05f)).floatValue() : 0.05f;
    }
}
