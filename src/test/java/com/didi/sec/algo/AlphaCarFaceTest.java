/*
 * Checks the detection run that AlphaCarFace drives. start() posts onStart, and detection begins
 * only after 500 ms of main-looper time. Each detect returns {left, top, right, bottom, score} or
 * null. Listener events are recorded as text in heard to check their order: result, first frame,
 * progress, counts and finish. Other tests cover a missing model file, the hit ratio that gates
 * progress, the replacement of a queued frame, CarDetector's error handling, and a run with no
 * listener.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;

import com.didi.sec.algo.DetectOptions.DetectListener.FrameData;
import com.didi.sec.algo.DetectOptions.OnDoneCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

@RunWith(RobolectricTestRunner.class)
public class AlphaCarFaceTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * A YUV420 frame holds width × height × 3 / 2 bytes; a 4×2 frame is 12 bytes. The chroma bytes
     * get the same value as the luma.
     */
    static byte[] grey(int width, int height, int luma) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) luma);
        return frame;
    }

    /**
     * onProgress calls done.onDone() straight away, while onFinish never does. The expected event
     * lists depend on this difference.
     */
    static DetectOptions.Builder options(List<String> heard) {
        return new DetectOptions.Builder(RuntimeEnvironment.getApplication()).setListener(new NoOpDetectListener() {
            @Override public void onStart() { heard.add("start"); }
            @Override public void onFrameBytes(int index, byte[] data) { heard.add("frame " + index); }
            @Override public void onResult(long index, int result, RectF face, RectF body, float left, float top,
                                           float right, float bottom, float score, float y, float yaw, float pitch) {
                heard.add("result " + index + " " + score);
            }
            @Override public void onFrame(FrameData frame) { heard.add("first " + frame.frameIndex); }
            @Override public void onProgress(float score, OnDoneCallback done) { heard.add("progress " + score); done.onDone(); }
            @Override public void onSize(int misses, int hits) { heard.add("counts " + misses + "/" + hits); }
            @Override public void onFinish(OnDoneCallback done) { heard.add("finish"); }
            @Override public void onFrameQueued(FrameData frame, Queue<FrameData> queue) { heard.add("queued"); }
        });
    }

    @Test
    public void eachDetectionGoesThroughTheDispatchersRules() throws Exception {
        List<String> heard = new ArrayList<>();
        DetectOptions options = options(heard).setLevels(2).setMaxObjects(500).setKernelSize(1).build();
        AlphaCarFace face = new AlphaCarFace(options, dir.newFile("car.model").getPath());

        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after start, before 500 ms have passed on the looper, detect still returns null.
        assertNull(face.detect(grey(4, 2, 204), 4, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // For these frames the expected score is luma/255: 204 gives 0.8 and 51 gives 0.2. The box
        // covers the whole 4×2 frame.
        assertArrayEquals(new float[]{0, 0, 4, 2, 0.8f}, face.detect(grey(4, 2, 204), 4, 2), 1e-6f);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new float[]{0, 0, 4, 2, 0.2f}, face.detect(grey(4, 2, 51), 4, 2), 1e-6f);
        // An all-black frame and a 3-byte buffer, shorter than the 12 a 4×2 frame needs, both give
        // null.
        assertNull(face.detect(grey(4, 2, 0), 4, 2));
        assertNull(face.detect(new byte[3], 4, 2));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the run has reported finish, detect returns null even for a bright frame.
        assertNull(face.detect(grey(4, 2, 204), 4, 2));
        assertEquals(List.of("start", "result 0 0.8", "first 0", "progress 0.8", "frame 1", "result 1 0.2",
                "counts 2/1", "finish"), heard);

        heard.clear();
        // With no model file, only onStart is heard, and detect stays null even after the 500 ms
        // wait.
        AlphaCarFace noModel = new AlphaCarFace(options, new File(dir.getRoot(), "missing").getPath());
        noModel.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(noModel.detect(grey(4, 2, 204), 4, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start"), heard);
    }

    /**
     * With a ratio of 0.5, the first bright frame gives progress. The two black frames then pull
     * the hit ratio down, so the later bright frame gives none, and exactly one progress event is
     * heard.
     */
    @Test
    public void aHighScoreGivesNoProgressWhileTheHitRatioIsLow() throws Exception {
        List<String> heard = new ArrayList<>();
        AlphaCarFace face = new AlphaCarFace(options(heard).setMaxObjects(0).setRatio(0.5f).build(),
                dir.newFile("car.model").getPath());
        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        face.detect(grey(2, 2, 255), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        face.detect(grey(2, 2, 0), 2, 2);
        face.detect(grey(2, 2, 0), 2, 2);
        face.detect(grey(2, 2, 255), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.stream().filter(event -> event.startsWith("progress")).count());
    }

    @Test
    public void aQueuedFrameReplacesOnlyTheEarlierQueuedFrame() throws Exception {
        List<String> heard = new ArrayList<>();
        AlphaCarFace face = new AlphaCarFace(options(heard).setMaxObjects(500).build(), dir.newFile("car.model").getPath());
        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Two frames are queued before detection starts, but only one "queued" event may be heard:
        // the second replaces the first.
        face.callback.onFrameQueued(new FrameData(), new ArrayDeque<>());
        face.callback.onFrameQueued(new FrameData(), new ArrayDeque<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(List.of("start", "queued"), heard);
        assertTrue(face.detect(grey(2, 2, 255), 2, 2) != null);
    }

    @Test
    public void carDetectorSwallowsTheDetectorsErrors() {
        CarDetector detector = new CarDetector();
        // With a missing model, initModel returns false, and the later calls return null or 0
        // instead of throwing.
        assertFalse(detector.initModel(new File(dir.getRoot(), "missing").getPath()));
        detector.setThresholds(0.3f, 0.3f);
        assertNull(detector.detectCar(grey(2, 2, 0), 2, 2, 0, 0, 2, 2, 0));
        assertEquals(0, detector.convertYuvToRgba(new byte[1], 2, 2, new byte[16], 0, false));
        assertEquals(0, detector.addWatermark(new byte[1], 2, 2, new byte[16], 0));
    }

    @Test
    public void withoutAListenerAHighScoreStopsTheRunForGood() throws Exception {
        // A null context and no listener.
        DetectOptions options = new DetectOptions.Builder(null).setMaxObjects(0).build();
        AlphaCarFace face = new AlphaCarFace(options, dir.newFile("car.model").getPath());
        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.detect(grey(2, 2, 255), 2, 2) != null);
        shadowOf(Looper.getMainLooper()).idle();

        // the NoOpDetectListener never calls onDone, so nothing restarts the detector after the high score
        assertNull(face.detect(grey(2, 2, 255), 2, 2));
    }
}
