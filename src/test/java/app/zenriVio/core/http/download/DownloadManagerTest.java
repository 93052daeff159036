/*
 * Robolectric tests of the DownloadManager singleton against a local MockWebServer. Each test
 * queues a response, or shuts the server down, then starts a download and waits for the shared
 * listener to report. The listener stores the result in outcome and releases the latch, so each
 * test can check the result's value or exception type.
 */
package app.zenriVio.core.http.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it, so every test
     * gets its own empty response queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * It has a count of one, so the first success or error callback releases the waiting test; a
     * later callback would only overwrite outcome.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Holds the decoded body String on success, or the Throwable on error, so one instanceof check
     * tells the two apart.
     */
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    private final DownloadListener listener = new DownloadListener() {
        // Progress is ignored because the tests only check the final outcome.
        @Override
        public void onProgress(int percent) {
        }

        @Override
        public void onSuccess(byte[] data) {
            // The body is decoded with the platform default charset, which is enough for ASCII
            // bodies such as "payload".
            outcome.set(new String(data));
            done.countDown();
        }

        @Override
        public void onError(Throwable throwable) {
            outcome.set(throwable);
            done.countDown();
        }
    };

    @Test
    public void downloadBytesHandsTheBodyToTheListener() throws Exception {
        server.enqueue(new MockResponse().setBody("payload"));

        DownloadManager.getInstance().downloadBytes(server.url("/d.bin").toString(), null, listener);

        // await returns false after five seconds, so a missing callback fails the test instead of
        // hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("payload", outcome.get());
    }

    @Test
    public void downloadToDirFailsOnTheHiddenPathSeparator() throws Exception {
        // the file name is cut after a hidden separator, which leaves no valid index
        server.enqueue(new MockResponse().setBody("payload"));
        // A fresh temporary directory, so the test does not depend on files left by other runs.
        String dir = Files.createTempDirectory("dl").toString();

        DownloadManager.getInstance().downloadToDir(server.url("/f.bin").toString(), dir, listener);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The failure still reaches the listener through onError, not as an exception thrown by
        // the call.
        assertTrue(outcome.get() instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void aTargetDirectoryThatCannotBeMadeReachesOnError() throws Exception {
        server.enqueue(new MockResponse().setBody("payload"));
        // the directory would lie under a plain file, so it can be made neither as directory nor as file
        String dir = Files.createTempFile("dl", ".txt").toString() + "/sub";

        DownloadManager.getInstance().downloadToDir(server.url("/g.bin").toString(), dir, listener);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(outcome.get() instanceof IOException);
    }

    @Test
    public void noAnswerReachesOnError() throws Exception {
        // The URL is taken before shutdown, so it names a port where nothing answers any more.
        String url = server.url("/x").toString();
        server.shutdown();

        DownloadManager.getInstance().downloadBytes(url, null, listener);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(outcome.get() instanceof IOException);
    }
}
