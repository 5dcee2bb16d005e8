package com.facebook.react

/**
 * Notified once a ReactContext is ready; receives the initialized context.
 */
public interface ReactInstanceEventListener {
  /**
   * Called when the {@link ReactContext} has been initialized.
   *
   * @param context The initialized {@link ReactContext} instance
   */
  public fun onReactContextInitialized(context: com.facebook.react.bridge.ReactContext)
}
