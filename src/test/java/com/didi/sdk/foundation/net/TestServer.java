/*
 * Wraps MockWebServer as a JUnit rule. Before a test, before starts the server with a dispatcher
 * that looks up replies by exact request path, and points the app's base URL at it. After the
 * test, after clears the URL and shuts the server down. Tests register replies with reply, read
 * what the app sent with take, and call awaitMain to let main-thread callbacks run while they
 * wait.
 */
package com.didi.sdk.foundation.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.BusinessConfig;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A server for the app's requests while a test runs: BusinessConfig's base URL points at it, it
 * answers each path with the reply set for it (404 without one), and hands back what was sent.
 */
public final class TestServer extends ExternalResource {

    private final MockWebServer server = new MockWebServer();
    /**
     * The map is concurrent because MockWebServer dispatches on its own threads while the test
     * thread adds replies.
     */
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The key is the full request path, query included, so a reply set for a path does
                // not match the same path with a query string.
                MockResponse reply = replies.get(request.getPath());
                // A stored reply is not removed once used, so the same reply answers every request
                // to that path.
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Every client built from BusinessConfig during the test therefore talks to this server.
        BusinessConfig.getInstance().setBaseUrl(url("/"));
    }

    @Override
    protected void after() {
        // The base URL is reset to null so that later code does not reach a server that has been
        // shut down.
        BusinessConfig.getInstance().setBaseUrl(null);
        // A failure during shutdown is swallowed, so the teardown alone cannot fail a test.
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    public void reply(String path, String body) {
        // Each call replaces any earlier reply for the same path.
        replies.put(path, new MockResponse().setBody(body));
    }

    public void reply(String path, MockResponse reply) {
        replies.put(path, reply);
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    /** The bodies of the next count requests by their path; a path missing when none came. */
    public Map<String, String> take(int count) throws InterruptedException {
        Map<String, String> sent = new HashMap<>();
        for (int i = 0; i < count; i++) {
            // Each wait is capped at 5 seconds, so take(3) with no traffic blocks for up to 15
            // seconds. Two requests to the same path keep only the last body.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            if (request != null) {
                sent.put(request.getPath(), request.getBody().readUtf8());
            }
        }
        return sent;
    }

    /** Runs the main looper until done holds, for 5 s at most. */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 10 ms sleep make the 5 second cap. The condition is checked before each
        // sleep, so a condition that is already true returns at once without idling.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the tasks posted to the main looper so far, so callbacks posted there
            // can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
