/*
 * Holds a download's url, target file and listener, fixed at construction. The queue is attached
 * later through a package-private setter, and DownloadThread reads it back to remove the finished
 * task.
 */
package com.didichuxing.download.queue;

import java.io.File;

/**
 * What to download, where to, who is told, and the queue the download belongs to.
 */
public class DownloadRequest {
    private final String url;
    private final File file;
    private final DownloadListener listener;
    /**
     * Null until set; DownloadThread then skips the removal.
     */
    private DownloadRequestQueue requestQueue;

    public DownloadRequest(String url, File file, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public DownloadListener getListener() {
        return listener;
    }

    void setRequestQueue(DownloadRequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    DownloadRequestQueue getRequestQueue() {
        return requestQueue;
    }
}
