package frameworkLocal.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.sybeNo.core.download.loader.listener.ResultListener;
import sybeNo.loader.LoadRequest;

import okhttp3.mockwebserver.MockWebServer;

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

    @Test
    public void defaultUploadStopsAtItsHiddenHeaderName() throws Exception {
        // the default loader (RemoteCacheLoader) names the file part and a request header with hidden
        // strings; okhttp refuses an empty header name, so the upload ends in the task's "other
        // error" (0) before anything is sent, and the synchronous fetch gives no result
        RequestManager manager = RequestManager.getInstance();
        manager.setConfig(new RequestConfigBuilder(RuntimeEnvironment.getApplication()).setExecutor(Runnable::run).build());
        java.io.File file = java.io.File.createTempFile("upload", ".txt");
        try (MockWebServer server = new MockWebServer()) {
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/up").toString();

            manager.execute(null, "label", file.getPath(), "text/plain", url, listener);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of("error 0"), events);
            assertNull(manager.fetch(null, "label", file.getPath(), "text/plain", url));
            assertEquals(0, server.getRequestCount());
        }
    }
}
