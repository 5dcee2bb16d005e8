package com.facebook.react.touch

/**
 * Interface for ViewGroups that accept an {@link OnInterceptTouchEventListener} for intercepting
 * touches.
 */
public interface ReactInterceptingViewGroup {
  /**
   * Registers the listener consulted when this group intercepts touches.
   */
  public fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
