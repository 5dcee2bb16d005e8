/*
 * Turns RPC results into typed outcomes for a PayServiceCallback. onSuccess casts the body to
 * BaseResponse and passes it to handleResponse, which checks errno, parses the data as JSON into
 * responseClass and reports success or failure. onFailure reports transport errors. With no
 * callback set, results are only logged.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback {

    private final Class<T> responseClass;
    private final Context context;
    private final PayServiceCallback<T> callback;

    private static final String TAG = "HttpCallback";
    private String label = "";

    @Override
    public void onSuccess(Object body) {
        handleResponse((BaseResponse) body);
    }

    public HttpCallback(Context context,Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse baseResponse) {
        try {
            // An errno of 0 means success. A missing data field becomes "{}", so parsing runs on
            // an empty JSON object instead of being skipped.
            if (baseResponse.errno == 0) {
                String dataJson = (baseResponse.data == null) ?
                        "{}" : baseResponse.data.toString();
                LogUtil.d(TAG,"success [" + label + "] : " + dataJson);
                if (this.callback != null) {
                    T response = JsonUtil.objectFromJson(dataJson, responseClass);
                    if (response != null) {
                        this.callback.onSuccess(response);
                    } else {
                        // If parsing yields null, the caller gets code -1 with the generic
                        // network-failure text instead of a success.
                        this.callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG,"fail [" + label + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (this.callback != null) {
                    // A non-zero errno is passed through with the server's own errmsg, unlike
                    // local failures, which use -1.
                    this.callback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException exception) {
        // IO errors carry no server code, so they map to -1 and the localized network-failure
        // message.
        LogUtil.d(TAG,"fail [" + label + "] : " + exception.getMessage());
        if (this.callback != null) {
            this.callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
