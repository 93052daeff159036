package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import billing.zenriVio.createBack.GameActivity;

/** The engine's http transfer against a server on 127.0.0.1, with the engine's natives recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = stackReflectionSignalTest.EngineSide.class)
public class stackReflectionSignalTest {

    /** The engine's native side: records what the transfer reports. */
    @Implements(stackReflectionSignal.class)
    public static class EngineSide {
        /**
         * One Object array per finished request, in the order the engine was told: instance id,
         * callback id, status, headers or error text, body bytes.
         */
        static final List<Object[]> finished = new ArrayList<>();
        /**
         * Every progress report as numbers; the last report for a request carries its final
         * counts.
         */
        static final List<long[]> progress = new ArrayList<>();

        @Implementation
        protected void haProjectOpe(int id, int callback, int status, String headers, byte[] data) {
            finished.add(new Object[]{id, callback, status, headers, data});
        }

        @Implementation
        protected void taCheck(int id, int handle, long chunk, long received, long expected) {
            progress.add(new long[]{id, handle, chunk, received, expected});
        }
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startProgram() throws Exception {
        EngineSide.finished.clear();
        EngineSide.progress.clear();
        // Port 0 lets the system pick a free port, which server.url then puts into each URL.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Creating GameActivity sets up the program before any transfer starts.
        Robolectric.buildActivity(GameActivity.class).create();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, and idles the main
     * looper each time so that reports posted to it are delivered; it fails unless exactly count
     * finish reports exist.
     */
    private static void awaitFinished(stackReflectionSignal instance, int count) throws Exception {
        for (int i = 0; i < 500 && EngineSide.finished.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, EngineSide.finished.size());
    }

    @Test
    public void aRequestReportsItsProgressAndBodyOrItsFailureToTheEngine() throws Exception {
        server.enqueue(new MockResponse().setBody("hello engine"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
        // The first argument, 7, comes back as the id in every report from this instance; the
        // third is the suffix that the save-path tests find added to the target's name for the
        // partial file.
        stackReflectionSignal instance = stackReflectionSignal.targetFormEncl(7, 5, ".tmp", 1);

        // With an empty save path the body comes back to the engine as bytes; each header string
        // is "Name: value", so the server sees header X-Game with value level 3.
        stackReflectionSignal.equPostfix(instance, 1, server.url("/a").toString(), "",
                new String[]{"X-Game: level 3"});
        stackReflectionSignal.equPostfix(instance, 2, server.url("/b").toString(), "", new String[0]);
        awaitFinished(instance, 2);

        RecordedRequest first = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/a", first.getPath());
        assertEquals("level 3", first.getHeader("X-Game"));
        Object[] ok = EngineSide.finished.get(0);
        assertEquals(7, ok[0]);
        assertEquals(1, ok[1]);
        assertEquals(0, ok[2]);
        // A successful request reports status 0 and null in the headers slot.
        assertNull(ok[3]);
        assertArrayEquals("hello engine".getBytes(StandardCharsets.UTF_8), (byte[]) ok[4]);
        long[] last = EngineSide.progress.get(EngineSide.progress.size() - 1);
        // "hello engine" is 12 bytes, so the final progress report is id 7, callback 1, a 12-byte
        // chunk, and 12 received of 12 expected.
        assertArrayEquals(new long[]{7, 1, 12, 12, 12}, last);

        // the second request waited for the first (one at a time); a non-2xx status is -2
        Object[] notFound = EngineSide.finished.get(1);
        assertEquals(2, notFound[1]);
        assertEquals(-2, notFound[2]);
        // The text slot carries the reason phrase the server sent with 404, and there is no body.
        assertEquals("Client Error", notFound[3]);
        assertNull(notFound[4]);

        // an aborted request reports status 0 with the error text and no body
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(5, TimeUnit.SECONDS));
        stackReflectionSignal.equPostfix(instance, 3, server.url("/c").toString(), "", new String[0]);
        // bitSusp cancels by callback id while the server is still holding back its headers for 5
        // seconds, so the request ends through cancellation rather than an answer.
        stackReflectionSignal.bitSusp(instance, 3);
        awaitFinished(instance, 3);
        Object[] aborted = EngineSide.finished.get(2);
        assertEquals(3, aborted[1]);
        assertEquals(0, aborted[2]);
        // The error text ends in either Canceled or Socket closed, depending on where the
        // cancellation catches the call.
        assertTrue(((String) aborted[3]).matches(".*(Canceled|Socket closed)"));
        assertNull(aborted[4]);

        // so does a transport failure
        server.shutdown();
        // After shutdown nothing listens on the port, so the connection is refused.
        stackReflectionSignal.equPostfix(instance, 4, server.url("/d").toString(), "", new String[0]);
        awaitFinished(instance, 4);
        Object[] failed = EngineSide.finished.get(3);
        assertEquals(4, failed[1]);
        assertEquals(0, failed[2]);
        assertTrue(((String) failed[3]).contains("ConnectException"));
        assertNull(failed[4]);
    }

    @Test
    public void aBodyWithASavePathIsWrittenToTheTargetFile() throws Exception {
        server.enqueue(new MockResponse().setBody("saved bytes"));
        File target = new File(Files.createTempDirectory("dl").toFile(), "level.bin");
        // Instance 9 with suffix .part, given a save path, writes the body to a file instead of
        // returning it.
        stackReflectionSignal instance = stackReflectionSignal.targetFormEncl(9, 0, ".part", 2);

        stackReflectionSignal.equPostfix(instance, 4, server.url("/level").toString(),
                target.getAbsolutePath(), new String[0]);
        awaitFinished(instance, 1);

        Object[] done = EngineSide.finished.get(0);
        assertEquals(0, done[2]);
        assertNull(done[3]);
        assertEquals("saved bytes", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // Once the download completes, only the target name remains; no file under the .part name
        // is left behind.
        assertTrue(!new File(target.getAbsolutePath() + ".part").exists());
    }

    @Test
    public void anAnswerOutsideTheOkRangeHandsItsConnectionBackToThePool() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
        stackReflectionSignal instance = stackReflectionSignal.targetFormEncl(7, 5, ".tmp", 1);

        stackReflectionSignal.equPostfix(instance, 1, server.url("/gone").toString(), "", new String[0]);
        awaitFinished(instance, 1);

        assertEquals(-2, EngineSide.finished.get(0)[2]);
        // the answer is closed just after the engine is told; a closed answer leaves its connection idle
        for (int i = 0; i < 200 && instance.client.connectionPool().idleConnectionCount() == 0; i++) {
            Thread.sleep(10);
        }
        // Exactly one idle connection means the 404 answer's connection was released back to the
        // pool rather than kept open.
        assertEquals(1, instance.client.connectionPool().idleConnectionCount());
    }

    @Test
    public void aServerIgnoringTheRangeReplacesThePartialFile() throws Exception {
        // The first answer drops the connection mid-body and leaves a partial .part file; the
        // second sends the whole body again with status 200, which ignores the Range header.
        server.enqueue(new MockResponse().setBody("whole level file")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.enqueue(new MockResponse().setBody("whole level file"));
        File target = new File(Files.createTempDirectory("dl").toFile(), "level.bin");
        stackReflectionSignal instance = stackReflectionSignal.targetFormEncl(9, 0, ".part", 1);
        String url = server.url("/level").toString();

        stackReflectionSignal.equPostfix(instance, 1, url, target.getAbsolutePath(), new String[0]);
        awaitFinished(instance, 1);
        // Length of the partial file after the broken first transfer; the second request must ask
        // to resume from this offset.
        long partial = new File(target.getAbsolutePath() + ".part").length();
        stackReflectionSignal.equPostfix(instance, 2, url, target.getAbsolutePath(), new String[0]);
        awaitFinished(instance, 2);

        assertTrue(partial > 0);
        // Discards the first recorded request, so the next take returns the retry.
        server.takeRequest(1, TimeUnit.SECONDS);
        // The retry sends Range "bytes=N-", where N is the partial length; 8 bytes kept would give
        // bytes=8-.
        assertEquals("bytes=" + partial + "-", server.takeRequest(1, TimeUnit.SECONDS).getHeader("Range"));
        assertEquals(0, EngineSide.finished.get(1)[2]);
        // The target holds the full text exactly once, not the partial bytes followed by the whole
        // body, so the full answer replaced the partial file instead of being appended to it.
        assertEquals("whole level file", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}
