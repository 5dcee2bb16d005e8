/*
 * Each worker loops on take from the shared priority queue and downloads the tasks that are not
 * canceled. It then always removes the task from its owning queue. download streams the body to
 * the record's file in 8 KiB chunks; after each chunk it updates the record, saves it and reports
 * the percentage. quit sets the flag and interrupts, so a blocked take wakes up and the loop ends.
 */
package com.didichuxing.download.queue;

import android.content.Context;

import com.didichuxing.download.engine.config.DownloadOptions;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.PriorityBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A worker of a download queue: takes the next task and downloads it into its file, telling the
 * task's listener and saving its record as it goes.
 */
class DownloadThread extends Thread {
    /**
     * One client is shared by all workers.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final PriorityBlockingQueue<DownloadTask> queue;
    private final DownloadStore.Saver store;
    private final int index;
    private volatile boolean quit;

    DownloadThread(PriorityBlockingQueue<DownloadTask> queue, DownloadStore.Saver store, int index,
            DownloadOptions options, Context context) {
        super("DownloadThread-" + index);
        this.queue = queue;
        this.store = store;
        this.index = index;
    }

    void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            DownloadTask task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            if (!task.isCanceled()) {
                download(task);
            }
            // This runs for canceled tasks too, so a task leaves its queue whether or not it was
            // downloaded.
            DownloadRequestQueue owner = task.getRequest().getRequestQueue();
            if (owner != null) {
                owner.removeTask(task);
            }
        }
    }

    private void download(DownloadTask task) {
        DownloadListener listener = task.getRequest().getListener();
        DownloadStore.Record record = task.getRecord();
        // onStart comes before any network call, even when the request later fails.
        listener.onStart();
        // try-with-resources closes the response on every path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(task.getUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status or a missing body becomes an IOException, so it reaches onError
                // with the code.
                throw new java.io.IOException("HTTP " + response.code() + " for " + task.getUrl());
            }
            record.totalLength = body.contentLength();
            // FileOutputStream truncates the file, so each run writes from byte 0.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(record.file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Cancel is checked before each read, so nothing more is written once it has been
                // seen.
                while (!task.isCanceled() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    record.downloadedLength += read;
                    if (store != null) {
                        store.save(record);
                    }
                    // Skipped when the length is unknown (-1) or 0, which avoids dividing by zero.
                    // Multiplying in long first, 4096 of 8192 bytes reports 50.
                    if (record.totalLength > 0) {
                        listener.onProgress((int) (record.downloadedLength * 100 / record.totalLength));
                    }
                }
            }
            // A canceled task gets neither onComplete nor onError, and its partial file stays.
            if (!task.isCanceled()) {
                listener.onComplete(record.file);
            }
        } catch (Exception e) {
            // Failures of the request, the stream, the file and the listener calls inside the try
            // land here with this worker's index.
            listener.onError(e, index);
        }
    }
}
