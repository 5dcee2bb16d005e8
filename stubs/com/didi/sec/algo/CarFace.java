// Stand-in for the native car detector (a JNI library with a trained model, not rebuilt). It
// loads a model only from a readable file, refuses frames that don't fit, and "detects" the
// requested region: its box and its mean brightness as the score.
package com.didi.sec.algo;

import java.io.File;

public class CarFace {

    private volatile String model;

    public boolean modelInit(String modelPath) {
        model = modelPath != null && new File(modelPath).canRead() ? modelPath : null;
        return model != null;
    }

    public void setThreshold(float nmsThreshold, float iouThreshold) {
        if (model == null) {
            throw new IllegalStateException("no model loaded");
        }
    }

    public void ModelUnInit() {
        model = null;
    }

    /** {left, top, right, bottom, score} of the region (x, y, fw, fh) in the frame's luma plane. */
    public float[] detectCar(byte[] data, int width, int height, int x, int y, int fw, int fh, int orientation) {
        if (model == null) {
            throw new IllegalStateException("no model loaded");
        }
        if (data.length < width * height || x < 0 || y < 0 || fw <= 0 || fh <= 0 || x + fw > width || y + fh > height) {
            throw new IllegalArgumentException("region outside the frame");
        }
        long sum = 0;
        for (int row = y; row < y + fh; row++) {
            for (int col = x; col < x + fw; col++) {
                sum += data[row * width + col] & 0xff;
            }
        }
        return new float[]{x, y, x + fw, y + fh, sum / (255f * fw * fh)};
    }

    /** Writes the frame's luma as grey RGBA pixels into dst from rgbaOffset; returns the bytes written. */
    public int yuvToRGBA(byte[] src, int width, int height, byte[] dst, int rgbaOffset, boolean needMirror) {
        int n = width * height;
        for (int i = 0; i < n; i++) {
            int col = i % width;
            byte luma = src[needMirror ? i - col + width - 1 - col : i];
            int o = rgbaOffset + i * 4;
            dst[o] = dst[o + 1] = dst[o + 2] = luma;
            dst[o + 3] = (byte) 0xff;
        }
        return n * 4;
    }

    /** Copies the RGBA frame into dst from rgbaOffset, with no mark drawn; returns the bytes written. */
    public int addWaterMark(byte[] src, int width, int height, byte[] dst, int rgbaOffset) {
        int n = width * height * 4;
        System.arraycopy(src, 0, dst, rgbaOffset, n);
        return n;
    }
}
