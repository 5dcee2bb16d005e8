/*
 * Writes info-level Android log lines under the tag each caller passes.
 */
package com.didi.sdk.map.mappoiselect.adsorb;

import android.util.Log;

/**
 * The log of the map's place picking.
 */
public final class AdsorbLog {

    private AdsorbLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
