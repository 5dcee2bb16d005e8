/*
 * Callers implement both: onSuccess receives the data parsed as T, and onFail receives an Error
 * with its code and message.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * The outcome of a pay request: its parsed data, or why it failed.
 */
public interface PayServiceCallback<T> {

    void onSuccess(T response);

    void onFail(Error error);
}
