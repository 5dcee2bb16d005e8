// Stand-in for the DRN engine's business delegate: what a business hands its React Native
// container (the engine is not rebuilt).
package com.didi.drn.business.delegate;

public interface DRNBusinessDelegate {
}
