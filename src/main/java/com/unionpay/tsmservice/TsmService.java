package com.unionpay.tsmservice;

import android.os.IInterface;

/**
 * ITsmService: the UnionPay TSM service as its clients hold it once bound.
 */
public interface TsmService extends IInterface {
}
