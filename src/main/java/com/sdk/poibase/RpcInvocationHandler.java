/*
 * Lets a dynamic proxy forward every call to one wrapped object by invoking the same reflected
 * method on it with the same arguments.
 */
package com.sdk.poibase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands each call on to the service it wraps; the service's own exceptions reach the caller
 * unwrapped.
 */
public class RpcInvocationHandler implements InvocationHandler {

    private final Object service;

    public RpcInvocationHandler(Object service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Rethrows the cause that reflection wrapped, so a caller sees, for example, the
            // service's own IOException rather than an InvocationTargetException.
            throw e.getCause();
        }
    }
}
