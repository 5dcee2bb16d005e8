// Stand-in for the push SDK's dpush listener: hears each push the connection receives.
package com.didi.sdk.dpush;

public interface DpushListener {

    void onPush(int msgType, byte[] data);
}
