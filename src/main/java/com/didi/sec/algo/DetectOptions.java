/*
 * Holds one immutable set of detection settings. A caller creates a Builder with a Context, chains
 * setters that each return the same Builder, and calls build(). The private constructor then
 * copies every builder field into a final field, and afterwards only getters are exposed. A few
 * setters adjust their input (NMS and IoU thresholds, timeout, thread count), while the rest store
 * it as given. The nested DetectListener interface declares the callbacks a consumer implements,
 * and FrameData is a mutable per-frame record whose reset() lets one object be reused.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class DetectOptions {


    private final float maxDistance;
    private final float minScale;
    private final float maxScale;
    private final float scoreThreshold;
    private final float nmsThreshold;
    private final float iouThreshold;
    private final int maxObjects;
    private final DetectListener listener;
    private final int threadCount;
    private final Context context;
    private final int timeoutMillis;
    private final int rotation;
    private final int levels;
    private final float scaleFactor;
    private final int pyramidLevels;
    private final float scaleStep;
    private final int kernelSize;
    private final float ratio;
    private final float confidence;

    /**
     * Reachable only through Builder.build(). Values are copied at that moment, so later setter
     * calls on the same builder do not change this instance; the Context and listener are stored
     * as references, not copies.
     */
    private DetectOptions(Builder builder) {
        this.maxDistance = builder.maxDistance;
        this.minScale = builder.minScale;
        this.maxScale = builder.maxScale;
        this.scoreThreshold = builder.scoreThreshold;
        this.nmsThreshold = builder.nmsThreshold;
        this.iouThreshold = builder.iouThreshold;
        this.maxObjects = builder.maxObjects;
        this.listener = builder.listener;
        this.threadCount = builder.threadCount;
        this.context = builder.context;
        this.timeoutMillis = builder.timeoutMillis;
        this.rotation = builder.rotation;
        this.levels = builder.levels;
        this.scaleFactor = builder.scaleFactor;
        this.pyramidLevels = builder.pyramidLevels;
        this.scaleStep = builder.scaleStep;
        this.kernelSize = builder.kernelSize;
        this.ratio = builder.ratio;
        this.confidence = builder.confidence;
    }

    public float getMaxDistance() {
        return this.maxDistance;
    }

    public float getMinScale() {
        return this.minScale;
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    public float getNmsThreshold() {
        return this.nmsThreshold;
    }

    public float getIouThreshold() {
        return this.iouThreshold;
    }

    public float getScoreThreshold() {
        return this.scoreThreshold;
    }

    /**
     * Returns null when setListener was never called on the builder; nothing here supplies a
     * default listener.
     */
    public DetectListener getListener() {
        return this.listener;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public int getRotation() {
        return this.rotation;
    }

    /**
     * Returns the Context exactly as it was passed to the Builder constructor, which may be null.
     */
    public Context getContext() {
        return this.context;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public int getLevels() {
        return this.levels;
    }

    public int getMaxObjects() {
        return this.maxObjects;
    }


    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public int getPyramidLevels() {
        return this.pyramidLevels;
    }

    public float getScaleStep() {
        return this.scaleStep;
    }

    public int getKernelSize() {
        return this.kernelSize;
    }

    public float getRatio() {
        return this.ratio;
    }

    public float getConfidence() {
        return this.confidence;
    }

    /**
     * Single-method callback that is passed into onProgress and onFinish.
     */
    public interface OnDoneCallback {
        void onDone();
    }

    public interface DetectListener {
        /**
         * Fourteen int constants, implicitly public static final as interface fields; nothing in
         * this class reads them.
         */
        int EVENT_CODE_5 = 5;
        int EVENT_CODE_2 = 2;
        int EVENT_CODE_1 = 1;
        int EVENT_CODE_8 = 8;
        int EVENT_CODE_6 = 6;
        int EVENT_CODE_22 = 22;
        int EVENT_CODE_19 = 19;
        int EVENT_CODE_18 = 18;
        int EVENT_CODE_7 = 7;
        int EVENT_CODE_3 = 3;
        int EVENT_CODE_17 = 17;
        int EVENT_CODE_4 = 4;
        int EVENT_CODE_16 = 16;
        int EVENT_CODE_9 = 9;

        void onStart();

        void onProgress(float progress, OnDoneCallback callback);

        void onSize(int width, int height);

        void onFrameBytes(int index, byte[] data);

        /**
         * The index here is a long, while onFrameBytes and FrameData.frameIndex use int.
         */
        void onResult(long index, int detectResult, RectF faceRect, RectF bodyRect, float left, float top, float right, float bottom, float x, float y, float yaw, float pitch);

        void onFrame(FrameData frameData);

        void onFrameQueued(FrameData poolFrame, Queue<FrameData> queue);

        void onFinish(OnDoneCallback onDoneCallback);

        /**
         * Mutable holder with all fields public; faceRect and bodyRect are allocated once per
         * object and reused across resets.
         */
        class FrameData {
            /**
             * Set when the object is constructed and declared final, so reset() leaves it
             * unchanged and a reused frame keeps its creation time.
             */
            public final long timestamp = System.currentTimeMillis();
            public byte[] pixels;
            public int frameIndex;
            public int faceCount;
            public RectF faceRect = new RectF();
            public RectF bodyRect = new RectF();
            public float left;
            public float top;
            public float right;
            public float bottom;
            public float scale;
            public float angle;
            public float yaw;
            public float pitch;

            public FrameData() {
            }

            /**
             * Restores each non-final field to its initial value: pixels to null and numbers to
             * zero. The two rectangles are emptied in place with setEmpty rather than replaced, so
             * any references already held to them see the cleared values.
             */
            public void reset() {
                this.pixels = null;
                this.frameIndex = 0;
                this.faceCount = 0;
                this.faceRect.setEmpty();
                this.bodyRect.setEmpty();
                this.left = 0.0F;
                this.top = 0.0F;
                this.right = 0.0F;
                this.bottom = 0.0F;
                this.scale = 0.0F;
                this.angle = 0.0F;
                this.yaw = 0.0F;
                this.pitch = 0.0F;
            }
        }
    }

    /**
     * Starts from the field defaults below. minScale, maxScale and scoreThreshold have no
     * initialiser, so they begin at 0.0, and listener begins as null.
     */
    public static final class Builder {

        private float minScale;
        private float maxScale;
        private float scoreThreshold;
        private DetectListener listener;
        /**
         * Float.MAX_VALUE, so no finite distance exceeds the default.
         */
        private float maxDistance = Float.MAX_VALUE;
        private int maxObjects = 1000;
        private float nmsThreshold = 0.3f;
        private float iouThreshold = 0.3f;
        private int threadCount = 3;
        private Context context;
        /**
         * 3 * 1000 = 3000 ms, already above the one-second floor that setTimeoutMillis enforces.
         */
        private int timeoutMillis = 3 * 1000;
        private int rotation = 0;
        private int levels = 3;

        private float scaleFactor = 0.5f;

        private float scaleStep = 0.5f;
        private int pyramidLevels = 2;
        private int kernelSize = 3;
        /**
         * The 1f makes this a float division giving about 0.333; written as 1 / 3 it would be an
         * integer division and give 0.
         */
        private float ratio = 1f / 3;
        /**
         * Unlike the other fields this one is public, so it can be assigned directly as well as
         * through setConfidence.
         */
        public float confidence = 0.5f;

        /**
         * The Context is stored as given with no null check, and build() does not validate it
         * either.
         */
        public Builder(Context c) {
            this.context = c;
        }

        public Builder setMaxDistance(float maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public Builder setScoreThreshold(float scoreThreshold) {
            this.scoreThreshold = scoreThreshold;
            return this;
        }

        public Builder setMaxObjects(int maxObjects) {
            this.maxObjects = maxObjects;
            return this;
        }


        /**
         * NMS threshold; values that are not positive are ignored.
         */
        public Builder setNmsThreshold(float nmsThreshold) {
            // A rejected value keeps whatever was stored before, not necessarily 0.3:
            // setNmsThreshold(0.5f) followed by setNmsThreshold(-1f) leaves 0.5.
            if (Float.compare(nmsThreshold, 0) > 0) this.nmsThreshold = nmsThreshold;
            return this;
        }

        /**
         * IoU threshold; values that are not positive are ignored.
         */
        public Builder setIouThreshold(float iouThreshold) {
            // setIouThreshold(0) leaves 0.3.
            if (Float.compare(iouThreshold, 0) > 0)
                this.iouThreshold = iouThreshold;
            return this;
        }


        // Timeouts below one second are raised to one second.
        public Builder setTimeoutMillis(int timeoutMillis) {
            // For example, 500 is stored as 1000, while 1000 and 2500 are stored unchanged; the
            // parameter itself is reassigned before the store.
            if (timeoutMillis < 1000) timeoutMillis = 1000;
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setListener(DetectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stored without any range check, as are rotation, scale factor, pyramid levels, scale
         * step, kernel size, ratio and confidence, so zero or negative values pass through to the
         * built options.
         */
        public Builder setLevels(int levels) {
            this.levels = levels;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }


        // At least one thread is always used.
        public Builder setThreadCount(int threadCount) {
            // Both 0 and -4 become 1; any positive count, such as 8, is kept as given.
            if (threadCount <= 0) threadCount = 1;
            this.threadCount = threadCount;
            return this;
        }


        public Builder setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }

        public Builder setPyramidLevels(int pyramidLevels) {
            this.pyramidLevels = pyramidLevels;
            return this;
        }

        public Builder setScaleStep(float scaleStep) {
            this.scaleStep = scaleStep;
            return this;
        }

        public Builder setKernelSize(int kernelSize) {
            this.kernelSize = kernelSize;
            return this;
        }


        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setConfidence(float confidence) {
            this.confidence = confidence;
            return this;
        }

        /**
         * Each call creates a new, independent instance from the builder's current values, so one
         * builder can produce several option sets.
         */
        public DetectOptions build() {
            return new DetectOptions(this);
        }
    }
}
