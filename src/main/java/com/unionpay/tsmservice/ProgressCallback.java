/*
 * Declares the one binder call through which a TSM operation's progress value reaches the
 * receiver.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * ITsmProgressCallback: how the TSM service reports an operation's progress.
 */
public interface ProgressCallback extends IInterface {

    void onProgress(int progress) throws RemoteException;
}
