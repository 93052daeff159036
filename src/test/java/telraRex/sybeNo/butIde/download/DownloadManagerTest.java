/*
 * Checks DownloadManager against a MockWebServer. enqueue writes the body into the configured
 * directory, reports progress, drives a ProgressBarTarget and calls the CompletionListener on the
 * main looper. A 404 answer becomes a failure carrying that code, and downloadSync returns the
 * written file, or null when no server answers. The default pool runs four downloads at once.
 * setUp gives each test a fresh server, a fresh directory and a direct executor, so tasks run on
 * the calling thread.
 */
package telraRex.sybeNo.butIde.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.sybeNo.core.transfer.loader.view.ProgressBarTarget;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;
import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private MockWebServer server;
    private DownloadManager manager;
    private File dir;
    private final List<String> events = new ArrayList<>();
    private File delivered;

    /**
     * Records each outcome as text and keeps the delivered file, so tests can check both the order
     * of outcomes and the written bytes.
     */
    private final CompletionListener completion = new CompletionListener() {
        @Override
        public void onSuccess(DownloadTask task, File file) {
            delivered = file;
            events.add("success");
        }

        @Override
        public void onFailure(DownloadTask task, int errorCode, String message) {
            events.add("failure " + errorCode);
        }
    };

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Context context = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("downloads").toFile();
        manager = DownloadManager.getInstance(context);
        // run each task on the test thread so the callbacks can be checked in order
        Executor direct = Runnable::run;
        // setConfig replaces the manager's directory and executor for this test.
        manager.setConfig(new DownloadConfigBuilder(context).setDirectory(dir).setExecutor(direct).build());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void enqueueWritesTheFileReportsProgressAndCompletesOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("0123456789"));
        List<Long> progress = new ArrayList<>();
        // A horizontal-style bar with a max of 100, so the target's final value reads as a
        // percentage.
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);

        manager.enqueue(1, server.url("/f.bin").toString(), "f.bin", new ProgressBarTarget(bar), completion,
                new ProgressDispatcher() {
                    @Override
                    public void onProgress(DownloadTask task, long transferred, long total) {
                        progress.add(transferred);
                    }
                });
        // With the direct executor the transfer has already run, but the listener calls wait for
        // the main looper, so nothing is recorded until it is idled.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("success"), events);
        assertEquals("0123456789", new String(Files.readAllBytes(delivered.toPath())));
        assertTrue(delivered.getPath().startsWith(dir.getPath()));
        // The last progress report carries all 10 bytes of "0123456789".
        assertEquals(Long.valueOf(10), progress.get(progress.size() - 1));
        // 10 of 10 bytes maps to 100 on a 100-step bar.
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void badStatusOrNoAnswerReportsFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        manager.enqueue(1, server.url("/none").toString(), "none", completion);
        shadowOf(Looper.getMainLooper()).idle();
        // The failure code is the HTTP status, 404.
        assertEquals(List.of("failure 404"), events);

        String url = server.url("/down").toString();
        server.shutdown();
        // With no server listening, the connection fails, and downloadSync answers null without
        // leaving a file named x behind.
        assertNull(manager.downloadSync(new File(dir, "x"), url, "x"));
        assertFalse(new File(dir, "x").exists());
    }

    @Test
    public void downloadSyncReturnsTheWrittenFile() throws Exception {
        server.enqueue(new MockResponse().setBody("sync"));
        File target = new File(dir, "sync.txt");

        File file = manager.downloadSync(target, server.url("/s").toString(), "sync.txt");

        // downloadSync writes to the given target and returns that same File.
        assertEquals(target, file);
        assertEquals("sync", new String(Files.readAllBytes(file.toPath())));
    }

    // the default pool (core 3, maximum 4) runs four downloads at once: each answer waits for all four requests
    @Test
    public void theDefaultPoolRunsUpToItsMaximumSizeAtOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A config without setExecutor uses the default pool, so these downloads run on its
        // threads instead of the test's thread.
        manager.setConfig(new DownloadConfigBuilder(context).setDirectory(dir).build());
        // The latch needs DEFAULT_MAX_POOL_SIZE arrivals and every answer waits on it, so it opens
        // only if that many requests are in flight together; beyond the core size of 3, the fourth
        // needs the pool to grow.
        final CountDownLatch arrived = new CountDownLatch(DownloadConfigBuilder.DEFAULT_MAX_POOL_SIZE);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                arrived.countDown();
                arrived.await(5, TimeUnit.SECONDS);
                return new MockResponse().setBody("x");
            }
        });

        for (int i = 0; i < DownloadConfigBuilder.DEFAULT_MAX_POOL_SIZE; i++) {
            manager.enqueue(i, server.url("/p" + i).toString(), "p" + i, completion);
        }

        assertTrue(arrived.await(5, TimeUnit.SECONDS));
        // Completions come from pool threads and are delivered on the main looper, so the loop
        // idles it until four events arrive or five seconds pass.
        for (long end = System.currentTimeMillis() + 5000; events.size() < 4 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("success", "success", "success", "success"), events);
    }
}
