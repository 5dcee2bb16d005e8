// Stand-in for the message center SDK's config: what an app tells the message center about itself.
package com.didi.sdk.messagecenter;

public abstract class BaseMessageConfig {

    public abstract String getBrand();

    public abstract String getAppCodeOrEmpty();

    public abstract String getFlavor();

    public abstract boolean isDebug();

    public abstract String getAppType();
}
