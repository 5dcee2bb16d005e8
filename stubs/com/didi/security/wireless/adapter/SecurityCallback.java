// Stand-in for the security SDK's callback: how the SDK asks the app for the driver's identity.
package com.didi.security.wireless.adapter;

public interface SecurityCallback {

    void onInit(int code);

    String getPhone();

    String getUid();

    String getTicket();
}
