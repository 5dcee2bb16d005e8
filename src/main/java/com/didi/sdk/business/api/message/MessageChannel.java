/*
 * Defines the contract for a push message channel: lifecycle control (init, enable, ping,
 * reconnect, disconnect, release, service start and stop), listener registration, outgoing sends
 * and shared status constants. Implementations are located through the same SPI mechanism marked
 * by Keep, and callers pair each register call with its unregister counterpart.
 */
package com.didi.sdk.business.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.Keep;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Keep
public interface MessageChannel {

    void init();

    void setEnabled(boolean enabled);

    boolean isAlive();

    boolean isReady();

    boolean isConnected();

    void ping();
    void sendHeartbeat();

    void setUserId(String userId);

    void reconnect();

    void resetState();

    void disconnect();

    void release();


    /**
     * There are six register/unregister pairs, each taking the same listener type on both sides:
     * CommonDiPushListener, DmcDiPushListener, OnStartPushListener, DpushListener, TpushListener
     * and BroadcastReceiver.
     */
    void registerDpushListener(CommonDiPushListener listener);

    void unregisterDpushListener(CommonDiPushListener listener);

    /**
     * The wildcard matters because DmcMsg resolves the body type from a DmcDiPushListener's type
     * argument, so one channel can hold listeners that expect different body types.
     */
    void registerCallback(DmcDiPushListener<?> listener);

    void unregisterCallback(DmcDiPushListener<?> listener);

    void registerMessage(OnStartPushListener listener);

    void unregisterMessage(OnStartPushListener listener);

    void registerDpush(com.didi.sdk.dpush.DpushListener dpushListener);

    void unregisterDpush(com.didi.sdk.dpush.DpushListener dpushListener);

    void registerTpush(com.didi.sdk.tpush.TpushListener tpushListener);

    void unregisterTpush(com.didi.sdk.tpush.TpushListener tpushListener);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);


    /**
     * The four overloads accept a Wire message, a BinaryMsg, raw bytes, or a MsgType with a Wire
     * message, and each returns a BigInteger to the caller.
     */
    BigInteger sendMessage(int id, Message request);

    BigInteger sendMessage(int id, BinaryMsg request);

    BigInteger sendMessage(int id, byte[] body);

    BigInteger sendMessage(MsgType type, Message body);

    void flush();
    void setPaused(boolean enable);


    /**
     * Fields of a nested interface are implicitly public static final, so they are read as
     * MsgCode.codeOk and so on. Every value here is distinct, including across the code* and type*
     * groups, so a single switch can use all of them as labels.
     */
    interface MsgCode {
        int codeUnknown = 2050;
        int codeMissing = 2060;
        int codeLimit = 2071;
        int codeWaiting = 2070;
        int codeBusy = 2072;
        int codeThrottled = 2073;
        int codeTimeout = 2074;
        int codeCancel = 2075;
        int codeExpired = 2089;
        int codeRetry = 2076;
        int codeRedirect = 303;
        int codeServer = 3300;
        int codeDenied = 2051;

        int codeRejected = 2001;
        int codeAccepted = 202;
        int codeFailed = 2002;
        int codeMove = 301;
        int codeOk = 0;
        int codeError = 2000;

        int typeResponse = 2;
        int typeAck = 22;

        int typeRequest = 1;
        int typeNotify = 3;
        int typePush = 4;
        int typeSync = 54;
        int typeLogin = 13;
        int typeLogout = 35;
        int typeReconnect = 111;
        int typeHeartbeat = 114;
    }

    PushConfig getSession();

    void stopService();

    void startService();
    void closeSession(PushConfig sessionConfig);

    String getConfig(Context context, String key);
}
