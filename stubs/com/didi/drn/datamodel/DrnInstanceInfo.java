// Stand-in for the DRN engine's description of one React Native instance (the engine is not
// rebuilt).
package com.didi.drn.datamodel;

public class DrnInstanceInfo {
}
