/*
 * data is kept as a raw JsonElement, so each request can read it as its own type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * A pay server reply: errno 0 means success, and data then holds the answer as JSON.
 */
public class BaseResponse {

    public int errno;
    public String errmsg;
    public JsonElement data;
}
