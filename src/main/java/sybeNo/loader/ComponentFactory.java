package sybeNo.loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.core.transfer.loader.upload.CacheLoader;
import app.sybeNo.core.transfer.loader.upload.RemoteCacheLoader;
import frameworkLocal.loader.RequestFactory;

public class ComponentFactory {
    private static RejectPolicy createRejectPolicy(int option) {
        return new RejectPolicy(option);
    }

    /**
     * Creates a fixed-size {@code ExecutorService}.
     */
    public static ExecutorService newThreadPool(int size, int option) {
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        RejectPolicy policy = createRejectPolicy(option);
        return new ThreadPoolExecutor(size, size, 30l, TimeUnit.MILLISECONDS, workQueue, policy);
    }
    public static RequestFactoryBase newResponseParser() {
        return new RequestFactory();
    }
    public static CacheLoader newFetcher() {
        return new RemoteCacheLoader();
    }
}
