// Stand-in for the toggle SDK's experiment type: the params that come with a toggle.
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    /** The param under key, or defaultValue when it is missing or of another type. */
    <T> T getParam(String key, T defaultValue);
}
