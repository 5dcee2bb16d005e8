/*
 * requestPermission takes a Permission, such as a preset from one of the group getters, and
 * reports the outcome through RequestCallback's granted, denied or cancel methods.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

/**
 * Checks the app's permissions and asks for them; found through SPI.
 */
public interface PermissionServiceProvider {

    /** Asks for the permission where it isn't granted; the callback hears the outcome. */
    void requestPermission(FragmentActivity activity, Permission permission, RequestCallback callback);

    /**
     * Presets are grouped by kind of permission, and each group names its presets by the scene
     * that uses them.
     */
    CalendarPermission getCalendarPermission();

    PhoneInfoPermission getPhoneInfoPermission();

    SdCardPermission getSdCardPermission();

    /** What is asked for, and the checker class (with a static get()) that asks for it. */
    interface Permission {
        String[] getString();

        String getDesc();

        Class<?> getCheckerClz();

        boolean checkOnPageStarted();

        boolean isCompulsive();

        /**
         * PermissionReporter puts the request code and the scene into its events.
         */
        int getRequestCode();

        int getScene();
    }

    /**
     * Each method receives the Permission that was asked for, so one callback can serve several
     * requests.
     */
    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);

        void onCancel(Permission permission);
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
