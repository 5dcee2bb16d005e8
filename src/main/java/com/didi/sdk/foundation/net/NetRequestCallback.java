/*
 * The two outcomes of one request, told apart by method: a typed result, or a BaseNetResponse
 * describing the failure.
 */
package com.didi.sdk.foundation.net;

/**
 * Answered on the main thread: the parsed reply, or the error that kept it from being read.
 * The id is the request's url.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T result);

    void onReceiveError(String id, BaseNetResponse response);
}
