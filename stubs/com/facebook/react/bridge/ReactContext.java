// Stand-in for React Native's ReactContext (the React Native engine is not rebuilt).
package com.facebook.react.bridge;

/**
 * In this stub ReactContext is an empty class with no members, unlike React Native, where it
 * extends android.content.ContextWrapper and has its own methods.
 */
public class ReactContext {
}
