/*
 * Declares an empty interface without members; implementing it adds no behavior, only a type.
 */
package com.facebook.react.turbomodule.core.interfaces

public interface NativeMethodCallInvokerHolder
