/*
 * detect is the per-frame path. It numbers each frame, runs CarDetector over the whole frame with
 * the options' rotation, and hands every miss or hit to the dispatcher. The dispatcher keeps the
 * counts and scores that the checks read. ready is the only gate between the model's lifecycle and
 * detect; it is volatile, so changes made on another thread are seen.
 */
package com.didi.sec.algo;

import android.graphics.RectF;

import com.didi.sec.algo.DetectOptions.DetectListener;
import com.didi.sec.algo.DetectOptions.DetectListener.FrameData;

/**
 * One car detection run. Its events go through a FaceCallbackDispatcher to the options' listener,
 * or to a NoOpDetectListener when the options have none. exit() unloads the detector's model and
 * restart() loads it again, so frames are detected only between a restart and the next exit.
 */
public class AlphaCarFace {

    private final CarDetector carDetector = new CarDetector();
    /**
     * Package-visible, so code outside this class can reach the dispatcher.
     */
    final FaceCallbackDispatcher callback;
    private final DetectOptions options;
    private final String modelPath;
    private volatile boolean ready;
    /**
     * Never reset, so after an exit and restart the numbering continues.
     */
    private int frameIndex;

    public AlphaCarFace(DetectOptions options, String modelPath) {
        DetectListener listener = options.getListener();
        this.callback = new FaceCallbackDispatcher(listener != null ? listener : new NoOpDetectListener(), this, options);
        this.options = options;
        this.modelPath = modelPath;
    }

    /** The listener hears onStart; the model loads after the options' restart delay. */
    public void start() {
        callback.onStart();
    }

    /**
     * The car's box and score in one NV21 frame; null while no model is loaded, and for a miss: no
     * box, or a score not above the options' score threshold. A hit reaches the listener as a
     * result; the first hit after start, if its score passes the threshold, as the frame that
     * starts the hit count; a passing score, while the hit ratio is not low, as progress. More
     * misses in a row than the options allow report the counts and stop the run.
     */
    public float[] detect(byte[] frame, int width, int height) {
        if (!ready) {
            return null;
        }
        // Taken before detection, so misses use up indexes too: after two misses the first hit is
        // frame 2.
        int index = frameIndex++;
        // The crop is the whole frame, origin 0,0 at full width and height. Entries 0 to 3 are the
        // box edges and 4 is its score.
        float[] box = carDetector.detectCar(frame, width, height, 0, 0, width, height, options.getRotation());
        // A score equal to the threshold is a miss: with threshold 0.6, a score of 0.6 misses and
        // 0.61 hits.
        if (box == null || box[4] <= options.getScoreThreshold()) {
            callback.recordMiss();
            if (callback.isIdleExceeded()) {
                callback.reportCounts();
                callback.stopDetector();
            }
            return null;
        }
        callback.onFrameBytes(index, frame);
        RectF rect = new RectF(box[0], box[1], box[2], box[3]);
        // The same rect serves as both the face box and the body box, with a count of 1.
        callback.onResult(index, 1, rect, rect, box[0], box[1], box[2], box[3], box[4], 0, 0, 0);
        if (callback.firstScoreAbove(box[4])) {
            FrameData data = new FrameData();
            // pixels refers to the caller's array itself, so later writes to that buffer show
            // through.
            data.pixels = frame;
            data.frameIndex = index;
            data.faceCount = 1;
            data.faceRect.set(rect);
            data.bodyRect.set(rect);
            data.left = box[0];
            data.top = box[1];
            data.right = box[2];
            data.bottom = box[3];
            callback.onFrame(data);
        }
        if (!callback.isHitRatioLow()) {
            callback.exitIfScoreHigh(box[4]);
        }
        // The detector's own array is returned.
        return box;
    }

    void exit() {
        // Cleared before unloading, so new detect calls return null before the model goes away.
        ready = false;
        carDetector.uninitModel();
    }

    void restart() {
        // A failed load leaves ready false, so detect keeps returning null until a later restart
        // succeeds.
        ready = carDetector.initModel(modelPath);
        if (ready) {
            // The thresholds are applied only to a loaded model.
            carDetector.setThresholds(options.getNmsThreshold(), options.getIouThreshold());
        }
    }
}
