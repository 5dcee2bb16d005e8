/*
 * Wraps a DetectListener so that every callback reaches it on the main thread: each method posts a
 * Runnable to a Handler bound to the main Looper and checks there whether the listener is null. It
 * also keeps counters that the caller drives between callbacks. onFrame switches on hit counting
 * and resets hits and misses, onFrameBytes counts hits and resets the idle count, and recordMiss
 * and isIdleExceeded add to them. onStart and stopDetector stop the detector and restart it later,
 * once the listener has been notified or a delay has passed.
 */
package com.didi.sec.algo;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.didi.sec.algo.DetectOptions.DetectListener;
import com.didi.sec.algo.DetectOptions.DetectListener.FrameData;
import com.didi.sec.algo.DetectOptions.OnDoneCallback;

import java.util.Queue;

class FaceCallbackDispatcher implements DetectListener {
    private final DetectListener listener;
    private final Handler mainHandler;
    private final AlphaCarFace detector;
    /**
     * Makes stopDetector act only once; onStart clears it again.
     */
    private boolean exited;
    private final float threshold;
    private boolean active;
    private boolean thresholdChecked;
    private int missCount;
    private int hitCount;
    private int idleCount;
    private final int maxIdleCount;
    private int frameCounter = 0;
    private final int frameInterval;
    private final float ratioThreshold;
    private final int restartDelayMs;
    /**
     * Holds the last posted queued-frame Runnable so that the next onFrameQueued call can remove
     * it before it runs.
     */
    private Runnable queuedFrame;

    FaceCallbackDispatcher(DetectListener listener, AlphaCarFace detector, DetectOptions options) {
        this.listener = listener;
        this.detector = detector;
        this.frameInterval = options.getLevels();
        this.restartDelayMs = options.getMaxObjects();
        this.threshold = options.getScaleStep();
        this.maxIdleCount = options.getKernelSize();
        this.ratioThreshold = options.getRatio();
        // Bound to the main Looper, so posted work runs on the main thread whatever thread calls
        // in.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Only every frameInterval-th frame is forwarded to the listener.
    @Override
    public void onFrameBytes(final int index, final byte[] bytes) {
        // Each incoming frame resets the idle count, so isIdleExceeded counts only the calls made
        // since the last frame.
        idleCount = 0;
        frameCounter++;
        // With frameInterval 3, frames one and two are skipped and the third is forwarded with the
        // counter reset; a value of 1 or less forwards every frame.
        if (frameCounter >= frameInterval) {
            frameCounter = 0;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFrameBytes(index, bytes);
                    }
                }
            });
        }
        // Hits are counted only after onFrame has set active.
        if (active) {
            hitCount++;
        }
    }

    @Override
    public void onFrameQueued(final FrameData frame, final Queue<FrameData> queue) {
        // Drops only the queued frame still waiting from an earlier call, so only the newest queued
        // frame reaches the listener; other pending posts stay.
        mainHandler.removeCallbacks(queuedFrame);
        queuedFrame = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFrameQueued(frame, queue);
                }
            }
        };
        mainHandler.post(queuedFrame);
    }

    @Override
    public void onSize(final int width, final int height) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSize(width, height);
                }
            }
        });
    }

    @Override
    public void onResult(final long index, final int resultCode, final RectF faceRect,
                         final RectF bodyRect, final float left, final float top, final float right,
                         final float bottom, final float score, final float angle,
                         final float yaw, final float pitch) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(index, resultCode, faceRect, bodyRect, left, top, right, bottom, score, angle, yaw, pitch);
                }
            }
        });
    }

    @Override
    public void onFrame(final FrameData frame) {
        // Starts a fresh hit and miss tally for isHitRatioLow and reportCounts.
        active = true;
        missCount = 0;
        hitCount = 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFrame(frame);
                }
            }
        });
    }

    @Override
    public void onFinish(final OnDoneCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish(callback);
                } else if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Exits now, but restarts only once the listener reports done through the callback; repeat
     * calls do nothing until onStart clears exited.
     */
    void stopDetector() {
        if (!exited) {
            exited = true;
            detector.exit();
            onFinish(new OnDoneCallback() {
                @Override
                public void onDone() {
                    detector.restart();
                }
            });
        }
    }

    @Override
    public void onProgress(final float progress, final OnDoneCallback onDone) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progress, onDone);
                } else if (onDone != null) {
                    onDone.onDone();
                }
            }
        });
    }

    /**
     * Unlike firstScoreAbove, this fires on every call whose score exceeds threshold.
     */
    void exitIfScoreHigh(float score) {
        if (score > threshold) {
            detector.exit();
            onProgress(score, new OnDoneCallback() {
                @Override
                public void onDone() {
                    detector.restart();
                }
            });
        }
    }

    void resetFrameCounter() {
        frameCounter = 0;
    }

    /**
     * Each call adds one; with maxIdleCount 5, the sixth call with no frame in between returns
     * true.
     */
    boolean isIdleExceeded() {
        idleCount++;
        return idleCount > maxIdleCount;
    }

    void recordMiss() {
        missCount++;
    }

    /**
     * Only the first call after onStart can return true; later calls return false until onStart
     * clears the flag.
     */
    boolean firstScoreAbove(float score) {
        if (!thresholdChecked) {
            thresholdChecked = true;
            return score > threshold;
        }
        return false;
    }

    boolean isHitRatioLow() {
        // With 3 hits and 1 miss the ratio is 0.75. With both counts zero, 0/0 gives NaN, so the
        // comparison is false.
        return hitCount * 1f / (missCount + hitCount) < ratioThreshold;
    }

    void reportCounts() {
        // Passes the counts through onSize, with misses as width and hits as height.
        onSize(missCount, hitCount);
    }

    // Stops the detector, notifies the listener and restarts it after a delay.
    @Override
    public void onStart() {
        exited = false;
        thresholdChecked = false;
        detector.exit();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                // The delay is posted from inside the main-thread Runnable, so it starts counting
                // after listener.onStart returns.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        detector.restart();
                    }
                }, restartDelayMs);
            }
        });
    }

    void cancelPending() {
        // A null token removes every pending post on this Handler, including the delayed restart
        // and the waiting queued frame.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
