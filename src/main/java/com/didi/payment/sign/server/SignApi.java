/*
 * Declares the sign server's one call: a params map goes out and the reply comes back to the
 * callback as BankCardInfo.
 */
package com.didi.payment.sign.server;

import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.HashMap;

/**
 * The sign server: each call posts its params and answers the callback with the parsed reply.
 */
public interface SignApi extends RpcService {

    void request(HashMap<String, Object> params, RpcService.Callback<BankCardInfo> callback);
}
