/*
 * Reply models extend this so Gson fills errno and errmsg alongside their own fields.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope every server reply carries: errno 0 means success, errmsg says what went wrong.
 */
public class BaseNetResponse implements Serializable {

    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;

    /**
     * Gson uses this no-argument constructor, so a reply missing errno keeps 0 and reads as
     * success.
     */
    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
