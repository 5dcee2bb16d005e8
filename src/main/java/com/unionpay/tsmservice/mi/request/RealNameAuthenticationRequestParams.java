/*
 * Exposes the real-name authentication request's fields as getters, each looking up its
 * TsmServiceConstants key in the JSON that RequestParams parsed. A getter returns null when its
 * key is missing or the string was not a JSON object, so callers have to null-check every field.
 */
package com.unionpay.tsmservice.mi.request;

import com.unionpay.tsmservice.mi.data.TsmServiceConstants;

public class RealNameAuthenticationRequestParams extends RequestParams {

    public RealNameAuthenticationRequestParams(String jsonString) {
        super(jsonString);
    }

    public String getMerchantId() {
        // An empty string means the key is present with an empty value, not that it is missing.
        return value(TsmServiceConstants.merchantId);
    }

    public String getUserName() {
        return value(TsmServiceConstants.userName);
    }

    public String getWalletPhoneNo() {
        return value(TsmServiceConstants.walletPhoneNo);
    }

    public String getSimNum() {
        return value(TsmServiceConstants.simNum);
    }

    public String getSimNo() {
        return value(TsmServiceConstants.simNo);
    }

    public String getSimNo2() {
        return value(TsmServiceConstants.simNo2);
    }

    public String getRootFlag() {
        return value(TsmServiceConstants.rootFlag);
    }

    public String getSessionId() {
        return value(TsmServiceConstants.sessionId);
    }

    public String getScene() {
        return value(TsmServiceConstants.scene);
    }

    public String getUserRealName() {
        return value(TsmServiceConstants.userRealName);
    }

    public String getUserIDCard() {
        return value(TsmServiceConstants.userIDCard);
    }
}
