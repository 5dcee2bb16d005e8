// Stand-in for the toggle SDK's experiment type under its obfuscated name, as its callers write it:
// the params that come with a toggle.
package com.didichuxing.apollo.sdk;

public interface ytrnetsoehdtherwuevendtzfan {

    /** The param under key, or defaultValue when it is missing or of another type. */
    <T> T ytrnetsoehdtherwuevendhcclofo(String key, T defaultValue);
}
