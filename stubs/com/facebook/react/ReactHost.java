// Stand-in for React Native's ReactHost (the React Native engine is not rebuilt).
package com.facebook.react;

public interface ReactHost {
}
