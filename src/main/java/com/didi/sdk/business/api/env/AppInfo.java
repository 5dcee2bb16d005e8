/*
 * Declares the app-environment values the SDK reads: context, credentials, device and version
 * details, city, location, foreground activities and settings. AppInfoDelegate obtains an
 * implementation through ServiceLoader and forwards each call to it.
 */
package com.didi.sdk.business.api.env;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.Keep;

@Keep
public interface AppInfo {

    Context getContext();

    String getToken();

    String getAppKey();

    String getPackageName();

    String getDeviceId();

    String getVersionName();

    int getVersionCode();

    String getCityId();

    Activity getTopActivity();

    Activity getCurrentActivity();

    String getSecret();

    boolean isDebug();

    double getLongitude();

    double getLatitude();

    int getPlatform();

    String getChannel();

    String getLocale();

    String getDeviceModel();

    AppSettings getSettings();

}
