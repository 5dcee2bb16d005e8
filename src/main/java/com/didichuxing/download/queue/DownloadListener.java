/*
 * Defines the status codes for a download and the callbacks through which a download reports its
 * start, its progress as a percent, the finished file, or an error with a thread id.
 */
package com.didichuxing.download.queue;

import java.io.File;

public interface DownloadListener {
    int STATUS_IDLE = 1;

    int STATUS_RUNNING = 2;

    int STATUS_WAITING = 3;

    int STATUS_STOPPED = 4;

    int STATUS_PENDING = 5;

    int STATUS_PAUSED = 6;

    int STATUS_FAILED = 7;

    int STATUS_CANCELED= 8;

    int STATUS_SUCCESS = 9;

    int STATUS_RETRYING = 10;

    void onStart();

    void onProgress(int percent);

    void onComplete(File finalFile);

    void onError(Throwable t, int threadId);
}
