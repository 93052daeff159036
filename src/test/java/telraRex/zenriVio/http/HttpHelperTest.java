/*
 * Runs HttpHelper's static request methods against a local MockWebServer that the rule starts
 * before each test and shuts down after it. The tests cover a GET with a query string, a
 * non-success status and a refused connection each ending in IOException, and an upload that
 * reports failure as an empty string. Two further cases fail before a usable answer, because of
 * fixed names inside HttpHelper.
 */
package telraRex.zenriVio.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    /**
     * A fresh server per test; server.url builds addresses on its port.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void getWithParamsReturnsTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));

        // The params string is joined straight onto the URL, as the recorded path /ping?a=1 shows.
        String body = HttpHelper.getWithCharset(server.url("/ping").toString(), "?a=1", null);

        assertEquals("pong", body);
        // takeRequest returns what the server received, so method and full path can be checked.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/ping?a=1", request.getPath());
    }

    @Test
    public void badStatusAndNoAnswerEndInIOException() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            HttpHelper.get(server.url("/x").toString(), "");
            fail();
        } catch (IOException expected) {
            // The status code appears in the exception message.
            assertTrue(expected.getMessage().contains("500"));
        }

        String url = server.url("/gone").toString();
        // The URL is taken while the server is up; after shutdown nothing listens on that port, so
        // the connection is refused.
        server.shutdown();
        try {
            HttpHelper.getWithCharset(url, "", null);
            fail();
        } catch (IOException expected) {
            // connection refused
        }
        // the upload over HttpURLConnection reports a failure as an empty answer
        assertEquals("", HttpHelper.uploadFile(url, new java.io.File("missing")));
    }

    @Test
    public void hiddenCharsetNameTurnsAGoodAnswerIntoIOException() throws Exception {
        // the charset name of get() is a hidden string, so decoding the body fails
        server.enqueue(new MockResponse().setBody("pong"));
        try {
            // The server answers with a body, yet the call throws while decoding it.
            HttpHelper.get(server.url("/x").toString(), "");
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
    }

    @Test
    public void hiddenHeaderNameStopsThePostsBeforeSending() throws Exception {
        // post2/postAsync/postFormAsync set a header whose name is a hidden string
        try {
            HttpHelper.post2(server.url("/x").toString(), "{}");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // No request was recorded, so post2 fails before sending anything.
        assertEquals(0, server.getRequestCount());
    }
}
