// Stand-in for the DRN engine's instance states (the engine is not rebuilt).
package com.didi.drn.datamodel;

public enum DRNInstanceState {
    UNKNOWN
}
