/*
 * Copies Android bind events into a TsmServiceClient. On connect it stores the wrapped service and
 * sets connected, and on disconnect it clears both. Each event then posts message 0 or 1 to the
 * client's handler only after the fields are written, so the handler sees the new state.
 */
package com.unionpay.tsmservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionListener implements ServiceConnection {

    final TsmServiceClient client;

    ServiceConnectionListener(TsmServiceClient tsmServiceClient) {
        this.client = tsmServiceClient;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        this.client.connected = true;
        this.client.tsmService = TsmServiceStub.asInterface(service);
        this.client.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        this.client.connected = false;
        this.client.tsmService = null;
        this.client.handler.sendEmptyMessage(1);
    }
}
