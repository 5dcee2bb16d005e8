/*
 * Holds the served order's fields as Gson fills them from the server's keys. Both it and its
 * nested record info are Serializable, so the whole object can be serialised.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order being served, as the server sends it.
 */
public class NOrderInfo implements Serializable {

    @SerializedName("oid")
    public String mOrderId;
    @SerializedName("status")
    public int mStatus;
    @SerializedName("record_info")
    public RecordInfo mRecordInfo;

    public String getOrderId() {
        return mOrderId;
    }

    /** Whether the order may be recorded. */
    public static class RecordInfo implements Serializable {
        /**
         * An Integer, so an absent flag stays null rather than 0.
         */
        @SerializedName("flag")
        public Integer flag;
    }
}
