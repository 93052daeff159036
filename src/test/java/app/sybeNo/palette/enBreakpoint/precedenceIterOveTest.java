/*
 * Runs a local HTTP server on a free loopback port whose /config handler records each request's
 * method and body, answers 500 while failingReplies counts down above zero, and otherwise returns
 * the next queued reply or an empty body. The tests drive precedenceIterOve and RetryTask against
 * it: a failing request is retried `priority` times and then the engine is told once through a
 * PairActionTask handed to equalityArc's dispatcher. A config fetch whose first body is not JSON
 * is tried again, and the second body sets the manager's priority and retry count. Timing is real,
 * so tests poll with deadlines and then wait longer to see that no extra attempt arrives.
 */
package app.sybeNo.palette.enBreakpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.sybeNo.palette.equalityArc;

@RunWith(RobolectricTestRunner.class)
public class precedenceIterOveTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read by the test, hence a thread-safe list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> replies = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger failingReplies = new AtomicInteger();
    /**
     * Tasks meant for the engine; a PairActionTask appearing here is how a test sees that the
     * engine was told.
     */
    private final List<Runnable> toEngine = new CopyOnWriteArrayList<>();
    private String url;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + body);
            int code = 200;
            String reply = "";
            // getAndDecrement checks the value before lowering it: after set(1) the first request
            // sees 1 and gets 500, the second sees 0 and is answered normally.
            if (failingReplies.getAndDecrement() > 0) {
                code = 500;
            } else if (!replies.isEmpty()) {
                reply = replies.remove(0);
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, since 0 would mean a chunked
            // reply.
            exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        equalityArc.setActivity(activity);
        equalityArc.setDispatcher(toEngine::add);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Priority lives on a singleton; putting back 3 undoes the 5 that the fetched config sets,
        // so other tests see three retries.
        precedenceIterOve.getInstance().setPriority(3);
    }

    /**
     * Polls every 50 ms until count requests have arrived or time runs out; it never fails itself,
     * and the caller's assertions decide.
     */
    private void waitFor(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (requests.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    @Test
    public void engineRequestIsPostedAsFormAndRetriedUntilTheEngineIsTold() throws Exception {
        failingReplies.set(100);

        // The JSON argument reaches the server as the form body "score=10", as the loop below
        // checks.
        assertTrue(precedenceIterOve.overCollection(url, "{\"score\":\"10\"}", "level", "5"));

        waitFor(4, 15000);
        // The extra wait gives a fifth attempt time to show up if one were made.
        Thread.sleep(2500);
        // the first attempt plus `priority` (3) retries, each the same form POST
        assertEquals(4, requests.size());
        for (String r : requests) {
            assertEquals("POST score=10", r);
        }
        long end = System.currentTimeMillis() + 2000;
        while (toEngine.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, toEngine.size());
        assertEquals("PairActionTask", toEngine.get(0).getClass().getSimpleName());
    }

    @Test
    public void aDelayedRetryStopsAtTheLimitAndTellsTheEngine() throws Exception {
        failingReplies.set(100);
        precedenceIterOve manager = precedenceIterOve.getInstance();
        RetryTask task = new RetryTask(manager, manager, RuntimeEnvironment.getApplication(), url, "", 5, "level", "get");
        task.configure(true, 0, 0);

        task.execute();

        waitFor(4, 5000);
        Thread.sleep(1500);
        // the first attempt plus `priority` (3) retries, then the engine is told once
        assertEquals(4, requests.size());
        long end = System.currentTimeMillis() + 2000;
        while (toEngine.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, toEngine.size());
        assertEquals("PairActionTask", toEngine.get(0).getClass().getSimpleName());
    }

    @Test
    public void fetchedConfigIsAppliedAfterABodyThatIsNotJson() throws Exception {
        precedenceIterOve manager = precedenceIterOve.getInstance();
        manager.appContext = RuntimeEnvironment.getApplication();
        // The first body is not JSON, so the task asks again and receives the second.
        replies.add("not json");
        // the config's keys are hidden strings (read as ""), so the one entry sets all three values
        replies.add("{\"\":5}");
        RetryTask task = new RetryTask(manager, manager, RuntimeEnvironment.getApplication(), url, "", 5, "config", "get");
        task.configure(false, 0, 0);

        task.execute();

        waitFor(2, 5000);
        long end = System.currentTimeMillis() + 3000;
        // The config is applied only after the second response arrives, so the test polls for it.
        while (manager.getPriority() != 5 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // Exactly two requests, both GET with empty bodies: one for each reply.
        assertEquals(List.of("GET ", "GET "), requests);
        assertEquals(5, manager.getPriority());
        assertEquals(5, manager.getRetryCount());
    }
}
