/*
 * Validates and serializes a real-name authentication request. It keeps a
 * RealNameAuthenticationRequestParams in the RequestBase holder, requires the merchant and user
 * identifiers, and copies eleven parameter getters into a flat JSON body under fixed keys.
 */
package com.unionpay.tsmservice.mi.request.vendorpay;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuthRequest extends RequestBase {


    public RealNameAuthRequest(RealNameAuthenticationRequestParams params) {
        super(params);
    }

    @Override
    public boolean isValid() {
        // Valid only when both merchantId and userName are non-empty. TextUtils.isEmpty treats
        // null and "" alike, so either value being missing rejects the request, and no other field
        // is checked.
        return !(TextUtils.isEmpty(((RealNameAuthenticationRequestParams) params).getMerchantId()) || TextUtils.isEmpty(((RealNameAuthenticationRequestParams) params).getUserName()));
    }

    @Override
    public JSONObject buildBody() throws JSONException {
        JSONObject data = new JSONObject();
        // Each getter result is put as is. A null value leaves its key out of the object rather
        // than writing a JSON null.
        data.put("userName",((RealNameAuthenticationRequestParams) params).getUserName());
        data.put("merchantId",((RealNameAuthenticationRequestParams) params).getMerchantId());
        data.put("walletPhoneNo",((RealNameAuthenticationRequestParams) params).getWalletPhoneNo());
        data.put("simNum",((RealNameAuthenticationRequestParams) params).getSimNum());
        data.put("simNo",((RealNameAuthenticationRequestParams) params).getSimNo());
        data.put("simNo2",((RealNameAuthenticationRequestParams) params).getSimNo2());
        data.put("rootFlag",((RealNameAuthenticationRequestParams) params).getRootFlag());
        data.put("sessionId",((RealNameAuthenticationRequestParams) params).getSessionId());
        data.put("scene",((RealNameAuthenticationRequestParams) params).getScene());
        data.put("userRealName",((RealNameAuthenticationRequestParams) params).getUserRealName());
        data.put("userIDCard",((RealNameAuthenticationRequestParams) params).getUserIDCard());
        return data;
    }

}
