/*
 * Tests two HTTP clients against a local MockWebServer: the HttpUtils calls for a GET with
 * headers, a JSON POST, a GET with two header maps and an async GET, and
 * HttpEngine.requestString's handling of a bad status. HttpEngine throws an IOException that names
 * the status, while the HttpUtils calls tested here return null once the server is gone. Responses
 * are served in the order they were queued, and takeRequest reads the requests back in the order
 * they arrived.
 */
package app.sybeNo.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void getAndPostCarryHeadersAndBody() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        server.enqueue(new MockResponse().setBody("posted"));

        assertEquals("got", HttpUtils.requestWithHeaders(server.url("/g").toString(),
                Collections.singletonMap("X-Key", "v1")));
        assertEquals("posted", HttpUtils.requestPost(server.url("/p").toString(), "{\"a\":1}"));

        RecordedRequest get = server.takeRequest();
        assertEquals("GET", get.getMethod());
        assertEquals("v1", get.getHeader("X-Key"));
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("{\"a\":1}", post.getBody().readUtf8());
    }

    @Test
    public void headersFromBothMapsReachTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("both"));

        assertEquals("both", HttpUtils.requestWithHeaders(server.url("/h").toString(),
                Collections.singletonMap("X-Url", "u1"), Collections.singletonMap("X-Req", "r1"), "t"));

        RecordedRequest request = server.takeRequest();
        assertEquals("u1", request.getHeader("X-Url"));
        assertEquals("r1", request.getHeader("X-Req"));
    }

    @Test
    public void asyncGetReachesTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("async"));
        // The callback may run on another thread, so the latch and the AtomicReference carry its
        // result back to the test thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> body = new AtomicReference<>();

        HttpUtils.enqueueGet(server.url("/a").toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure also counts the latch down, so the test fails at the body check
                // instead of waiting the full five seconds.
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.set(response.body().string());
                done.countDown();
            }
        });

        // await returns false on timeout, which fails the test if neither callback ran within five
        // seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("async", body.get());
    }

    @Test
    public void aBadStatusHandsItsConnectionBackForTheNextRequest() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.enqueue(new MockResponse().setBody("found"));
        try {
            HttpEngine.requestString(server.url("/missing").toString(), null, null);
            fail();
        } catch (IOException expected) {
        }

        assertEquals("found", HttpEngine.requestString(server.url("/found").toString(), null, null));
        server.takeRequest();
        // Sequence numbers count the requests on one connection from 0, so a 1 for the second
        // request means it went over the same connection as the 404.
        assertEquals(1, server.takeRequest().getSequenceNumber());
    }

    @Test
    public void badStatusOrNoAnswerThrowsFromTheEngineAndGivesNullFromTheUtils() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        try {
            HttpEngine.requestString(server.url("/missing").toString(), null, null);
            fail();
        } catch (IOException expected) {
            // The exception's message must include the status code.
            assertTrue(expected.getMessage().contains("404"));
        }

        String url = server.url("/down").toString();
        // After shutdown the URL refuses connections, and both HttpUtils calls must turn that
        // failure into null.
        server.shutdown();
        assertNull(HttpUtils.requestString(url));
        assertNull(HttpUtils.openStream(url));
    }
}
