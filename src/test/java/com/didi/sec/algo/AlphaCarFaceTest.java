package com.didi.sec.algo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlphaCarFaceTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    static byte[] grey(int width, int height, int luma) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) luma);
        return frame;
    }

    @Test
    public void detectsThroughTheNativeDetectorAndForwardsEventsAsTheOptionsSay() throws Exception {
        File model = dir.newFile("car.model");
        List<String> heard = new ArrayList<>();
        DetectOptions options = new DetectOptions.Builder(RuntimeEnvironment.getApplication())
                .setLevels(2).setMaxObjects(500).setListener(new NoOpDetectListener() {
                    @Override public void onStart() { heard.add("start"); }
                    @Override public void onFrameBytes(int index, byte[] data) { heard.add("frame " + index); }
                }).build();
        AlphaCarFace face = new AlphaCarFace(options, model.getPath());

        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(face.detect(grey(4, 2, 51), 4, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertArrayEquals(new float[]{0, 0, 4, 2, 0.2f}, face.detect(grey(4, 2, 51), 4, 2), 1e-6f);
        assertNull(face.detect(new byte[3], 4, 2));
        face.detect(grey(4, 2, 0), 4, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "frame 1", "frame 3"), heard);
    }

    @Test
    public void carDetectorSwallowsTheDetectorsErrors() {
        CarDetector detector = new CarDetector();
        assertFalse(detector.initModel(new File(dir.getRoot(), "missing").getPath()));
        detector.setThresholds(0.3f, 0.3f);
        assertNull(detector.detectCar(grey(2, 2, 0), 2, 2, 0, 0, 2, 2, 0));
        assertEquals(0, detector.convertYuvToRgba(new byte[1], 2, 2, new byte[16], 0, false));
        assertEquals(0, detector.addWatermark(new byte[1], 2, 2, new byte[16], 0));
    }

    @Test
    public void withoutAListenerAHighScoreStopsTheRunForGood() throws Exception {
        DetectOptions options = new DetectOptions.Builder(null).setMaxObjects(0).build();
        AlphaCarFace face = new AlphaCarFace(options, dir.newFile("car.model").getPath());
        face.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.detect(grey(2, 2, 255), 2, 2) != null);

        // the NoOpDetectListener never calls onDone, so nothing restarts the detector
        face.callback.exitIfScoreHigh(0.9f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(face.detect(grey(2, 2, 255), 2, 2));
    }
}
