package com.didi.tools.performance.scheme;

public class UploadConstants {

    /**
     * Shared tag for every log line of the scheme and upload flow.
     */
    public static final String logTag = "start_time";

    /**
     * A setting: this machine by default; a run that has a metrics server points it there.
     */
    public static volatile String uploadUrl = "http://127.0.0.1:8080/ct/launch_time/update_result";
}
