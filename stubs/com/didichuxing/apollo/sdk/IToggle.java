// Stand-in for the toggle SDK's toggle type: whether the toggle is on, and its experiment params.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    IExperiment getExperiment();
}
