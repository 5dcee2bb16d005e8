/*
 * Binds the TSM service for a caller and keeps the connection state in volatile fields that the
 * rest of the package can reach, so a write on one thread is seen by reads on others.
 */
package com.unionpay.tsmservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Binds the UnionPay TSM service and holds it while connected. Its handler tells the caller's
 * callback: message 0 on connect, 1 on disconnect.
 */
public final class TsmServiceClient {

    private final Context context;
    volatile boolean connected;
    /** The bound service. */
    volatile TsmService tsmService;
    final Handler handler;

    public TsmServiceClient(Context context, Handler.Callback callback) {
        this.context = context;
        // The handler is tied to the main looper, so the callback runs on the main thread
        // whichever thread sends the message.
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }

    /** Binds the service that the intent names; false when there is none to bind. */
    public boolean bind(Intent serviceIntent) {
        // Each call passes a new listener that holds this client, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        return context.bindService(serviceIntent, new ServiceConnectionListener(this), Context.BIND_AUTO_CREATE);
    }
}
