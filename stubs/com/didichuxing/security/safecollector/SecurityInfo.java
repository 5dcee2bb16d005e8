// Stand-in for the security SDK's collector: an id of this app on this device.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SecurityInfo {

    private SecurityInfo() {
    }

    public static String appUniId(Context context) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((device + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
