/*
 * Holds the parameters shared by the request classes. Subclasses supply the validity check and the
 * request body, while toJson parses the parameters' own JSON string.
 */
package com.unionpay.tsmservice.mi.request.vendorpay;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBase {

    protected RequestParams params;

    public RequestBase(RequestParams params) {
        this.params = params;
    }

    public JSONObject toJson() throws JSONException {
        if(params == null)
            throw new IllegalArgumentException("target is null");
        String jsonStr = params.getJsonString();
        JSONObject json =new JSONObject();
        // A null or empty JSON string yields an empty object instead of a parse failure, while a
        // malformed non-empty string throws JSONException.
        if(!TextUtils.isEmpty(jsonStr))
            json = new JSONObject(jsonStr);
        return json;
    }

    public abstract boolean isValid();
    public abstract JSONObject buildBody() throws JSONException;

    public RequestParams getParams() {
        return params;
    }
}
