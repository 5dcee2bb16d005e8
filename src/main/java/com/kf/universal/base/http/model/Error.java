/*
 * An immutable code and message pair. It shares its simple name with java.lang.Error, so a file
 * using both must qualify one of them.
 */
package com.kf.universal.base.http.model;

/**
 * Why a pay request failed: the server's errno and errmsg, or -1 and a network message.
 */
public class Error {

    public final int code;
    public final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
