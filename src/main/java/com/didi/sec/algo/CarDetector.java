/*
 * Wraps one CarFace instance, created with the detector, and forwards each call to it with the
 * arguments unchanged. Every wrapper catches any Throwable, prints its stack trace and returns a
 * fallback value (false, null or 0, or nothing) instead of letting the error reach the caller.
 */
package com.didi.sec.algo;

class CarDetector {
    private final CarFace carFace = new CarFace();

    public CarDetector() {
    }

    /**
     * A false result covers both a false answer from CarFace and any error thrown during
     * initialisation.
     */
    public boolean initModel(String modelPath) {
        try {
            return this.carFace.modelInit(modelPath);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Failures are only printed, so the caller gets no signal whether the thresholds were applied.
     */
    public void setThresholds(float nmsThreshold, float iouThreshold) {
        try {
            this.carFace.setThreshold(nmsThreshold, iouThreshold);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void uninitModel() {
        try {
            this.carFace.ModelUnInit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the call throws, so callers must check for null before reading the
     * returned array.
     */
    public float[] detectCar(byte[] data, int width, int height, int x, int y, int fw, int fh, int orientation) {
        try {
            return this.carFace.detectCar(data, width, height, x, y, fw, fh, orientation);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 when the call throws; addWatermark uses the same fallback.
     */
    public int convertYuvToRgba(byte[] src, int width, int height, byte[] dst, int rgbaOffset, boolean needMirror) {
        try {
            return this.carFace.yuvToRGBA(src, width, height, dst, rgbaOffset, needMirror);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int addWatermark(byte[] src, int width, int height, byte[] dst, int rgbaOffset) {
        try {
            return this.carFace.addWaterMark(src, width, height, dst, rgbaOffset);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }
}
