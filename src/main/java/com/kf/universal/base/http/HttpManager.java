/*
 * Assembles the common parameter map for payment requests and creates RPC service proxies for one
 * base URL. The constructor stores the context, the caller's pay parameters and the base URL. Both
 * request methods call buildBaseParams and pass its map, together with the request body, to
 * RequestParamsBuilder. Device data, pay parameters, stored values and reference info all go into
 * one flat string map.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.security.SecurityUtil;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.safecollector.SecurityInfo;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayParamsUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {

    private static final String TAG = "HttpManager";
    private String baseUrl;
    private Context context;
    private RequestParamsBuilder paramsBuilder;

    private UniversalPayParams payParams;

    public HttpManager(Context applicationContext, UniversalPayParams params, String baseUrl) {
        // SystemUtil is set up here, before buildBaseParams reads the version name, model, channel
        // and IMEI through it.
        SystemUtil.init(applicationContext);
        this.context = applicationContext;
        this.paramsBuilder = new RequestParamsBuilder();
        this.payParams = params;
        this.baseUrl = baseUrl;
    }

    public <T extends RpcService> T createService(Class<T> clazz) {
        return new RpcServiceFactory(context).newRpcService(clazz, baseUrl);
    }


    public Map<String, Object> request(Object requestBody) {
        return paramsBuilder.build(buildBaseParams(), requestBody);
    }

    public Map<String, Object> requestWithParams(Map<String, String> params, Object requestBody) {
        Map<String, String> baseParams = buildBaseParams();
        // Caller entries are put after the base ones, so they win on a shared key. For example,
        // {"lang":"en"} replaces "zh-CN". An empty map leaves the base set unchanged.
        if(!CollectionUtil.isEmpty(params)) {
            baseParams.putAll(params);
        }
        return paramsBuilder.build(baseParams, requestBody);
    }


    protected Map<String,String> buildBaseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        // Without pay parameters, the order id, product id, access key id and outToken are left
        // out. bid and accessKeyId are turned into strings by concatenation.
        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", payParams.bid + "");
            params.put("access_key_id", payParams.accessKeyId + "");
            params.put("token", payParams.outToken);
        }
        // The puts run in order, and an exception stops the rest: keys set before the failing call
        // stay, while later ones, including all reference info, are missing. The token read here
        // replaces outToken under the same key.
        try {
            params.put("lang","zh-CN");
            params.put("suuid", SecurityUtil.getSuuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", PayParamsUtil.getValue(context, "uuid"));
            params.put("token", PayParamsUtil.getValue(context, "token"));
            params.put("app_uni_id", SecurityInfo.appUniId(context));
            Map<String, Object> refInfoMap = PayParamsUtil.getRefInfo(context);
            for (Map.Entry<String, Object> entry: refInfoMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token is masked so it does not end up in the log
        Map<String, String> logParams = new HashMap<>(params);
        if (logParams.containsKey("token")) {
            logParams.put("token", "***");
        }
        LogUtil.fi(TAG,"buildBaseParams-> " + logParams.toString());
        return params;
    }


}
