// Stand-in for the push SDK's long connection: it reaches no push server. A run or a test
// delivers a push as the server would with deliver(msgType, bytes), and the connection hands it to
// its listeners while it is connected; what the app sends gets the next sequence number.
package com.didi.sdk.dpush;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class DPushManager {

    private static final DPushManager INSTANCE = new DPushManager();

    private final List<DpushListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong sequence = new AtomicLong();
    private volatile boolean connected;

    private DPushManager() {
    }

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(DpushListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DpushListener listener) {
        listeners.remove(listener);
    }

    /** A push from the server; dropped while disconnected. */
    public void deliver(int msgType, byte[] data) {
        if (!connected) {
            return;
        }
        for (DpushListener listener : listeners) {
            listener.onPush(msgType, data);
        }
    }

    /** Sends a message up the connection; its sequence number, or null while disconnected. */
    public BigInteger send(int id, byte[] body) {
        if (!connected) {
            return null;
        }
        return BigInteger.valueOf(sequence.incrementAndGet());
    }
}
