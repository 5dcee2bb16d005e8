/*
 * Receives progress callbacks over Android Binder. A caller holding this object's binder sends
 * transaction 1 carrying an int, and onTransact unpacks it into onProgress, which a subclass
 * implements. asInterface turns an IBinder into a ProgressCallback: it returns the object itself
 * when it is in the same process, and a ProgressCallbackProxy otherwise. The constructor,
 * asInterface and onTransact must all use the same descriptor string, or the local lookup and
 * enforceInterface will not match.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProgressCallbackStub extends Binder implements ProgressCallback {
    public static ProgressCallback getDefaultImpl() {
        return ProgressCallbackProxy.sDefaultImpl;
    }

    public ProgressCallbackStub() {
        attachInterface(this, "com.unionpay.tsmservice.ITsmProgressCallback");
    }

    public static ProgressCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.unionpay.tsmservice.ITsmProgressCallback");
        if (iin == null || !(iin instanceof ProgressCallback)) {
            return new ProgressCallbackProxy(obj);
        }
        return (ProgressCallback) iin;
    }

    /**
     * Stores a fallback implementation only once. A call made after a non-null value is already
     * set throws, and a null argument returns false and stores nothing.
     */
    public static boolean setDefaultImpl(ProgressCallback impl) {
        if (ProgressCallbackProxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        } else if (impl == null) {
            return false;
        } else {
            ProgressCallbackProxy.sDefaultImpl = impl;
            return true;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface("com.unionpay.tsmservice.ITsmProgressCallback");
            onProgress(data.readInt());
            reply.writeNoException();
            return true;
        } else if (code != INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString("com.unionpay.tsmservice.ITsmProgressCallback");
            return true;
        }
    }
}
