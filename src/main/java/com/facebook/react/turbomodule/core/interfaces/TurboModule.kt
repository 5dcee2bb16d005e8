/*
 * Declares an interface whose implementers must supply bodies for initialize and invalidate.
 */
package com.facebook.react.turbomodule.core.interfaces

public interface TurboModule {
  public fun initialize()

  public fun invalidate()
}
