/*
 * Implements every DetectListener callback with an empty body, so it can be supplied wherever a
 * listener is required and ignores all events. A subclass can override only the callbacks it
 * needs.
 */
package com.didi.sec.algo;

import android.graphics.RectF;

import com.didi.sec.algo.DetectOptions.DetectListener;
import com.didi.sec.algo.DetectOptions.OnDoneCallback;

import java.util.Queue;

public class NoOpDetectListener implements DetectListener {
    public NoOpDetectListener() {
    }

    @Override
    public void onStart() {
    }

    /**
     * The OnDoneCallback passed in is never invoked here, and neither is the one passed to
     * onFinish.
     */
    @Override
    public void onProgress(float progress, OnDoneCallback callback) {
    }

    @Override
    public void onSize(int width, int height) {
    }

    @Override
    public void onFrameBytes(int index, byte[] data) {
    }

    @Override
    public void onResult(long index, int detectResult, RectF faceRect, RectF bodyRect, float left, float top, float right, float bottom, float x, float y, float yaw, float pitch) {
    }

    @Override
    public void onFrame(DetectListener.FrameData frameData) {
    }

    @Override
    public void onFrameQueued(DetectListener.FrameData poolFrame, Queue<FrameData> queue) {
    }

    @Override
    public void onFinish(OnDoneCallback onDoneCallback) {
    }
}
