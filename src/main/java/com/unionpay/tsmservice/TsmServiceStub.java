/*
 * Base binder for the TSM service: it registers itself under the interface descriptor and turns
 * any binder a client receives into a TsmService.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of ITsmService: the service's binder.
 */
public abstract class TsmServiceStub extends Binder implements TsmService {

    static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

    public TsmServiceStub() {
        // Lets queryLocalInterface return this object when client and service share a process, so
        // no marshalling is needed.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder; the local object for a binder in this process; otherwise the
     * remote binder, held as the service.
     */
    public static TsmService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof TsmService) {
            return (TsmService) iin;
        }
        // TsmService has only the asBinder method, so this lambda is a TsmService whose asBinder
        // returns the remote binder.
        return () -> obj;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
