package telraRex.sybeNo.butIde.toolkit.loader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The download executor of DownloadConfigBuilder: a thread pool that runs up to the larger of the
 * given core and maximum sizes at once, and whose idle threads end after 30 seconds.
 */
public final class ThreadPoolFactory {

    private ThreadPoolFactory() {
    }

    public static Executor newThreadPool(int corePoolSize, int maxPoolSize) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(Math.max(corePoolSize, maxPoolSize), Math.max(corePoolSize, maxPoolSize),
                30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
