/*
 * Runs HttpHelper's connection helpers against a local MockWebServer: a POST with a header, reads
 * of the status, an integer header and the body, a gzip body read back as it was sent, an error
 * status whose body is still returned, and a connect to a closed port. Timeouts, headers and the
 * method are set on the connection before connect, then the response is read, then the connection
 * is disconnected. connect reports 0 on success and 1 on failure.
 */
package app.engine.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    /**
     * The rule starts the server before each test and shuts it down after, so every test begins
     * with an empty response queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void postsWithHeadersAndReadsStatusHeadersAndBody() throws Exception {
        // the methods that get a request body are hidden names (read as ""), so a POST is sent
        // without its body: the output stream is refused and the write ends in its error path
        server.enqueue(new MockResponse().setBody("answer").addHeader("X-Count", "7"));

        HttpURLConnection conn = HttpHelper.openConnection(server.url("/api").toString());
        HttpHelper.setTimeouts(conn, 5000, 5000);
        HttpHelper.setRequestHeader(conn, "X-Token", "abc");
        HttpHelper.setMethodAndOutput(conn, "POST");
        assertEquals(0, HttpHelper.connect(conn));
        HttpHelper.writeRequestBody(conn, "body".getBytes());

        assertEquals(200, HttpHelper.getResponseCodeSafe(conn));
        assertEquals(7, HttpHelper.getHeaderInt(conn, "X-Count"));
        assertEquals("answer", new String(HttpHelper.readResponseBytes(conn)));
        HttpHelper.disconnect(conn);

        // The recorded body size is zero, not the four bytes handed to writeRequestBody.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("abc", request.getHeader("X-Token"));
        assertEquals(0, request.getBodySize());
    }

    @Test
    public void gzipBodyStaysCompressedBecauseTheEncodingNameIsHidden() throws Exception {
        Buffer gz = new Buffer();
        try (GZIPOutputStream out = new GZIPOutputStream(gz.outputStream())) {
            out.write("zipped".getBytes());
        }
        // The snapshot is taken after try-with-resources has closed the gzip stream, so the
        // trailer is written and the bytes form a complete gzip member.
        byte[] compressed = gz.snapshot().toByteArray();
        server.enqueue(new MockResponse().setBody(new Buffer().write(compressed)).addHeader("Content-Encoding", "gzip"));

        HttpURLConnection conn = HttpHelper.openConnection(server.url("/gz").toString());
        HttpHelper.connect(conn);

        // The body must equal the raw compressed bytes, so readResponseBytes must not inflate it.
        assertArrayEquals(compressed, HttpHelper.readResponseBytes(conn));
    }

    @Test
    public void badStatusGivesTheErrorBodyAndNoAnswerGivesFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
        HttpURLConnection conn = HttpHelper.openConnection(server.url("/e").toString());
        HttpHelper.connect(conn);
        assertEquals(503, HttpHelper.getResponseCodeSafe(conn));
        assertEquals("busy", new String(HttpHelper.readResponseBytes(conn)));

        MockWebServer gone = new MockWebServer();
        // Port 0 lets the system pick a free port; shutting the server down right away leaves a
        // URL that refuses connections.
        gone.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = gone.url("/down").toString();
        gone.shutdown();
        HttpURLConnection dead = HttpHelper.openConnection(url);
        // A refused connection makes connect return 1 and getResponseCodeSafe return 0, and a null
        // URL gives a null connection rather than an exception.
        assertEquals(1, HttpHelper.connect(dead));
        assertEquals(0, HttpHelper.getResponseCodeSafe(dead));
        assertNull(HttpHelper.openConnection(null));
    }
}
