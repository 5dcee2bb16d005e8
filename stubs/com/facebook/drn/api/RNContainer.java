// Stand-in for the DRN engine's React Native container type (the engine is not rebuilt).
package com.facebook.drn.api;

public interface RNContainer {
}
