/*
 * Turns a grant or a denial into a tracking event through TrackHelper, tagged with the permission
 * type, scene and request code.
 */
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks how the user answered a permission request.
 */
public final class PermissionReporter {

    private static final PermissionReporter INSTANCE = new PermissionReporter();

    private PermissionReporter() {
    }

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    /** type: the kind of permission, as each checker numbers it. */
    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        report("tech_permission_granted", type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        report("tech_permission_denied", type, permission);
    }

    /**
     * permission must not be null. TrackHelper adds its global params, and a global param named
     * type, scene or request_code gives way to the value set here.
     */
    private void report(String eventId, int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("scene", permission.getScene());
        params.put("request_code", permission.getRequestCode());
        TrackHelper.getInstance().trackEvent(eventId, params);
    }
}
