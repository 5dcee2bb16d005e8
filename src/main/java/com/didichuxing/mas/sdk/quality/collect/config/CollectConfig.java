/*
 * Holds collection settings as public mutable fields, each instance starting from the class-level
 * DEFAULT_* statics; the non-final defaults can be reassigned, but since field initializers copy
 * them at construction, only instances created afterwards see new values.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

public class CollectConfig {

    public static int DEFAULT_FAIL_COUNT = 10;

    public static int DEFAULT_SAMPLE_COUNT = 10;

    /**
     * Computed in int as 300,000 ms (five minutes), then widened to long.
     */
    public static long DEFAULT_INTERVAL_MS = 5 * 60 * 1000;

    public static final int DEFAULT_RETRY_TIMES = 2;

    public static int DEFAULT_BATCH_SIZE = 200;

    public static final long SHORT_DELAY_MS = 500;

    /**
     * 20 × 1000 gives 20,000 ms.
     */
    public static int DEFAULT_TIMEOUT_MS = 20 * 1000;

    public static int DEFAULT_PERCENT = 80;

    public static int DEFAULT_THREAD_COUNT = 2;

    public static final long RETRY_DELAY_MS = 500L;

    public static final int DEFAULT_THRESHOLD = 95;

    /**
     * 30 days converted to 2,592,000 seconds.
     */
    public static final long DEFAULT_EXPIRE_SECONDS = TimeUnit.DAYS.toSeconds(30);


    public boolean enabled = false;

    public boolean reportEnabled = false;

    public boolean compressEnabled = false;


    public long intervalMs = DEFAULT_INTERVAL_MS;

    public int sampleCount = DEFAULT_SAMPLE_COUNT;

    public int percent = DEFAULT_PERCENT;

    public int threadCount = DEFAULT_THREAD_COUNT;

    public int failCount = DEFAULT_FAIL_COUNT;

    public int batchSize = DEFAULT_BATCH_SIZE;


    public int timeoutMs = DEFAULT_TIMEOUT_MS;

    public boolean debugEnabled = false;

    public boolean traceEnabled = false;

    public int highThreshold = DEFAULT_THRESHOLD;

    /**
     * Starts equal to highThreshold, both 95.
     */
    public int lowThreshold = DEFAULT_THRESHOLD;

    public long delayMs = SHORT_DELAY_MS;

    public String[] whiteList = null;

    public int level = 2;

    public String[] blackList = null;

    public String[] allowedHosts = null;

    /**
     * Shares the 500 ms start value with delayMs.
     */
    public long pollIntervalMs = SHORT_DELAY_MS;

    /**
     * 默认30天
     */
    public long expireSeconds = DEFAULT_EXPIRE_SECONDS;


}
