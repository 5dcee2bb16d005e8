package com.didi.tools.performance.scheme;

public class UploadConstants {

    /**
     * Shared tag for every log line of the scheme and upload flow.
     */
    public static final String logTag = "start_time";

    public static final String uploadUrl = "http://metrics.example/ct/launch_time/update_result";
}
