/*
 * Turns each onProgress call into binder transaction 1 on the held remote binder, carrying the
 * interface token and the progress int, then checks the reply for a remote exception.
 */
package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of ITsmProgressCallback: writes each call into a transaction on the remote binder.
 * When the remote end does not know the call, the default implementation, if set, takes it.
 */
class ProgressCallbackProxy implements ProgressCallback {

    /**
     * It is static, so one fallback serves every proxy in the process.
     */
    static ProgressCallback sDefaultImpl;

    private final IBinder remote;

    ProgressCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onProgress(int progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.ITsmProgressCallback");
            data.writeInt(progress);
            if (!remote.transact(1, data, reply, 0) && sDefaultImpl != null) {
                sDefaultImpl.onProgress(progress);
                return;
            }
            // Rethrows here any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool on every path, including the early return and any
            // exception.
            reply.recycle();
            data.recycle();
        }
    }
}
