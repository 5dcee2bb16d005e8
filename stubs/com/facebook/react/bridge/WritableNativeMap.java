// Stand-in for React Native's WritableNativeMap (the React Native engine is not rebuilt).
package com.facebook.react.bridge;

/**
 * In this stub WritableNativeMap is empty, unlike React Native, where it extends ReadableNativeMap
 * and has put methods such as putString and putInt.
 */
public class WritableNativeMap {
}
