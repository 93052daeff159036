package frameworkLocal.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.sybeNo.core.download.loader.listener.ResultListener;
import app.sybeNo.core.download.loader.listener.TransferCallback;
import app.sybeNo.core.transfer.loader.upload.CacheLoader;
import app.sybeNo.core.transfer.loader.view.ProgressBarTarget;
import sybeNo.loader.LoadRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private final List<String> events = new ArrayList<>();

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onError(LoadRequest request, int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onSuccess(LoadRequest request, Object result) {
            events.add("success " + result);
        }
    };

    /** A loader that answers with the url it was asked for, after reporting two steps. */
    static class EchoLoader extends CacheLoader {
        @Override
        public String load(LoadRequest request, TransferCallback progress) throws IOException {
            if (request.getEffectiveUrl().contains("broken")) {
                throw new IOException("broken");
            }
            progress.onTransfer(5, 10);
            progress.onTransfer(10, 10);
            return "loaded:" + request.getEffectiveUrl();
        }

        @Override
        public void evict(LoadRequest request) {
        }
    }

    private RequestManager manager;

    @Before
    public void setUp() {
        manager = RequestManager.getInstance();
    }

    private void configure(CacheLoader loader) {
        manager.setConfig(new RequestConfigBuilder(RuntimeEnvironment.getApplication())
                .setExecutor(Runnable::run).setParser(loader).build());
    }

    @Test
    public void executeLoadsAppliesOptionsAndReportsProgressToListenerAndView() {
        configure(new EchoLoader());
        List<Integer> percents = new ArrayList<>();
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        RequestOptions options = new RequestOptionsBuilder().setTransport(url -> url + "?v=2").build();

        manager.execute(new ProgressBarTarget(bar), null, "label", "file.dat", "text/plain", "http://127.0.0.1/up",
                listener, (total, done, percent) -> percents.add(percent), options);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("success loaded:file.dat?v=2"), events);
        assertEquals(Integer.valueOf(100), percents.get(percents.size() - 1));
        assertEquals(100, bar.getProgress());
        assertEquals(0, manager.getCacheState("label"));
    }

    @Test
    public void loaderFailureAndSynchronousFetch() {
        configure(new EchoLoader());
        manager.execute(null, "label", "broken", "text/plain", "http://127.0.0.1/up", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error 1"), events);

        assertEquals("loaded:data.bin", manager.fetch(null, "label", "data.bin", "text/plain", "http://127.0.0.1/up"));
        assertNull(manager.fetch(null, "label", "broken", "text/plain", "http://127.0.0.1/up"));
    }

    @Test
    public void defaultUploadStopsAtItsHiddenHeaderName() throws Exception {
        // RemoteCacheLoader names the file part and a request header with hidden strings; okhttp
        // refuses an empty header name, so the upload ends in the task's "other error" (0)
        manager.setConfig(new RequestConfigBuilder(RuntimeEnvironment.getApplication()).setExecutor(Runnable::run).build());
        java.io.File file = java.io.File.createTempFile("upload", ".txt");

        manager.execute(null, "label", file.getPath(), "text/plain", "http://127.0.0.1:9/up", listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 0"), events);
    }
}
