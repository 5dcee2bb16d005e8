/*
 * Service interface through which push code obtains ready-built notifications of three kinds:
 * persistent, normal and silent.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provide notification
 */
@ServiceInterface
public interface NotificationProvider {

    /**
     * These type codes are plain ints. NotificationType has source retention only, so nothing
     * checks them at runtime.
     */
    int TYPE_UNKNOWN = -1;
    int TYPE_NORMAL = 0;
    int TYPE_ONGOING = 1;

    Notification getPersistentNotification();

    Notification getNormalNotification();

    Notification getSilentNotification();

    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationType {
    }
}
