/*
 * Runs a DownloadRequestQueue against a TestServer that answers only one of two URLs. Each task's
 * listener stores either the finished file or the error under the task's name, then counts down a
 * shared latch of two. That way the test waits until both tasks have ended, whether they succeeded
 * or failed. Afterwards it polls until the queue's downloaded total is back to zero. It then
 * checks that the first task is no longer treated as a duplicate, which shows the queue dropped it
 * once finished.
 */
package com.didichuxing.download.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadRequestQueueTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final TestServer server = new TestServer();

    private final Map<String, Object> results = new ConcurrentHashMap<>();
    private final CountDownLatch finished = new CountDownLatch(2);
    private DownloadRequestQueue queue;

    @Before
    public void setUp() {
        // The record callback ignores whatever it is given, and the third argument is null.
        queue = new DownloadRequestQueue(2, record -> { }, null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops the queue's threads so they do not outlive the test, even when an assertion
        // failed.
        queue.stopThreads();
    }

    private DownloadTask task(String name) throws Exception {
        String url = server.url("/" + name);
        // TemporaryFolder.newFile creates the empty target file before the download starts, and
        // deletes it after the test.
        return new DownloadTask(new DownloadRequest(url, folder.newFile(name), new DownloadListener() {
            public void onStart() {
            }

            public void onProgress(int percent) {
            }

            public void onComplete(File finalFile) {
                results.put(name, finalFile);
                finished.countDown();
            }

            public void onError(Throwable t, int threadId) {
                results.put(name, t);
                finished.countDown();
            }
        }));
    }

    @Test
    public void workersDownloadEachTaskAndTheQueueForgetsIt() throws Exception {
        server.reply("/a.apk", "apk-bytes");
        DownloadTask first = task("a.apk");
        queue.enqueue(first);
        queue.enqueue(task("b.apk"));
        // Both tasks are still queued here, so a task whose URL carries a mirror/ prefix on the
        // first one's URL is seen as a duplicate. It has no file and no listener.
        assertTrue(queue.isDuplicate(new DownloadTask(new DownloadRequest("mirror/" + first.getUrl(), null, null))));

        queue.startThreads();
        // The wait is bounded at ten seconds. await returns false, failing the test, if either
        // listener never fires.
        assertTrue(finished.await(10, TimeUnit.SECONDS));

        assertEquals("apk-bytes", new String(Files.readAllBytes(((File) results.get("a.apk")).toPath())));
        // The record counts the nine bytes of apk-bytes as downloaded.
        assertEquals(9, first.getRecord().downloadedLength);
        // The server has no reply set for b.apk, so that download ends in onError with an
        // IOException.
        assertTrue(results.get("b.apk") instanceof IOException);
        // The queue drops finished tasks after their listeners have run. The loop therefore polls
        // up to 50 times at 20 ms each, about one second, for the total to fall to zero.
        for (int i = 0; i < 50 && queue.getTotalDownloaded() > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, queue.getTotalDownloaded());
        assertFalse(queue.isDuplicate(first));
    }
}
