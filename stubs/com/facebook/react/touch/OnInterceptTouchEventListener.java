// Stand-in for React Native's OnInterceptTouchEventListener (the React Native engine is not rebuilt).
package com.facebook.react.touch;

/**
 * In this stub the interface is empty, unlike React Native, where it declares
 * onInterceptTouchEvent(ViewGroup, MotionEvent).
 */
public interface OnInterceptTouchEventListener {
}
