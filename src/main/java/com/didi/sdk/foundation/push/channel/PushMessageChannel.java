/*
 * Implements MessageChannel over DPushManager's connection: init builds the session, and
 * startService registers dispatch and connects. A push is dropped while disabled or paused,
 * otherwise parsed once and handed to each DmcDiPushListener targeting its type. Sends go straight
 * to DPushManager, and enabled gates them as well. Several listener kinds are accepted and
 * ignored, and broadcast receivers are called directly.
 */
package com.didi.sdk.foundation.push.channel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.context.AppContextHolder;

import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.BusinessConfig;
import com.didi.sdk.business.api.CrashReporter;
import com.didi.sdk.business.api.message.CommonDiPushListener;
import com.didi.sdk.business.api.message.DmcDiPushListener;
import com.didi.sdk.business.api.message.MessageChannel;
import com.didi.sdk.business.api.message.OnStartPushListener;
import com.didi.sdk.business.api.message.PushConfig;
import com.didi.sdk.business.api.message.model.DmcMsg;
import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.dpush.DpushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TpushListener;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's push channel over the push SDK's connection: each push is read as a UnifyReq and
 * handed, with its body parsed, to every registered listener whose target types hold its type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PushMessageChannel implements MessageChannel {

    // Copy-on-write lists let dispatch and sendBroadcast iterate while other threads register or
    // unregister, with no locking; each pass sees a snapshot.
    private final List<DmcDiPushListener<?>> callbacks = new CopyOnWriteArrayList<>();
    private final List<BroadcastReceiver> receivers = new CopyOnWriteArrayList<>();
    private final Wire wire = new Wire();
    // Kept as one field so stopService removes the same listener object startService added; a
    // fresh method reference each time would not match it.
    private final DpushListener connection = this::dispatch;
    // enabled gates both incoming dispatch and outgoing sendMessage, paused stops only incoming,
    // and resetState clears both.
    private volatile boolean enabled = true;
    private volatile boolean paused;
    // Non-null from init until release or a matching closeSession; isAlive reports exactly that.
    private volatile PushConfig session;

    @Override
    public void init() {
        session = PushConfig.Companion.build(builder -> {
            builder.app((Application) AppContextHolder.getContext());
            builder.pushHost(BusinessConfig.getInstance().getBaseUrl());
            return null;
        });
        startService();
    }

    private void dispatch(int msgType, byte[] data) {
        // Pushes arriving while disabled or paused are dropped, not queued.
        if (!enabled || paused) {
            return;
        }
        // Only a push that a listener targets is read as a UnifyReq: other pushes (a realtime fee)
        // are other messages.
        UnifyReq req = null;
        // A listener that lists the type twice still gets the push once, because break leaves its
        // inner loop after the first match.
        for (DmcDiPushListener listener : callbacks) {
            for (int type : listener.getTargetMsgTypes()) {
                if (type == msgType) {
                    try {
                        if (req == null) {
                            // Parsed at most once per push; every matching listener shares the
                            // same UnifyReq instance.
                            req = wire.parseFrom(data, UnifyReq.class);
                        }
                        listener.onReceived(new DmcMsg(req, listener));
                    } catch (IOException e) {
                        CrashReporter.getInstance().log("PushMessageChannel", "unreadable push " + msgType + ": " + e);
                        // Unreadable bytes end dispatch for all remaining listeners, since parsing
                        // again would fail the same way.
                        return;
                    } catch (RuntimeException e) {
                        // A listener that throws is logged and skipped; later listeners still get
                        // the push.
                        CrashReporter.getInstance().log("PushMessageChannel", "push " + msgType + " failed: " + e);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isAlive() {
        return session != null;
    }

    @Override
    public boolean isReady() {
        return isConnected() && enabled;
    }

    @Override
    public boolean isConnected() {
        return DPushManager.getInstance().isConnected();
    }

    @Override
    public void ping() {
        sendHeartbeat();
    }

    @Override
    public void sendHeartbeat() {
        // Heartbeat and login use MsgCode's types and bypass the enabled check that sendMessage
        // applies.
        DPushManager.getInstance().send(MsgCode.typeHeartbeat, new byte[0]);
    }

    @Override
    public void setUserId(String userId) {
        DPushManager.getInstance().send(MsgCode.typeLogin, userId == null ? new byte[0] : userId.getBytes());
    }

    @Override
    public void reconnect() {
        // Disconnects first so connect starts a fresh connection; the dispatch listener stays
        // registered throughout.
        DPushManager.getInstance().disconnect();
        DPushManager.getInstance().connect();
    }

    @Override
    public void resetState() {
        // Undoes setPaused(true) and setEnabled(false) but keeps the session and listeners.
        paused = false;
        enabled = true;
    }

    @Override
    public void disconnect() {
        DPushManager.getInstance().disconnect();
    }

    @Override
    public void release() {
        // Disconnects and drops every listener and receiver along with the session.
        stopService();
        callbacks.clear();
        receivers.clear();
        session = null;
    }

    // The common, start and tpush listener types declare nothing to call, so the channel keeps none.
    @Override
    public void registerDpushListener(CommonDiPushListener listener) {
    }

    @Override
    public void unregisterDpushListener(CommonDiPushListener listener) {
    }

    @Override
    public void registerCallback(DmcDiPushListener<?> listener) {
        // Registering the same listener again is ignored, so one listener gets one call per push.
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    @Override
    public void unregisterCallback(DmcDiPushListener<?> listener) {
        callbacks.remove(listener);
    }

    @Override
    public void registerMessage(OnStartPushListener listener) {
    }

    @Override
    public void unregisterMessage(OnStartPushListener listener) {
    }

    @Override
    public void registerDpush(DpushListener dpushListener) {
        DPushManager.getInstance().addListener(dpushListener);
    }

    @Override
    public void unregisterDpush(DpushListener dpushListener) {
        DPushManager.getInstance().removeListener(dpushListener);
    }

    @Override
    public void registerTpush(TpushListener tpushListener) {
    }

    @Override
    public void unregisterTpush(TpushListener tpushListener) {
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        // No duplicate check here, unlike registerCallback: a receiver added twice is called twice
        // per broadcast.
        receivers.add(receiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        for (BroadcastReceiver receiver : receivers) {
            // Calls each receiver directly on the caller's thread with the app context; the intent
            // never reaches the system's broadcast delivery.
            receiver.onReceive(AppContextHolder.getContext(), intent);
        }
    }

    @Override
    public BigInteger sendMessage(int id, Message request) {
        return sendMessage(id, request.toByteArray());
    }

    @Override
    public BigInteger sendMessage(int id, BinaryMsg request) {
        return sendMessage(id, request.data);
    }

    @Override
    public BigInteger sendMessage(int id, byte[] body) {
        // Returns null while disabled, so callers must expect a null id; the overloads above all
        // end here.
        return enabled ? DPushManager.getInstance().send(id, body) : null;
    }

    @Override
    public BigInteger sendMessage(MsgType type, Message body) {
        return sendMessage(type.getValue(), body);
    }

    @Override
    public void flush() {
    }

    @Override
    public void setPaused(boolean enable) {
        paused = enable;
    }

    @Override
    public PushConfig getSession() {
        return session;
    }

    @Override
    public void stopService() {
        DPushManager.getInstance().removeListener(connection);
        DPushManager.getInstance().disconnect();
    }

    @Override
    public void startService() {
        DPushManager.getInstance().addListener(connection);
        DPushManager.getInstance().connect();
    }

    @Override
    public void closeSession(PushConfig sessionConfig) {
        // Compared by identity, so only the session this channel now holds is closed and a config
        // from an earlier init does nothing.
        if (sessionConfig == session) {
            stopService();
            session = null;
        }
    }

    /** A meta-data value of the app's manifest; null when it has none. */
    @Override
    public String getConfig(Context context, String key) {
        return AppInfo.metaData(context, key, null);
    }
}
