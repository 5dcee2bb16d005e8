/*
 * Wraps one incoming push message with its metadata and a body of type T, built either from a
 * protobuf UnifyReq or from a JSONObject. In both cases Gson parses the body into the type that
 * TypeResolver derives from the given DmcDiPushListener, so the listener's type argument decides
 * what T becomes.
 */
package com.didi.sdk.business.api.message.model;

import com.didi.sdk.business.api.message.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMsg<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public Integer id;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public DmcMsg(UnifyReq msg, DmcDiPushListener<T> listener) throws JsonParseException {

        this.id = msg.id;
        this.msgId = msg.msg_id;
        this.msgType = msg.msg_type;
        this.businessId = msg.business_id;
        this.expireTime = msg.expire_time;
        this.level = msg.level;
        this.media = msg.media;
        // msg_body is passed to Gson as text. A null body leaves body null, and text that cannot
        // be parsed as the resolved type throws JsonParseException out of the constructor.
        this.body = new Gson().fromJson(msg.msg_body, TypeResolver.resolveType(listener));
    }

    public DmcMsg(JSONObject jsonObject, DmcDiPushListener<T> listener) throws JsonParseException {

        /**
         * Default value for message.
         */
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        // The whole object is turned back into text and parsed as T, not one body field, and Gson
        // ignores keys that have no matching field in T.
        this.body = new Gson().fromJson(jsonObject.toString(), TypeResolver.resolveType(listener));
    }


    /**
     * Fields of an annotation type are implicitly public static final int constants, so they are
     * referenced as DmcMsg.ErrorCode.ERR_10034 and so on.
     */
    public @interface ErrorCode {

        int ERR_991001 = 991001;

        int ERR_990005 = 990005;
        int ERR_10034 = 10034;
        int ERR_10061 = 10061;
        int ERR_16000 = 16000;
        int ERR_10011 = 10011;

        int ERR_15000 = 15000;
        int ERR_90000 = 90000;
        int ERR_90001 = 90001;
        int ERR_991003 = 991003;
        int ERR_991004 = 991004;
        int ERR_991005 = 991005;
        int ERR_991006 = 991006;

        int ERR_991002 = 991002;
    }
}
