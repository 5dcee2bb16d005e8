/*
 * A listener names the message types it wants through getTargetMsgTypes and receives each message
 * as a DmcMsg.
 */
package com.didi.sdk.business.api.message;

import com.didi.sdk.business.api.message.model.DmcMsg;

/**
 * Hears the DMC push messages of its target types, with the body parsed into T.
 */
public interface DmcDiPushListener<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
