package com.didi.sec.algo;

import com.didi.sec.algo.DetectOptions.DetectListener;

/**
 * One car detection run. Its events go through a FaceCallbackDispatcher to the options' listener,
 * or to a NoOpDetectListener when the options have none. exit() unloads the detector's model and
 * restart() loads it again, so frames are detected only between a restart and the next exit.
 */
public class AlphaCarFace {

    private final CarDetector carDetector = new CarDetector();
    final FaceCallbackDispatcher callback;
    private final DetectOptions options;
    private final String modelPath;
    private volatile boolean ready;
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

    /** The car's box and score in one NV21 frame; null while no model is loaded or when detection fails. */
    public float[] detect(byte[] frame, int width, int height) {
        callback.onFrameBytes(frameIndex++, frame);
        return ready ? carDetector.detectCar(frame, width, height, 0, 0, width, height, options.getRotation()) : null;
    }

    void exit() {
        ready = false;
        carDetector.uninitModel();
    }

    void restart() {
        ready = carDetector.initModel(modelPath);
        if (ready) {
            carDetector.setThresholds(options.getNmsThreshold(), options.getIouThreshold());
        }
    }
}
