// Stand-in for React Native's ReactSurface (the React Native engine is not rebuilt).
package com.facebook.react.interfaces.fabric;

/**
 * In this stub ReactSurface declares no methods, unlike React Native, where the interface declares
 * methods such as start, stop and getView.
 */
public interface ReactSurface {
}
