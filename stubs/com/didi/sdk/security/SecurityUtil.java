// Stand-in for the security SDK's device id: one random id for the app's run.
package com.didi.sdk.security;

import java.util.UUID;

public final class SecurityUtil {

    private static final String SUUID = UUID.randomUUID().toString();

    private SecurityUtil() {
    }

    public static String getSuuid() {
        return SUUID;
    }
}
