/*
 * Fills the message center's base configuration with values read from PushConfigProvider, one
 * getter for each setting.
 */
package com.didi.sdk.foundation.push.message;

import com.didi.sdk.foundation.push.PushConfigProvider;
import com.didi.sdk.messagecenter.BaseMessageConfig;

import java.util.Objects;

public class PushMessageConfig extends BaseMessageConfig {

    @Override
    public String getBrand() {
        return PushConfigProvider.getBrandCode();
    }

    @Override
    public String getAppCodeOrEmpty() {
        // An app code of exactly "0" is reported as empty. Any other value, null included, passes
        // through unchanged.
        return Objects.equals(PushConfigProvider.getAppCode(), "0") ? ""
                : PushConfigProvider.getAppCode();
    }

    @Override
    public String getFlavor() {
        return PushConfigProvider.getFlavor();
    }

    @Override
    public boolean isDebug() {
        return PushConfigProvider.isDebug();
    }

    @Override
    public String getAppType() {
        // The app type is the version code written as decimal text, so 3 becomes "3".
        return String.valueOf(PushConfigProvider.getVersionCode());
    }
}
