/*
 * Gson maps both fields to and from JSON under the PerformanceKeys names, and toString prints both
 * fields.
 */
package com.didi.tools.performance.scheme.model;

import com.didi.tools.performance.PerformanceKeys;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The launch times an upload sends: the launch mode and each stage's cost in ms.
 */
public class StartUploadModel {

    @SerializedName(PerformanceKeys.launchMode)
    public int launchMode;

    /**
     * null when the JSON lacks the key; toString then prints null.
     */
    @SerializedName(PerformanceKeys.stages)
    public Map<String, Long> stages;

    @Override
    public String toString() {
        return "StartUploadModel{launchMode=" + launchMode + ", stages=" + stages + "}";
    }
}
