/*
 * Holds download tasks in two collections: a priority queue that the worker threads share, and a
 * set used to check for duplicates, sum up progress and cancel everything. Call startThreads to
 * create threadCount DownloadThread workers, each built with the same pendingQueue, store, options
 * and context. enqueue puts a task in both collections and links its request back to this queue.
 * removeTask and cancelAll change only the set.
 */
package com.didichuxing.download.queue;

import android.content.Context;

import com.didichuxing.download.engine.config.DownloadOptions;
import com.didichuxing.upgrade.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class DownloadRequestQueue {
    private static final String TAG = "UpgradeSDK_RequestQueue";
    /**
     * The tasks currently tracked by this queue
     */
    private Set<DownloadTask> tasks = Collections.synchronizedSet(new HashSet<>());
    /**
     * Without a comparator, tasks leave in their natural ordering; the capacity of 4 is only a
     * starting size, since this queue grows without limit.
     */
    private PriorityBlockingQueue<DownloadTask> pendingQueue = new PriorityBlockingQueue<>(4);
    private Context context;
    private DownloadThread[] threads;
    private DownloadStore.Saver store;
    private DownloadOptions options;

    /**
     *
     * @param threadCount   thread count
     * @param store         a data saver
     * @param options       options for download
     * @param context       context
     */
    DownloadRequestQueue(int threadCount, DownloadStore.Saver store, DownloadOptions options, Context context) {
        this.threads = new DownloadThread[threadCount];
        this.options = options;
        this.store = store;
        this.context = context;
    }

    /**
     * Starts the dispatchers in this queue.
     */
    void startThreads() {
        // Quitting any earlier workers first means a repeated call swaps the old threads in the
        // array for new ones instead of leaving both running.
        stopThreads();
        for (int i = 0; i < threads.length; i++) {
            DownloadThread networkDispatcher = new DownloadThread(pendingQueue, store, i, options, context);
            threads[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param downloadTask The request to service
     */
    void enqueue(DownloadTask downloadTask) {
        pendingQueue.add(downloadTask);
        tasks.add(downloadTask);
        // Tag the request as belonging to this queue.
        downloadTask.getRequest()
                .setRequestQueue(this);
    }

    /**
     * Stops the dispatchers in this queue.
     */
    void stopThreads() {
        for (DownloadThread dispatcher : threads) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    boolean isDuplicate(DownloadTask task) {
        // Copying first takes a snapshot, so the loop never walks the synchronized set while other
        // threads change it.
        List<DownloadTask> tasks = new ArrayList<>(this.tasks);
        for (DownloadTask t : tasks) {
            if (t != null && task.getUrl().endsWith(t.getUrl())) {
                return true;
            }
        }
        return false;
    }

    void removeTask(DownloadTask task) {
        synchronized (tasks) {
            // Only the tracking set loses the task, and the logged boolean shows whether it was
            // there.
            LogUtils.log(TAG, "移除下载任务" + tasks.remove(task) + " " + task);
        }
    }

    long getTotalDownloaded() {
        // An empty set returns 0 without taking the lock.
        if (tasks.size() == 0) return 0;
        synchronized (this) {
            long totalDownloadLength = 0L;

            List<DownloadTask> tasks = new ArrayList<>(this.tasks);
            for (DownloadTask task : tasks) {
                if (task == null) continue;
                totalDownloadLength += task.getRecord().downloadedLength;
            }
            return totalDownloadLength;
        }
    }

    void cancelAll() {
        LogUtils.log(TAG, "取消" + tasks.size() + "个下载任务");
        List<DownloadTask> tasks = new ArrayList<>(this.tasks);
        for (DownloadTask task : tasks) {
            // Every task is cancelled before the set is cleared, so none of them stays counted by
            // getTotalDownloaded or isDuplicate.
            task.cancel();
        }
        this.tasks.clear();
    }
}
