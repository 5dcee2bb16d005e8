/*
 * Pairs a request with a fresh progress record built from its url and file, plus a cancel flag
 * that the worker checks between chunks. In a PriorityBlockingQueue, compareTo orders tasks by
 * creation sequence, so earlier tasks are taken first.
 */
package com.didichuxing.download.queue;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One download in a queue; tasks are taken in the order they were made.
 */
public class DownloadTask implements Comparable<DownloadTask> {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    /**
     * Drawn from one process-wide counter, so every task gets a distinct number, starting at 1.
     */
    private final long sequence = SEQUENCE.incrementAndGet();
    private final DownloadRequest request;
    private final DownloadStore.Record record;
    /**
     * Volatile, so a cancel from another thread is seen by the worker.
     */
    private volatile boolean canceled;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
        this.record = new DownloadStore.Record(request.getUrl(), request.getFile());
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public String getUrl() {
        return request.getUrl();
    }

    public DownloadStore.Record getRecord() {
        return record;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public int compareTo(DownloadTask other) {
        return Long.compare(sequence, other.sequence);
    }
}
