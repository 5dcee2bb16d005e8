// Stand-in for the map engine's vendor list: the map providers an app can run on.
package com.didi.common.map;

public enum MapVendor {
    DIDI, TENCENT, GOOGLE, DMAP_ONLY
}
